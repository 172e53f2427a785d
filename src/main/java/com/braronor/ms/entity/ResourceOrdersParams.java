/*
 * JPA entity for the resource_orders_params table, versioned by Envers, adding no columns beyond
 * BaseEntity.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

@Entity
@Table(name = "resource_orders_params")
@Audited
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({ "hibernateLazyInitializer", "handler" })
@ApiModel(description = "The resource's orders service entity")
public class ResourceOrdersParams extends BaseEntity {

	private static final long serialVersionUID = -8704214381984497316L;

	// The argument is discarded, so the stored type is always RESOURCE_ORDERS_PARAMS.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.RESOURCE_ORDERS_PARAMS);
	}

	// Returns the constant directly, independent of the stored field.
	@Override
	public EntityType getType() {
		return EntityType.RESOURCE_ORDERS_PARAMS;
	}

}
