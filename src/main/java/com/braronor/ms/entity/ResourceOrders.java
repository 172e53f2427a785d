/*
 * JPA entity stored in the resource_orders table and versioned by Hibernate Envers. It holds a
 * required code and host, and its type is fixed to RESOURCE_ORDERS. Jackson leaves out null fields
 * and Hibernate proxy properties when it serializes the entity.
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
@Table(name = "resource_orders")
@Audited
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({ "hibernateLazyInitializer", "handler" })
@ApiModel(description = "The resource's orders service entity")
public class ResourceOrders extends CodeEntity {

	private static final long serialVersionUID = -638564225167459542L;

	// Both columns are NOT NULL, so code and host must be set before the entity is persisted.
	@Column(nullable = false)
	@ApiModelProperty(value = "Resource orders code.")
	private String code;
	
	@Column(nullable = false)
	@ApiModelProperty(value = "Resource orders realisation host.")
	private String host;
	
	@Override
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}
	
	// The argument is ignored, so the stored type is always RESOURCE_ORDERS, even if a caller
	// passes another type.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.RESOURCE_ORDERS);
	}

	// Returns the constant without reading the stored field, so the result is right even before
	// setType runs.
	@Override
	public EntityType getType() {
		return EntityType.RESOURCE_ORDERS;
	}

}
