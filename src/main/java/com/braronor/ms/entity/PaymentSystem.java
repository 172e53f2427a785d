/*
 * Maps a payment system to the audited payment_systems table with a required code and a primary
 * flag. The entity type is fixed to PAYMENT_SYSTEM in both setType and getType.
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
@Table(name = "payment_systems")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The payment system entity")
public class PaymentSystem extends CodeEntity {
	
	private static final long serialVersionUID = -4008562665503783845L;
	
	// NOT NULL at the database level but not unique.
	@Column(nullable = false)
	@ApiModelProperty(value = "Payment system code")
	private String code;
	
	// A primitive boolean mapped to is_primary, so it is never null and new instances start as
	// false.
	@Column(name = "is_primary", nullable = false)
	@ApiModelProperty(value = "Is payment system applied by default")
	private boolean primary = false;
	
	@Override
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public boolean isPrimary() {
		return primary;
	}

	public void setPrimary(boolean primary) {
		this.primary = primary;
	}

	// Discards its argument, so callers cannot change the stored type.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.PAYMENT_SYSTEM);
	}

	@Override
	public EntityType getType() {
		return EntityType.PAYMENT_SYSTEM;
	}
}
