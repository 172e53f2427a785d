/*
 * Maps a connection to the audited resource_connections table. It ties a required code to a
 * required Resource and carries an enable flag. The entity type is fixed to RESOURCE_CONNECTION.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.envers.Audited;

@Entity
@Table(name = "resource_connections")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The resource connection entity")
public class ResourceConnection extends CodeEntity {
	
	private static final long serialVersionUID = -320487170733751073L;

	// NOT NULL but not unique, so codes may repeat across connections.
	@Column(nullable = false)
	@ApiModelProperty(value = "Resource connection code.")
	private String code;
	
	// A required link through resource_id. LAZY is declared, but FetchMode.JOIN makes Hibernate
	// load the resource with a join when the connection is fetched directly.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "resource_id", nullable = false)
	@Fetch(FetchMode.JOIN)
	@ApiModelProperty(value = "The main resource for connection other resources")
	private Resource resource;
	
	// Starts true on new instances, so a connection is active unless explicitly disabled. It is a
	// primitive, so it is never null.
	@Column(nullable = false)
	@ApiModelProperty(value = "The resource connection enable/disable property")
	private boolean enable = true;

	@Override
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Resource getResource() {
		return resource;
	}

	public void setResource(Resource resource) {
		this.resource = resource;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	// Ignores its argument, so the stored type can only be RESOURCE_CONNECTION.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.RESOURCE_CONNECTION);
	}

	@Override
	public EntityType getType() {
		return EntityType.RESOURCE_CONNECTION;
	}
}
