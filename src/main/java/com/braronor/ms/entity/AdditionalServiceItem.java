/*
 * Persists an additional service as a TariffMarkup subtype in the additional_services table,
 * adding three switches and a numeric category. All four are primitives in non-null columns, so a
 * row never holds null for them.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

@Entity
@Table(name = "additional_services")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({ "hibernateLazyInitializer", "handler" })
@ApiModel(description = "The additional service entity")
public class AdditionalServiceItem extends TariffMarkup {

	private static final long serialVersionUID = -7367152536880663118L;

	// The three switches start true on a new object; values loaded from a row overwrite these
	// defaults.
	@Column(name = "used_with_trip", nullable = false)
	@ApiModelProperty("Current additional service can be used only with trip.")
	private boolean usedWithTrip = true;

	@Column(name = "enable_return", nullable = false)
	@ApiModelProperty("Current additional service return is enabled.")
	private boolean enableReturn = true;

	@Column(name = "enable_count", nullable = false)
	@ApiModelProperty("Current additional service count is enabled.")
	private boolean enableCount = true;

	// No range is enforced here; a new object has category 0 until it is set.
	@Column(nullable = false)
	@ApiModelProperty("Current additional service category.")
	private int category;

	public boolean isUsedWithTrip() {
		return usedWithTrip;
	}

	public void setUsedWithTrip(boolean usedWithTrip) {
		this.usedWithTrip = usedWithTrip;
	}

	public boolean isEnableReturn() {
		return enableReturn;
	}

	public void setEnableReturn(boolean enableReturn) {
		this.enableReturn = enableReturn;
	}

	public boolean isEnableCount() {
		return enableCount;
	}

	public void setEnableCount(boolean enableCount) {
		this.enableCount = enableCount;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	// Supplies the entity type through TariffMarkup's protected hook rather than through a setType
	// override as the direct BaseEntity subtypes do.
	@Override
	protected EntityType getEntityType() {
		return EntityType.ADDITIONAL_SERVICE;
	}
}
