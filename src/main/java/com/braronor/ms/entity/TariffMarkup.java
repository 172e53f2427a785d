package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

/**
 * A tariff markup. Subclasses change the reported entity type only by overriding getEntityType.
 */
@Entity
@Table(name = "tariff_markups")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({ "hibernateLazyInitializer", "handler" })
@ApiModel(description = "The tariff markup entity")
public class TariffMarkup extends BaseEntity {

	private static final long serialVersionUID = 2965236070553187640L;

	// The argument is ignored. The stored type always comes from getEntityType.
	@Override
	public void setType(EntityType type) {
		super.setType(getEntityType());
	}

	@Override
	public EntityType getType() {
		return getEntityType();
	}

	// Override point for subclasses; AdditionalServiceItem returns ADDITIONAL_SERVICE.
	protected EntityType getEntityType() {
		return EntityType.TARIFF_MARKUP;
	}

}
