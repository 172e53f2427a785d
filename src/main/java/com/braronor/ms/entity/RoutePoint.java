package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * A plain serializable point of a Route, kept in its JSON column; null fields are left out of JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RoutePoint implements Serializable {

	private static final long serialVersionUID = -5370021843409261741L;

	private Long id;

	private RoutePointType type;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public RoutePointType getType() {
		return type;
	}

	public void setType(RoutePointType type) {
		this.type = type;
	}

}
