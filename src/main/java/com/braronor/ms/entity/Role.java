/*
 * Audited role entity holding a single required code that is unique across the roles table, with
 * its type always reported as ROLE.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

/**
 * The role entity
 */
@Entity
@Table(name = "roles")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The role entity")
public class Role extends BaseEntity {

	private static final long serialVersionUID = -693892595824369830L;

	// unique = true adds a unique constraint when the schema is generated from these mappings, so
	// the database then rejects a second role with an existing code.
	@Column(nullable = false, unique = true)
	@ApiModelProperty(value = "Role code")
	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	// The argument is ignored and ROLE is always stored.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.ROLE);
	}
	
	@Override
	public EntityType getType() {
		return EntityType.ROLE;
	}

}
