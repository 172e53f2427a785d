/*
 * Audited route entity whose only data is a list of route points kept in one JSON column and
 * converted by JsonToRoutePointsConverter on load and save. Its type is fixed to ROUTE.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.braronor.ms.converter.JsonToRoutePointsConverter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

/**
 * Route entity
 */
@Entity
@Table(name = "routes")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler"})
@ApiModel(description = "Route entity")
public class Route extends BaseEntity {

	private static final long serialVersionUID = 4452090373281645526L;

	// The whole list lives in a single json column rather than a child table, so points cannot be
	// queried or joined individually and any change to the list rewrites the column.
	@Column(columnDefinition = "json")
	@Convert(converter = JsonToRoutePointsConverter.class)
	@ApiModelProperty(value = "Route points")
	private List<RoutePoint> points;

	public List<RoutePoint> getPoints() {
		return points;
	}

	public void setPoints(List<RoutePoint> points) {
		this.points = points;
	}
	
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.ROUTE);
	}
	
	@Override
	public EntityType getType() {
		return EntityType.ROUTE;
	}

}
