/*
 * Audited trip entity holding a mapping id, a trip number, a sale depth in days, a place quota
 * list stored as JSON, a free-place flag and an optional per-kilometre price with its currency.
 * Each setter returns the trip so calls chain, and the type is fixed to TRIP.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.braronor.ms.converter.JsonToStringListConverter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

/**
 * Trip entity
 */
@Entity
@Table(name = "trips")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler"})
@ApiModel(description = "Trip entity")
public class Trip extends BaseEntity {

	private static final long serialVersionUID = 7343236493323228414L;

	// Primitive long, so an unset mapping id reads as 0 and is still written to JSON, since
	// NON_NULL only drops nulls.
	@Column
	@ApiModelProperty(value = "Mapping id")
	private long mappingId;

	@Column(name = "trip_number")
	@ApiModelProperty(value = "Trip number")
	private String number;

	// Primitive int that defaults to 0; like freePlace it cannot be null and is always serialized.
	@Column(name = "sale_depth")
	@ApiModelProperty(value = "Sale depth, days")
	private int saleDepth;

	// Stored as one json column through JsonToStringListConverter rather than as a child table.
	@Column(name = "place_quota", columnDefinition = "json")
	@Convert(converter = JsonToStringListConverter.class)
	@ApiModelProperty(value = "Place quota for sale")
	private List<String> placeQuota;

	@Column(name = "free_place")
	@ApiModelProperty(value = "Free place")
	private boolean freePlace;
	
	// Nullable, so a trip may carry no per-kilometre price, and a null value is omitted from JSON.
	@Column(name = "price_per_km", nullable = true)
	@ApiModelProperty(value = "Price per km")
	private BigDecimal pricePerKm;

	@Column(nullable = true)
	@Enumerated(value = EnumType.STRING)
	private Currency currency;

	public long getMappingId() {
		return mappingId;
	}

	// Returns this so setters chain, as in new
	// Trip().setMappingId(7L).setNumber("A1").setSaleDepth(30).
	public Trip setMappingId(long mappingId) {
		this.mappingId = mappingId;
		return this;
	}

	public String getNumber() {
		return number;
	}

	public Trip setNumber(String number) {
		this.number = number;
		return this;
	}

	public int getSaleDepth() {
		return saleDepth;
	}

	public Trip setSaleDepth(int saleDepth) {
		this.saleDepth = saleDepth;
		return this;
	}

	public List<String> getPlaceQuota() {
		return placeQuota;
	}

	public Trip setPlaceQuota(List<String> placeQuota) {
		this.placeQuota = placeQuota;
		return this;
	}

	public boolean isFreePlace() {
		return freePlace;
	}

	public Trip setFreePlace(boolean freePlace) {
		this.freePlace = freePlace;
		return this;
	}

	public BigDecimal getPricePerKm() {
		return pricePerKm;
	}

	public Trip setPricePerKm(BigDecimal pricePerKm) {
		this.pricePerKm = pricePerKm;
		return this;
	}

	public Currency getCurrency() {
		return currency;
	}

	public Trip setCurrency(Currency currency) {
		this.currency = currency;
		return this;
	}
    
	// The argument is ignored and TRIP is always stored, matching getType.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.TRIP);
	}

	@Override
	public EntityType getType() {
		return EntityType.TRIP;
	}

}
