/*
 * Persists a commission in the "commissions" table and audits it with Envers. Its own code field
 * supplies the code that CodeEntity requires. It holds a value and a VAT amount, each paired with
 * a CalcType and a ValueType saved by name, plus an optional currency and a
 * minutes-before-departure setting. getType and setType both route through getCommissionType, so a
 * subclass such as ConnectionDiscount changes the reported type by overriding that one method.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

@Entity
@Table(name = "commissions")
@Audited
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({ "hibernateLazyInitializer", "handler" })
@ApiModel(description = "The commission entity")
public class Commission extends CodeEntity {

	private static final long serialVersionUID = 8341371182500071974L;

	@Column(nullable = false)
	@ApiModelProperty(value = "Commission code")
	private String code;

	// Read together with valueCalcType and valueType, which are also required columns.
	@Column(nullable = false)
	@ApiModelProperty(value = "Commission value")
	private BigDecimal value;

	// The column mapping forbids null even though the API model allows an empty value, so a
	// commission without VAT needs an explicit amount such as zero.
	@Column(nullable = false)
	@ApiModelProperty(value = "Commission vat", allowEmptyValue = true)
	private BigDecimal vat;

	// Enum columns here are stored as constant names, so adding or reordering constants does not
	// shift stored values.
	@Column(name = "value_calc_type", nullable = false)
	@Enumerated(EnumType.STRING)
	@ApiModelProperty(value = "Commission value calc type")
	private CalcType valueCalcType;

	@Column(name = "vat_calc_type", nullable = false)
	@Enumerated(EnumType.STRING)
	@ApiModelProperty(value = "Commission vat calc type")
	private CalcType vatCalcType;

	@Column(name = "value_type", nullable = false)
	@Enumerated(EnumType.STRING)
	@ApiModelProperty(value = "Commission value type")
	private ValueType valueType;

	@Column(name = "vat_type", nullable = false)
	@Enumerated(EnumType.STRING)
	@ApiModelProperty(value = "Commission vat type")
	private ValueType vatType;
	
	// The only optional column of the commission fields.
	@Column(nullable = true)
	@Enumerated(EnumType.STRING)
	private Currency currency;
	
	// Primitive, so it is 0 when unset and is always written to JSON despite the non-null rule.
	@ApiModelProperty(value = "The time in minutes when commission is applied before depart.")
	private int minutesBeforeDepart;

	@Override
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public BigDecimal getValue() {
		return value;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}

	public BigDecimal getVat() {
		return vat;
	}

	public void setVat(BigDecimal vat) {
		this.vat = vat;
	}

	public CalcType getValueCalcType() {
		return valueCalcType;
	}

	public void setValueCalcType(CalcType valueCalcType) {
		this.valueCalcType = valueCalcType;
	}

	public CalcType getVatCalcType() {
		return vatCalcType;
	}

	public void setVatCalcType(CalcType vatCalcType) {
		this.vatCalcType = vatCalcType;
	}

	public ValueType getValueType() {
		return valueType;
	}

	public void setValueType(ValueType valueType) {
		this.valueType = valueType;
	}

	public ValueType getVatType() {
		return vatType;
	}

	public void setVatType(ValueType vatType) {
		this.vatType = vatType;
	}

	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	public int getMinutesBeforeDepart() {
		return minutesBeforeDepart;
	}

	public void setMinutesBeforeDepart(int minutesBeforeDepart) {
		this.minutesBeforeDepart = minutesBeforeDepart;
	}

	// The argument is ignored; the stored type always comes from getCommissionType, which gives
	// COMMISSION here and DISCOUNT in ConnectionDiscount.
	@Override
	public void setType(EntityType type) {
		super.setType(getCommissionType());
	}
	
	@Override
	public EntityType getType() {
		return getCommissionType();
	}
	
	// Override point for subclasses; both the stored and the reported type follow it.
	protected EntityType getCommissionType() {
		return EntityType.COMMISSION;
	}

}
