/*
 * Audited filter entity in the filters table holding a code, the field to inspect, a string value,
 * a comparison and a filter type, all required. It shares the field, value and comparison columns
 * of ResourceFilterCondition but gets a code through CodeEntity and a FilterType in place of an
 * Operation, and its entity type is always FILTER.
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
 * The service filter entity
 */
@Entity
@Table(name = "filters")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The service filter entity")
public class ServiceFilter extends CodeEntity {

	private static final long serialVersionUID = -6377699710251814728L;

	@Column(nullable = false)
	@ApiModelProperty(value = "Filter code.")
	private String code;
	
	@Column(name = "filtered_field", nullable = false)
	@ApiModelProperty(value = "The field to filtered")
	private String filteredField;
	
	@Column(nullable = false)
	@ApiModelProperty(value = "The filter string value")
	private String value;
	
	@Column(nullable = false)
	@Enumerated(value = EnumType.STRING)
	@ApiModelProperty(value = "Comparison type")
	private Comparison comparison;
	
	// The Java name filterType maps to the column named type, so native SQL must use type while
	// JPQL uses filterType; this value is separate from the entity type that getType returns.
	@Column(name = "type", nullable = false)
	@Enumerated(value = EnumType.STRING)
	@ApiModelProperty(value = "The filter type")
	private FilterType filterType;

	@Override
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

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

	public Comparison getComparison() {
		return comparison;
	}

	public void setComparison(Comparison comparison) {
		this.comparison = comparison;
	}

	public FilterType getFilterType() {
		return filterType;
	}

	public void setFilterType(FilterType filterType) {
		this.filterType = filterType;
	}
	
	// The argument is ignored and FILTER is always stored, so the filter type column is the only
	// type a caller can set.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.FILTER);
	}
	
	@Override
	public EntityType getType() {
		return EntityType.FILTER;
	}

}
