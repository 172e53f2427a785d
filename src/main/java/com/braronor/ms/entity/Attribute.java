/*
 * Maps the attributes table as an audited JPA entity with a database-generated id and a required
 * code. EntityStoreTest saves one such row and then points AttributeValue rows at it.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

/**
 * The attribute that an AttributeValue gives a value for.
 */
@Entity
@Table(name = "attributes")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The attribute entity")
public class Attribute implements Serializable {

	private static final long serialVersionUID = -4517327305164918562L;

	// IDENTITY generation means the id is assigned on insert. Because the field is a primitive
	// long, an unsaved Attribute reports 0, not null.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@ApiModelProperty(value = "The attribute unique id", required = true)
	private long id;

	// nullable = false marks the column NOT NULL in the mapping. setCode itself accepts null
	// without any check.
	@Column(nullable = false)
	@ApiModelProperty(value = "Attribute code", required = true)
	private String code;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
