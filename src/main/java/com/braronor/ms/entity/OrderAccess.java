/*
 * Maps an order access rule to the audited order_access table: a unique code and a ServiceStatus,
 * both required. The status is stored by name. getType always reports ORDER_ACCESS.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.braronor.model.ServiceStatus;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

@Entity
@Table(name = "order_access")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The order access entity")
public class OrderAccess extends CodeEntity {
	
	private static final long serialVersionUID = -2416824809581669933L;
	
	// Unique and NOT NULL, so no two rows can share a code. Its API description calls it a role
	// code.
	@Column(nullable = false, unique = true)
	@ApiModelProperty(value = "Role code")
	private String code;
	
	// Stored by constant name, so renaming a ServiceStatus constant leaves existing values
	// unreadable.
	@Column(nullable = false)
	@ApiModelProperty(value = "Available status.")
    @Enumerated(EnumType.STRING)
	private ServiceStatus availableStatus;

	@Override
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public ServiceStatus getAvailableStatus() {
		return availableStatus;
	}

	public void setAvailableStatus(ServiceStatus availableStatus) {
		this.availableStatus = availableStatus;
	}

	// Ignores its argument, so the stored type can only ever be ORDER_ACCESS.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.ORDER_ACCESS);
	}

	@Override
	public EntityType getType() {
		return EntityType.ORDER_ACCESS;
	}
}
