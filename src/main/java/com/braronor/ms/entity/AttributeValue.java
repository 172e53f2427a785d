/*
 * Joins one Attribute to a string value on behalf of an owning BaseEntity, stored in the audited
 * attribute_values table. The parent holds the values in a set and sets each back-reference; this
 * side owns the parent_id column.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.envers.Audited;

@Entity
@Table(name = "attribute_values")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The attribute value entity")
public class AttributeValue implements Serializable {

	private static final long serialVersionUID = 8659131250764413876L;

	// A primitive long, so an unsaved value reads 0 until the database assigns the identity on
	// insert.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@ApiModelProperty(value = "The attribute value unique id", required = true)
	private long id;

	// Fetched eagerly in the same SQL join, so the attribute is present even after the session
	// closes.
	@ManyToOne(fetch=FetchType.EAGER)
	@JoinColumn(name="attr_id", nullable = false)
	@Fetch(value = FetchMode.JOIN)
	private Attribute attribute;
	
	@ApiModelProperty(value = "The attribute value", required = true)
	private String value;

	// Hidden from JSON to stop the cycle from parent to values and back to parent, and lazy so
	// loading a value does not load its parent.
	@JsonIgnore
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "parent_id", nullable = false)
	@ApiModelProperty(hidden = true)
    private BaseEntity parent;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public Attribute getAttribute() {
		return attribute;
	}

	public void setAttribute(Attribute attribute) {
		this.attribute = attribute;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public BaseEntity getParent() {
		return parent;
	}

	public void setParent(BaseEntity parent) {
		this.parent = parent;
	}
}
