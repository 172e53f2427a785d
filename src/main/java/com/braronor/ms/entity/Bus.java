/*
 * Persists a bus in the "buses" table, where the number column must be unique, and Hibernate
 * Envers audits its changes. JSON output drops null fields, and Hibernate proxy properties are
 * ignored. The seat layout lives in a json column that JsonToSeatsSchemeConverter turns into a
 * map. The entity type is pinned to BUS, which matches the BUS case used when BaseEntity JSON is
 * deserialized.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.braronor.model.Seat;
import com.braronor.ms.converter.JsonToSeatsSchemeConverter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.envers.Audited;

@Entity
@Table(name = "buses", uniqueConstraints = { @UniqueConstraint(columnNames = { "number" }) })
@Audited
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({ "hibernateLazyInitializer", "handler" })
@ApiModel(description = "Bus entity")
public class Bus extends BaseEntity {

	private static final long serialVersionUID = 7343236493323228414L;

	// Primitive, so it is 0 when unset and is always written to JSON despite the non-null rule.
	@Column
	@ApiModelProperty(value = "Bus mapping id.")
	private long mappingId;

	@Column
	@ApiModelProperty(value = "Producer name")
	private String producer;

	@Column
	@ApiModelProperty(value = "Bus model name")
	private String model;

	// The table's unique constraint rejects a second bus with the same number when it is written.
	@Column
	@ApiModelProperty(value = "Bus state number")
	private String number;

	// Nothing here checks this count against the number of seats in the scheme.
	@Column(name = "seat_count")
	@ApiModelProperty(value = "Seat count")
	private int seatCount;

	// Defaults to 1 for new objects and for JSON that omits the field.
	@Column(name = "floor_count")
	@ApiModelProperty(value = "Floor count")
	private int floorCount = 1;

	// Each Integer key maps to a nested list of Seat. The converter handles the whole map as one
	// JSON value in a single column.
	@Column(name = "seat_scheme", columnDefinition = "json")
	@Convert(converter = JsonToSeatsSchemeConverter.class)
	@ApiModelProperty(value = "Seat scheme")
	private Map<Integer, List<List<Seat>>> seatScheme;

	public long getMappingId() {
		return mappingId;
	}

	public void setMappingId(long mappingId) {
		this.mappingId = mappingId;
	}

	public String getProducer() {
		return producer;
	}

	public void setProducer(String producer) {
		this.producer = producer;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public int getSeatCount() {
		return seatCount;
	}

	public void setSeatCount(int seatCount) {
		this.seatCount = seatCount;
	}

	public int getFloorCount() {
		return floorCount;
	}

	public void setFloorCount(int floorCount) {
		this.floorCount = floorCount;
	}

	public Map<Integer, List<List<Seat>>> getSeatScheme() {
		return seatScheme;
	}

	public void setSeatScheme(Map<Integer, List<List<Seat>>> seatScheme) {
		this.seatScheme = seatScheme;
	}

	// The argument is ignored and BUS is stored, so neither callers nor JSON input can change the
	// type.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.BUS);
	}

	@Override
	public EntityType getType() {
		return EntityType.BUS;
	}

}
