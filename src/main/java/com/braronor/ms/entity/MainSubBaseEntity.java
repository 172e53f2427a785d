/*
 * A join entity in "access_tree" that links a main BaseEntity to a sub BaseEntity, keyed by the
 * composite MainSubBaseId. @MapsId ties the key's id and subId parts to the two associations, so
 * the key columns also serve as the foreign keys. Both ends load eagerly with a join, and
 * @JsonIgnoreType keeps this type out of JSON wherever it appears.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreType;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.MapsId;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.envers.Audited;

@Entity
@Table(name = "access_tree")
@Audited
@JsonIgnoreType
public class MainSubBaseEntity implements Serializable {

	private static final long serialVersionUID = 3282752292790063894L;

	@EmbeddedId
	private MainSubBaseId id;

	@ManyToOne(fetch = FetchType.EAGER)
	@Fetch(FetchMode.JOIN)
	@MapsId("id")
	private BaseEntity main;

	@ManyToOne(fetch = FetchType.EAGER)
	@Fetch(FetchMode.JOIN)
	@MapsId("subId")
	private BaseEntity sub;

	/**
	 * No-argument constructor for JPA; it leaves the key and both ends null.
	 */
	public MainSubBaseEntity() {

	}

	/**
	 * The key is copied from the two entities' ids at construction, so both must be non-null and
	 * already hold their ids. A later setMain or setSub call does not update the key.
	 */
	public MainSubBaseEntity(BaseEntity main, BaseEntity sub) {
		id = new MainSubBaseId(main.getId(), sub.getId());
		this.main = main;
		this.sub = sub;
	}

	public MainSubBaseId getId() {
		return id;
	}

	public void setId(MainSubBaseId id) {
		this.id = id;
	}

	public BaseEntity getMain() {
		return main;
	}

	public void setMain(BaseEntity main) {
		this.main = main;
	}

	public BaseEntity getSub() {
		return sub;
	}

	public void setSub(BaseEntity sub) {
		this.sub = sub;
	}

}
