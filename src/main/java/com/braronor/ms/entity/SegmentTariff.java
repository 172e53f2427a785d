package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * A plain serializable tariff of one segment, from one route point id to another, kept in
 * TariffGrid's JSON column; null fields are left out of JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SegmentTariff implements Serializable {

	private static final long serialVersionUID = 3150488291720339427L;

	private Long from;

	private Long to;

	private List<TariffGridPlaceQuota> placeQuotas;

	public Long getFrom() {
		return from;
	}

	public void setFrom(Long from) {
		this.from = from;
	}

	public Long getTo() {
		return to;
	}

	public void setTo(Long to) {
		this.to = to;
	}

	public List<TariffGridPlaceQuota> getPlaceQuotas() {
		return placeQuotas;
	}

	public void setPlaceQuotas(List<TariffGridPlaceQuota> placeQuotas) {
		this.placeQuotas = placeQuotas;
	}

}
