/*
 * Maps an address as a BaseEntity subtype in the addresses table, with no fields of its own and
 * its type fixed to ADDRESS.
 */
package com.braronor.ms.entity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "addresses")
public class AddressEntity extends BaseEntity {

	private static final long serialVersionUID = 8352633278758436857L;

	@Override
	public EntityType getType() {
		return EntityType.ADDRESS;
	}

	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.ADDRESS);
	}
}
