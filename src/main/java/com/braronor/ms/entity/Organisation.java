/*
 * Audited entity in organisations whose type can vary, but only within a closed set of six
 * organisation kinds. setType and getType both fall back to ORGANISATION for null or for any type
 * outside that set. The static isOrganisation tests any BaseEntity against the same set.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.common.collect.Sets;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

@Entity
@Table(name = "organisations")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The organisation entity")
public class Organisation extends BaseEntity {
	
	private static final long serialVersionUID = -3521541000873776833L;

	// Shared by setType, getType and isOrganisation, so adding a kind here widens all three at
	// once.
	private static final Set<EntityType> organisationTypes = Sets.newHashSet(EntityType.AGENT, EntityType.CARRIER,
			EntityType.CARRIER_PARTNER, EntityType.DEPARTMENT, EntityType.INSURANCE, EntityType.ORGANISATION);
	
	// A primitive long, so an unset id reads as 0 rather than null.
	@Column
	@ApiModelProperty(value = "Organisation mapping id.")
	private long mappingId;

	public long getMappingId() {
		return mappingId;
	}

	public void setMappingId(long mappingId) {
		this.mappingId = mappingId;
	}

	@Override
	public void setType(EntityType type) {
		if (type != null && organisationTypes.contains(type)) {
			super.setType(type);
		} else {
			super.setType(EntityType.ORGANISATION);
		}
	}

	@Override
	public EntityType getType() {
		// Filters the stored value as well: a stored CARRIER is returned as is, while a stored
		// null or PERIOD reads as ORGANISATION.
		EntityType type = super.getType();
		if (type != null && organisationTypes.contains(type)) {
			return type;
		}
		return EntityType.ORGANISATION;
	}

	// Unlike getType, yields false for null instead of a default. An Organisation instance always
	// passes, since its getType never leaves the set.
	@JsonIgnore
	public static boolean isOrganisation(BaseEntity entity) {
		return entity != null && entity.getType() != null && organisationTypes.contains(entity.getType());
	}
}
