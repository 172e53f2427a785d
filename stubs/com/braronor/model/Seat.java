/*
 * Stand-in for the maker's shared model library (com.braronor.model), which no registry serves:
 * a seat of a bus seat scheme, with only its number.
 */
package com.braronor.model;

import java.io.Serializable;

public class Seat implements Serializable {

	private static final long serialVersionUID = 1L;

	private String number;

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}
}
