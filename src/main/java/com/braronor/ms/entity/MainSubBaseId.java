/*
 * Composite key whose two keys are equal only when both id and subId match. hashCode mixes the
 * same two fields, so equal keys hash alike, as JPA needs for an embeddable id.
 */
package com.braronor.ms.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

/**
 * Key of an access_tree row: the main entity's id and the sub entity's id.
 */
@Embeddable
public class MainSubBaseId implements Serializable {

	private static final long serialVersionUID = -2230418306557725385L;

	private long id;

	private long subId;

	/**
	 * No-argument constructor that JPA uses to create the embeddable before filling its fields.
	 */
	public MainSubBaseId() {

	}

	public MainSubBaseId(long id, long subId) {
		this.id = id;
		this.subId = subId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof MainSubBaseId)) {
			return false;
		}
		MainSubBaseId that = (MainSubBaseId) other;
		return id == that.id && subId == that.subId;
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, subId);
	}
}
