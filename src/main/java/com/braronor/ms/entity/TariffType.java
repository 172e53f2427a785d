/*
 * Audited tariff type entity with one required code, exposed through the CodeEntity getter; its
 * setter returns the instance for chaining, and its type is always TARIFF.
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
 * Tariff type entity
 */
@Entity
@Table(name = "tariff_types")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler"})
@ApiModel(description = "Tariff type entity")
public class TariffType extends CodeEntity {

	private static final long serialVersionUID = -6876679022099391947L;

	@Column(nullable = false)
	@ApiModelProperty(value = "Tariff type code.")
	private String code;
	

	@Override
	public String getCode() {
		return code;
	}

	// Returns this, so new TariffType().setCode(code) yields the populated instance in one
	// expression.
	public TariffType setCode(String code) {
		this.code = code;
		return this;
	}
	
	// Discards the argument and stores TARIFF.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.TARIFF);
	}
	
	@Override
	public EntityType getType() {
		return EntityType.TARIFF;
	}

}
