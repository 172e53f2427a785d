/*
 * Audited entity for a return condition in return_conditions: a required code and decimal value
 * plus an optional activation time in minutes. It implements the code getter of its CodeEntity
 * parent and fixes its type to CONDITION whatever setType receives.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

/**
 * The return condition entity
 */
@Entity
@Table(name = "return_conditions")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The return condition entity")
public class ReturnCondition extends CodeEntity {

	private static final long serialVersionUID = 8537522541035095358L;

	@Column(nullable = false)
	@ApiModelProperty(value = "Return condition code.")
	private String code;
	
	// Nullable, so a condition may have no activation time, and a null value is left out of
	// serialized JSON.
	@Column(nullable = true)
	@ApiModelProperty(value = "Time in minutes when condition is applied. Positive value is before service activation, negative - after.")
	private Integer activeTime;
	
	@Column(nullable = false)
	@ApiModelProperty(value = "Return condition value")
	private BigDecimal value;
	

	// Overrides the parent's getCode so callers working through CodeEntity read this class's code
	// column.
	@Override
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Integer getActiveTime() {
		return activeTime;
	}

	public void setActiveTime(Integer activeTime) {
		this.activeTime = activeTime;
	}

	public BigDecimal getValue() {
		return value;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}
	
	// Ignores its argument and always records CONDITION, the same constant getType returns.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.CONDITION);
	}
	
	@Override
	public EntityType getType() {
		return EntityType.CONDITION;
	}

}
