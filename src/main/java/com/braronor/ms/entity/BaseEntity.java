/*
 * Roots a joined-table hierarchy: each subtype's row shares its id with a row in parents holding
 * type, status, active period and attribute values. Entities link as main and sub through
 * MainSubBaseEntity objects held in a set on each side; addSubEntity and removeSubEntity update
 * both sets, and getSubs and getMains read through them. Subclasses pin their type by overriding
 * getType and setType, which the constructor calls.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.Hibernate;
import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.CascadeType;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.envers.Audited;
import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Table(name = "parents")
@Inheritance(strategy = InheritanceType.JOINED)
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({ "hibernateLazyInitializer", "handler" })
@ApiModel(description = "The description of entity")
public class BaseEntity implements Serializable {

	private static final long serialVersionUID = 6291537879332534214L;

	// A primitive long, 0 until insert; removeSubEntity compares these ids.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@ApiModelProperty(value = "The description unique id", required = true)
	private long id;

	// Inverse side: AttributeValue.parent owns the foreign key. Every operation cascades to the
	// values, and a value removed from the set is deleted as an orphan on flush.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "parent", orphanRemoval = true)
	@Cascade(value = CascadeType.ALL)
	@Fetch(value = FetchMode.SELECT)
	@ApiModelProperty("The list of attributes applied for this description")
	private Set<AttributeValue> attributeValues;

	// Links in which this entity is the main side; a link removed from this set is deleted on
	// flush.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "main", orphanRemoval = true)
	@Fetch(value = FetchMode.SELECT)
	@Cascade(value = CascadeType.ALL)
	@JsonIgnore
	@ApiModelProperty(hidden = true)
	private Set<MainSubBaseEntity> subEntities;

	// Links in which this entity is the sub side. Without orphan removal, dropping a link only
	// from this set does not delete it.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sub")
	@Fetch(value = FetchMode.SELECT)
	@Cascade(value = CascadeType.ALL)
	@JsonIgnore
	@ApiModelProperty(hidden = true)
	private Set<MainSubBaseEntity> mainEntities;

	// Stored as the constant's name; subclasses replace COMMON through the constructor's setType
	// call.
	@Column(nullable = false)
	@Enumerated(EnumType.STRING)
	private EntityType type = EntityType.COMMON;

	@Column(nullable = false)
	@Enumerated(EnumType.STRING)
	@ApiModelProperty("The entity's status. By default this is ACTIVE.")
	private EntityStatus status = EntityStatus.ACTIVE;

	// JSON uses a T between date and time while form binding expects a space, so the two text
	// formats differ.
	@Column(nullable = true)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm")
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm")
	@ApiModelProperty("The entity's start active period. By default this is date of create.")
	private Date start = new Date();

	// 31536000000000 ms is 1000 years of 365 days at 31536000000 ms each, leap days ignored,
	// counted from construction.
	@Column(nullable = true)
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm")
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm")
	@ApiModelProperty("The entity's end active period. By default this is date of create + 1000 years.")
	private Date end = new Date(System.currentTimeMillis() + 31536000000000l);

	// Not persisted and not filled by this class; null until a caller sets it.
	@Transient
	private Set<BaseEntity> parents;

	@Transient
	private Set<BaseEntity> childs;
	
	// In a base instance this sets COMMON onto itself. A subclass overriding setType, such as
	// AddressEntity, stores its own constant here, before any subclass field initialisers run.
	public BaseEntity() {
		setType(getType());
	}
	
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	// Creates an empty set on first call so callers can add without a null check.
	public Set<AttributeValue> getAttributeValues() {
		if (attributeValues == null) {
			attributeValues = new HashSet<>();
		}
		return attributeValues;
	}

	// Sets each value's back-reference, because parent_id is the owning, non-null column. A null
	// set is stored as is. A set already held is refilled rather than replaced, so that Hibernate
	// keeps tracking it and deletes the dropped values as orphans.
	public void setAttributeValues(Set<AttributeValue> attributeValues) {
		if (attributeValues != null) {
			for (AttributeValue attributeValue : attributeValues) {				
				attributeValue.setParent(this);
			}
		}
		if (this.attributeValues == null || attributeValues == null) {
			this.attributeValues = attributeValues;
		} else if (this.attributeValues != attributeValues) {
			this.attributeValues.clear();
			this.attributeValues.addAll(attributeValues);
		}
	}
	
	// Adds one new link object to this entity's sub set and the sub's main set, keeping both sides
	// in step in memory; the cascade on subEntities saves it with this entity.
	public void addSubEntity(BaseEntity subEntity) {
		MainSubBaseEntity mainSub = new MainSubBaseEntity(this, subEntity);
		getSubEntities().add(mainSub);
		subEntity.getMainEntities().add(mainSub);
	}
	
	// Matches by id, not by reference, and removes only the first match. Orphan removal deletes
	// the link on flush; the link leaves the sub's set too, so that no cascade saves it again.
	public void removeSubEntity(BaseEntity subEntity) {
		Iterator<MainSubBaseEntity> iterator = getSubEntities().iterator();
		while (iterator.hasNext()) {
			MainSubBaseEntity mainSub = iterator.next();
			// Unsaved entities all have id 0, so with several unsaved subs linked, removing any of
			// them drops whichever link with id 0 the iterator meets first.
			if (mainSub.getMain().getId() == id && mainSub.getSub().getId() == subEntity.getId()) {
				iterator.remove();
				mainSub.getSub().getMainEntities().remove(mainSub);
				break;
			}
		}
	}

	public Set<MainSubBaseEntity> getSubEntities() {
		if (subEntities == null) {
			subEntities = new HashSet<>();
		}
		return subEntities;
	}

	// Replaces the set as is, unlike setAttributeValues, without touching the links'
	// back-references.
	public void setSubEntities(Set<MainSubBaseEntity> subEntities) {
		this.subEntities = subEntities;
	}

	public Set<MainSubBaseEntity> getMainEntities() {
		if (mainEntities == null) {
			mainEntities = new HashSet<>();
		}
		return mainEntities;
	}

	public void setMainEntities(Set<MainSubBaseEntity> mainEntities) {
		this.mainEntities = mainEntities;
	}

	// Hibernate.initialize loads the lazy collection, which needs an open session for a persistent
	// entity. The result is a fresh set, so changing it does not change the links.
	@JsonIgnore
	public Set<BaseEntity> getSubs() {
		Hibernate.initialize(getSubEntities());
		Set<BaseEntity> subs = new HashSet<>();
		for (MainSubBaseEntity mainSub : getSubEntities()) {
			subs.add(mainSub.getSub());
		}
		return subs;
	}
	
	@JsonIgnore
	public Set<BaseEntity> getMains() {
		Hibernate.initialize(getMainEntities());
		Set<BaseEntity> mains = new HashSet<>();
		for (MainSubBaseEntity mainSub : getMainEntities()) {
			mains.add(mainSub.getMain());
		}
		return mains;
	}

	public EntityType getType() {
		return type;
	}

	public void setType(EntityType type) {
		this.type = type;
	}

	public EntityStatus getStatus() {
		return status;
	}

	public void setStatus(EntityStatus status) {
		this.status = status;
	}

	public Date getStart() {
		return start;
	}

	public void setStart(Date start) {
		this.start = start;
	}

	public Date getEnd() {
		return end;
	}

	public void setEnd(Date end) {
		this.end = end;
	}

	public Set<BaseEntity> getParents() {
		return parents;
	}

	public void setParents(Set<BaseEntity> parents) {
		this.parents = parents;
	}

	public Set<BaseEntity> getChilds() {
		return childs;
	}

	public void setChilds(Set<BaseEntity> childs) {
		this.childs = childs;
	}

	// True only when the status is ACTIVE and the current time lies within start and end, both
	// bounds inclusive. A null start or end leaves that side of the period open.
	@JsonIgnore
	public boolean isActive() {
		// Reads the clock once so both bounds are tested against the same instant.
		long time = System.currentTimeMillis();
		return getStatus() == EntityStatus.ACTIVE
				&& (getStart() == null || getStart().getTime() <= time)
				&& (getEnd() == null || getEnd().getTime() >= time);
	}
}
