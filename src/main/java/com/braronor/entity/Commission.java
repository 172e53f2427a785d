/*
 * Maps a commission to the commissions table. It has a code, a value and a VAT amount, each amount
 * with its own calc type and value type, plus a currency and two minute offsets. All are plain
 * fields with accessors, and nothing here computes an amount. It inherits the BaseEntity columns
 * and, through the getDefaultType override, starts as COMMISSION.
 */
package com.braronor.entity;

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
@JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The resource entity")
public class Commission extends BaseEntity {

  private static final long serialVersionUID = 8341371182500071974L;
  
  @Column(nullable = false)
  @ApiModelProperty(value = "Commission code.")
  private String code;
  
  // BigDecimal keeps decimal amounts exact; the column is required.
  @Column(nullable = false)
  @ApiModelProperty(value = "Commission value")
  private BigDecimal value;
  
  // The column is not null, so a row cannot be saved without a VAT amount.
  @Column(nullable = false)
  @ApiModelProperty(value = "Commission vat", allowEmptyValue = true)
  private BigDecimal vat;
  
  // valueCalcType and valueType describe value, and vatCalcType and vatType describe vat. Each is
  // stored by constant name, so renaming a constant breaks existing rows, while reordering
  // constants does not.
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
  
  // Resolves to this package's Currency, since no other is imported. It is required and stored by
  // name.
  @Column(nullable = false)
  @Enumerated(EnumType.STRING)
  private Currency currency;
  
  // Primitive ints, so an offset that was never set reads as 0 rather than null.
  @ApiModelProperty(value = "The time in minutes when commission is applied before sale.")
  private int minutesBeforeSale;

  @ApiModelProperty(value = "The time in minutes when commission is applied before depart.")
  private int minutesBeforeDepart;

  // No-argument constructor for JPA and Jackson; the base constructor still sets the type and
  // status.
  public Commission() {}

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

  public int getMinutesBeforeSale() {
    return minutesBeforeSale;
  }

  public void setMinutesBeforeSale(int minutesBeforeSale) {
    this.minutesBeforeSale = minutesBeforeSale;
  }

  public int getMinutesBeforeDepart() {
    return minutesBeforeDepart;
  }

  public void setMinutesBeforeDepart(int minutesBeforeDepart) {
    this.minutesBeforeDepart = minutesBeforeDepart;
  }
  
  // Runs inside the BaseEntity constructor, so each new Commission starts typed COMMISSION.
  @Override
  public EntityType getDefaultType() {
    return EntityType.COMMISSION;
  }
  
}
