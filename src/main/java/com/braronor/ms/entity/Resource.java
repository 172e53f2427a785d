/*
 * Maps a resource to the audited resources table: a code, a host, warming settings and an optional
 * parent resource of the same class. createParams converts it into a request-model ResourceParams
 * that carries the host, plus a model Resource holding the id as text and the code. The entity
 * type is fixed to RESOURCE in both accessors.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.envers.Audited;

@Entity
@Table(name = "resources")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The resource entity")
public class Resource extends CodeEntity {
	
	private static final long serialVersionUID = 2081564524029940362L;
	
	@Column(nullable = false)
	@ApiModelProperty(value = "Resource code.")
	private String code;
	
	// Required and copied into the request parameters by createParams.
	@Column(nullable = false)
	@ApiModelProperty(value = "Resource realisation host.")
	private String host;
	
	// Warming settings with these defaults on new instances: warming off, a 14-day shift, a depth
	// of 1 day and a 1-second delay between requests.
	@Column(name = "enable_warming", nullable = false)
	@ApiModelProperty(value = "Warming enabled property.")
	private boolean enableWarming = false;
	
	@Column(name = "days_shift", nullable = false)
	@ApiModelProperty(value = "Days shift from current day.")
	private int daysShift = 14;
	
	@Column(name = "warming_depth", nullable = false)
	@ApiModelProperty(value = "Warming depth in days.")
	private int warmingDepth = 1;
	
	@Column(name = "min_seconds_delay_per_request", nullable = false)
	@ApiModelProperty(value = "Warming minimum seconds delay between warm requests.")
	private int minSecondsDelayPerRequest = 1;
	
	// Self-reference to a parent row through parent_resource_id, null for a top-level resource.
	// LAZY is declared, but FetchMode.JOIN makes Hibernate load the parent with a join when the
	// resource is fetched directly.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "parent_resource_id", nullable = true)
	@Fetch(FetchMode.JOIN)
	@ApiModelProperty(value = "The parent resource")
	private Resource main;

	@Override
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public boolean isEnableWarming() {
		return enableWarming;
	}

	public void setEnableWarming(boolean enableWarming) {
		this.enableWarming = enableWarming;
	}

	public int getDaysShift() {
		return daysShift;
	}

	public void setDaysShift(int daysShift) {
		this.daysShift = daysShift;
	}

	public int getWarmingDepth() {
		return warmingDepth;
	}

	public void setWarmingDepth(int warmingDepth) {
		this.warmingDepth = warmingDepth;
	}

	public int getMinSecondsDelayPerRequest() {
		return minSecondsDelayPerRequest;
	}

	public void setMinSecondsDelayPerRequest(int minSecondsDelayPerRequest) {
		this.minSecondsDelayPerRequest = minSecondsDelayPerRequest;
	}

	public Resource getMain() {
		return main;
	}

	public void setMain(Resource main) {
		this.main = main;
	}

	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.RESOURCE);
	}

	@Override
	public EntityType getType() {
		return EntityType.RESOURCE;
	}

	// Builds new objects on each call. The parent, warming fields and type are not copied.
	public com.braronor.model.request.ResourceParams createParams() {
		com.braronor.model.request.ResourceParams params = new com.braronor.model.request.ResourceParams();
		params.setHost(host);
		com.braronor.model.Resource resource = new com.braronor.model.Resource();
		// String.valueOf turns the numeric id into text, so an id of 42 becomes "42".
		resource.setId(String.valueOf(getId()));
		resource.setCode(code);
		params.setResource(resource);
		return params;
	}
}
