/*
 * Audited entity in profiles with a unique, required code and a type fixed to PROFILE. It extends
 * BaseEntity rather than CodeEntity, so getCode is its own method and not an override.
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

@Entity
@Table(name = "profiles")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The profile entity")
public class Profile extends BaseEntity {

	private static final long serialVersionUID = -693892595824369830L;
	
	// Unique and NOT NULL at the database level.
	@Column(nullable=false, unique=true)
	@ApiModelProperty(value = "Profile code")
	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	// Ignores its argument, so PROFILE is always what reaches the superclass.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.PROFILE);
	}

	@Override
	public EntityType getType() {
		return EntityType.PROFILE;
	}
}
