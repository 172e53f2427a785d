/*
 * An audited BaseEntity subclass stored in resource_params whose type is pinned. Both setType and
 * getType resolve to RESOURCE_PARAMS whatever value JSON or a caller supplies.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

@Entity
@Table(name = "resource_params")
@Audited
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({ "hibernateLazyInitializer", "handler" })
@ApiModel(description = "The resource params entity")
public class ResourceParams extends BaseEntity {

	private static final long serialVersionUID = 7719528061348236913L;

	// The argument is ignored and RESOURCE_PARAMS is always stored.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.RESOURCE_PARAMS);
	}

	// Returns the constant without reading the stored field, so a fresh instance answers
	// RESOURCE_PARAMS before setType ever runs.
	@Override
	public EntityType getType() {
		return EntityType.RESOURCE_PARAMS;
	}

}
