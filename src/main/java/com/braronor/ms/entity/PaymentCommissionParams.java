/*
 * Maps one payment commission to the audited payment_commission_params table. It holds a required
 * decimal value, how that value is typed (ValueType) and calculated (CalcType), an optional
 * currency, a default flag and two optional GPay settings. The class only holds values and does no
 * arithmetic. The entity type is fixed to PAYMENT_COMMISSION_PARAMS in both accessors.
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
@Table(name = "payment_commission_params")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The payment commission params entity")
public class PaymentCommissionParams extends CodeEntity {
	
	private static final long serialVersionUID = -3852093106713822989L;
	
	// NOT NULL but not unique, so several rows may share a code.
	@Column(nullable = false)
	@ApiModelProperty(value = "Payment commission params code")
	private String code;
	
	// A primitive boolean mapped to is_primary. It is never null, and new instances start as
	// non-default.
	@Column(name = "is_primary", nullable = false)
	@ApiModelProperty(value = "Is payment commission applied by default")
	private boolean primary = false;
	
	// BigDecimal keeps the exact decimal. Its meaning depends on valueType and valueCalcType, both
	// of which are required alongside it.
	@Column(nullable = false)
	@ApiModelProperty(value = "Commission value")
	private BigDecimal value;
	
	// Stored by constant name, as is valueCalcType below, so renaming ValueType or CalcType
	// constants leaves stored rows unreadable.
	@Column(name = "value_type", nullable = false)
    @Enumerated(EnumType.STRING)
	@ApiModelProperty(value = "Commission value type")
    private ValueType valueType;
    
    @Column(name= "value_calc_type", nullable = false)
    @Enumerated(EnumType.STRING)
	@ApiModelProperty(value = "Commission value calc type")
    private CalcType valueCalcType;
    
    // Nullable, unlike the two enum columns above, and it has no API description.
    @Column(nullable = true)
    @Enumerated(EnumType.STRING)
    private Currency currency;
    
    // Optional GPay settings: this column and gpay_merchant_id are both nullable strings with no
    // checks here.
    @Column(name = "gpay_gateway")
	@ApiModelProperty(value = "GPay gateway parameter")
    private String gpayGateway;
    
    @Column(name = "gpay_merchant_id")
	@ApiModelProperty(value = "GPay gateway merchant id parameter")
	private String gpayMerchantId;
    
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

	public BigDecimal getValue() {
		return value;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}

	public ValueType getValueType() {
		return valueType;
	}

	public void setValueType(ValueType valueType) {
		this.valueType = valueType;
	}

	public CalcType getValueCalcType() {
		return valueCalcType;
	}

	public void setValueCalcType(CalcType valueCalcType) {
		this.valueCalcType = valueCalcType;
	}

	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	public String getGpayGateway() {
		return gpayGateway;
	}

	public void setGpayGateway(String gpayGateway) {
		this.gpayGateway = gpayGateway;
	}

	public String getGpayMerchantId() {
		return gpayMerchantId;
	}

	public void setGpayMerchantId(String gpayMerchantId) {
		this.gpayMerchantId = gpayMerchantId;
	}

	// Discards its argument, so the stored type stays PAYMENT_COMMISSION_PARAMS whatever a caller
	// or deserializer passes.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.PAYMENT_COMMISSION_PARAMS);
	}

	@Override
	public EntityType getType() {
		return EntityType.PAYMENT_COMMISSION_PARAMS;
	}
}
