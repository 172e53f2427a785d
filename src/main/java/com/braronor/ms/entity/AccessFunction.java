/*
 * Persists an access function, a URL paired with an HTTP method, as a BaseEntity subtype in the
 * functions table, audited and serialized without null fields. Its entity type is pinned to
 * FUNCTION whatever callers pass.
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
import javax.persistence.Table;

import org.hibernate.envers.Audited;
import org.springframework.http.HttpMethod;

@Entity
@Table(name = "functions")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({ "hibernateLazyInitializer", "handler" })
@ApiModel(description = "The access functions")
public class AccessFunction extends BaseEntity {

	private static final long serialVersionUID = -4048939865664090885L;

	@Column(nullable = false)
	@ApiModelProperty("The url for function access")
	private String url;

	// Stored as the enum constant's name, for example GET, not as its ordinal.
	@Column(nullable = false)
	@ApiModelProperty("The http method type for function access")
	@Enumerated(EnumType.STRING)
	private HttpMethod method;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public HttpMethod getMethod() {
		return method;
	}

	public void setMethod(HttpMethod method) {
		this.method = method;
	}

	// Ignores the argument, so the BaseEntity constructor and any other caller still leave the
	// type at FUNCTION.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.FUNCTION);
	}

	@Override
	public EntityType getType() {
		return EntityType.FUNCTION;
	}
}
