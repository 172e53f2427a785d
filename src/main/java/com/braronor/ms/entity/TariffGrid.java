/*
 * Audited tariff grid entity holding a list of segment tariffs, stored as JSON in segment_tariffs
 * through JsonToSegmentTariffsConverter. Its setter returns the grid for chaining, and its type is
 * fixed to TARIFF_GRID.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.braronor.ms.converter.JsonToSegmentTariffsConverter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

/**
 * Tariff grid entity
 */
@Entity
@Table(name = "tariff_grids")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler"})
@ApiModel(description = "Tariff grid entity")
public class TariffGrid extends BaseEntity {

	private static final long serialVersionUID = 4452090373281645526L;

	@Column(name = "segment_tariffs", columnDefinition = "json")
	@Convert(converter = JsonToSegmentTariffsConverter.class)
	@ApiModelProperty(value = "Segment tariffs")
	private List<SegmentTariff> segmentTariffs;

	public List<SegmentTariff> getSegmentTariffs() {
		return segmentTariffs;
	}

	// Returns this so a grid can be built in one expression, as in new
	// TariffGrid().setSegmentTariffs(list); the list reference is stored as given.
	public TariffGrid setSegmentTariffs(List<SegmentTariff> segmentTariffs) {
		this.segmentTariffs = segmentTariffs;
		return this;
	}
	
	// Ignores its argument and always stores TARIFF_GRID.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.TARIFF_GRID);
	}
	
	@Override
	public EntityType getType() {
		return EntityType.TARIFF_GRID;
	}

}
