/*
 * Stand-in for the maker's shared model library (com.braronor.model), which no registry serves:
 * a resource as passed to other services, by id and code.
 */
package com.braronor.model;

public class Resource {

	private String id;

	private String code;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
