/*
 * Maps a bank as a BaseEntity subtype in the banks table, with no fields of its own and its type
 * fixed to BANK.
 */
package com.braronor.ms.entity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "banks")
public class BankEntity extends BaseEntity {

	private static final long serialVersionUID = -973438258042416993L;

	@Override
	public EntityType getType() {
		return EntityType.BANK;
	}

	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.BANK);
	}
}
