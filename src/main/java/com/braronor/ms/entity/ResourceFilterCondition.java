/*
 * Persisted, audited record of one filter condition: a named field, a string value to match, and
 * the enum operation and comparison to apply, all in required columns. Jackson writes it without
 * null fields or Hibernate proxy internals, and both type accessors pin it to
 * RESOURCE_FILTER_CONDITION.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

/**
 * The resource filter condition entity
 */
@Entity
@Table(name = "resource_filter_conditions")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The resource filter condition entity")
public class ResourceFilterCondition extends BaseEntity {

	private static final long serialVersionUID = -6512206012827105287L;

	@Column(name = "filtered_field", nullable = false)
	@ApiModelProperty(value = "The field to filtered")
	private String filteredField;
	
	@Column(nullable = false)
	@ApiModelProperty(value = "The filter string value")
	private String value;
	
	// Stored by enum constant name, so renaming an Operation constant leaves existing rows holding
	// a name that no longer maps to any constant.
	@Column(nullable = false)
	@Enumerated(value = EnumType.STRING)
	@ApiModelProperty(value = "Operation type")
	private Operation operation;
	
	@Column(nullable = false)
	@Enumerated(value = EnumType.STRING)
	@ApiModelProperty(value = "Comparison type")
	private Comparison comparison;

	public String getFilteredField() {
		return filteredField;
	}

	public void setFilteredField(String filteredField) {
		this.filteredField = filteredField;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Operation getOperation() {
		return operation;
	}

	public void setOperation(Operation operation) {
		this.operation = operation;
	}

	public Comparison getComparison() {
		return comparison;
	}

	public void setComparison(Comparison comparison) {
		this.comparison = comparison;
	}
	
	// The argument is discarded, and every call stores RESOURCE_FILTER_CONDITION in the base type,
	// so callers cannot reassign this entity's type.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.RESOURCE_FILTER_CONDITION);
	}
	
	// Answers from the constant rather than the base field, so the result holds even before
	// setType has run.
	@Override
	public EntityType getType() {
		return EntityType.RESOURCE_FILTER_CONDITION;
	}

}
