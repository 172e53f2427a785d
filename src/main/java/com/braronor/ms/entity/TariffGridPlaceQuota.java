/*
 * Serializable value object, not a JPA entity, holding a place quota, its price, a pair of
 * dispatch bounds, a list of period numbers and a departure-date flag. Null fields are dropped
 * from JSON, and each instance starts with a fresh identifier and the flag set to true.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class TariffGridPlaceQuota implements Serializable {

	private static final long serialVersionUID = 1994922549763436302L;

	/**
	 * A new random UUID string is made at each construction, so freshly built quotas get distinct
	 * ids until setId replaces one with a stored value.
	 */
	private String id = UUID.randomUUID().toString();
	
	private Integer placeQuota;
	
	private BigDecimal price;
	
	private Integer minToDispatchFrom;
	
	private Integer minToDispatchTo;
	
	private List<Long> periods;
	
	/**
	 * Defaults to true, so input that never sets the flag leaves it true rather than null.
	 */
	private Boolean byDepartureDate = true;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getPlaceQuota() {
		return placeQuota;
	}

	public void setPlaceQuota(Integer placeQuota) {
		this.placeQuota = placeQuota;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public Integer getMinToDispatchFrom() {
		return minToDispatchFrom;
	}

	public void setMinToDispatchFrom(Integer minToDispatchFrom) {
		this.minToDispatchFrom = minToDispatchFrom;
	}

	public Integer getMinToDispatchTo() {
		return minToDispatchTo;
	}

	public void setMinToDispatchTo(Integer minToDispatchTo) {
		this.minToDispatchTo = minToDispatchTo;
	}

	public List<Long> getPeriods() {
		return periods;
	}

	public void setPeriods(List<Long> periods) {
		this.periods = periods;
	}

	public void setByDepartureDate(Boolean byDepartureDate) {
		this.byDepartureDate = byDepartureDate;
	}

	public Boolean getByDepartureDate() {
		return byDepartureDate;
	}

}
