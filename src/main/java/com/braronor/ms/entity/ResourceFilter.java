/*
 * Maps a filter to the audited resource_filters table. It ties a required code and a required
 * FilterType to a required Resource. The entity type is fixed to RESOURCE_FILTER.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.envers.Audited;

@Entity
@Table(name = "resource_filters")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The resource filter entity")
public class ResourceFilter extends CodeEntity {

	private static final long serialVersionUID = -320487170733751073L;

	// NOT NULL but not unique.
	@Column(nullable = false)
	@ApiModelProperty(value = "Resource filter code.")
	private String code;

	// A required link through resource_id. LAZY is declared, but FetchMode.JOIN makes Hibernate
	// join the resource in when the filter is fetched directly.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "resource_id", nullable = false)
	@Fetch(FetchMode.JOIN)
	@ApiModelProperty(value = "The main resource for filter other resources")
	private Resource resource;

	// The Java field filterType maps to a column named type. SQL therefore uses type while JPQL
	// uses filterType. Values are stored by constant name.
	@Column(name = "type", nullable = false)
	@Enumerated(EnumType.STRING)
	@ApiModelProperty(value = "The resource filter type")
	private FilterType filterType;

	@Override
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Resource getResource() {
		return resource;
	}

	public void setResource(Resource resource) {
		this.resource = resource;
	}

	public FilterType getFilterType() {
		return filterType;
	}

	public void setFilterType(FilterType filterType) {
		this.filterType = filterType;
	}

	// Concerns the entity kind only and never touches filterType, even though that field's column
	// is named type.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.RESOURCE_FILTER);
	}

	@Override
	public EntityType getType() {
		return EntityType.RESOURCE_FILTER;
	}
}
