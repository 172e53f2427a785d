/*
 * Root of the entity hierarchy: the parents table holds the shared columns, each subclass table
 * joins to it by id, and Envers keeps revisions of all of them. Each entity gets a type and a
 * status in the constructor from overridable defaults. It also carries an active period, a
 * cascaded set of attribute values and both sides of a self-referencing tree, held as
 * MainSubBaseEntity link rows. addSubEntity and removeSubEntity keep both sides of a link in step
 * in memory, and getSubs and getMains read through the links to the entities.
 */
package com.braronor.entity;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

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

@Entity
@Table(name = "parents")
@Inheritance(strategy = InheritanceType.JOINED)
@Audited
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The description of entity")
public class BaseEntity implements Serializable {

  private static final long serialVersionUID = 6291537879332534214L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @ApiModelProperty(value = "The description unique id", required = true)
  private long id;
  
  // Owned by this entity: saves and deletes cascade, and values dropped from the set are deleted
  // at flush.
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "parent", orphanRemoval = true)
  @Cascade(value = {CascadeType.ALL})
  @Fetch(FetchMode.SELECT)
  @ApiModelProperty(value = "The list of attributes applied for this description")
  private Set<AttributeValue> attributeValues;
  
  // Links where this entity is main; removing a link from this set deletes its row at flush.
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "main", orphanRemoval = true)
  @Fetch(FetchMode.SELECT)
  @Cascade(value = {CascadeType.ALL})
  @JsonIgnore
  @ApiModelProperty(hidden = true)
  private Set<MainSubBaseEntity> subEntities;
  
  // Links where this entity is sub. There is no orphan removal here, so dropping a link only from
  // this set deletes nothing; removeSubEntity deletes through subEntities.
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "sub")
  @Fetch(FetchMode.SELECT)
  @Cascade(value = {CascadeType.ALL})
  @JsonIgnore
  @ApiModelProperty(hidden = true)
  private Set<MainSubBaseEntity> mainEntities;
  
  // Read-only in JSON, so a type sent by a client is ignored and the constructor's default stays.
  @Enumerated(EnumType.STRING)
  @JsonProperty(access = JsonProperty.Access.READ_ONLY)
  private EntityType type;
  
  @Column(nullable = false)
  @Enumerated(EnumType.STRING)
  @ApiModelProperty(value = "The entity's status. By default this is ACTIVE.")
  private EntityStatus status;
  
  // Defaults to the moment the object is built; loading a row overwrites it.
  @Column(nullable = true)
  @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm")
  @ApiModelProperty(value = "The entity's start active period. By default this is date of create.")
  private Date start = new Date();
  
  // The default adds 1000 years of 365 days with no leap days: 1000 ms × 86,400 s × 365 =
  // 31,536,000,000 ms a year, and × 1000 = 31,536,000,000,000 ms. The long literals keep the
  // product from overflowing int.
  @Column(nullable = true)
  @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm")
  @ApiModelProperty(value = "The entity's end active period. By default this is date of create + 1000 years.")
  private Date end = new Date(System.currentTimeMillis() + 1000l * (1000l * 24l * 60l * 60l * 365l));

  // Not stored; it stays null until setParents is called.
  @Transient
  @JsonProperty(access = JsonProperty.Access.READ_ONLY)
  private Set<BaseEntity> parents;

  // A subclass's override runs here, so an Organisation starts as ORGANISATION. Overrides must not
  // read subclass fields, which are still unset at this point.
  public BaseEntity() {
    this.type = getDefaultType();
    this.status = getDefaultStatus();
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  // Creates an empty set on first use so that callers can add to it without a null check.
  public Set<AttributeValue> getAttributeValues() {
    if (attributeValues == null) {
      attributeValues = new HashSet<>();
    }
    return attributeValues;
  }

  // Points each value's parent at this entity, since parent_id is written from AttributeValue. A
  // null argument is stored as is. A set already held is refilled rather than replaced, so that
  // Hibernate keeps tracking it and deletes the dropped values as orphans.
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
  
  // Builds one link whose key copies both entities' current ids and adds that same object to this
  // entity's subEntities and to the sub's mainEntities; the cascade on subEntities saves it. Each
  // call makes a new link object, and links compare by identity, so a second call for the same
  // pair adds a second object.
  public void addSubEntity(BaseEntity subEntity) {
    MainSubBaseEntity mainSub = new MainSubBaseEntity(this, subEntity);
    getSubEntities().add(mainSub);
    subEntity.getMainEntities().add(mainSub);
  }
  
  // Matches by id and drops only the first match, from this entity's set and the sub's, so that no
  // cascade saves it again. Orphan removal then deletes the link row at flush.
  public void removeSubEntity(BaseEntity subEntity) {
    Iterator<MainSubBaseEntity> iterator = getSubEntities().iterator();
    while (iterator.hasNext()) {
      MainSubBaseEntity mainSub = iterator.next();
      if (mainSub.getMain().getId() == id && mainSub.getSub().getId() == subEntity.getId()) {
        iterator.remove();
        // Removes the link from the sub's set by identity. This works because addSubEntity put the
        // same object in both sets.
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

  @JsonIgnore
  public Set<BaseEntity> getSubs() {
    // Loads the lazy collection first. The returned set is a new copy, so changing it leaves the
    // links untouched.
    Hibernate.initialize(getSubEntities());
    Set<BaseEntity> subs = new HashSet<>();
    for (MainSubBaseEntity mainSub : getSubEntities()) {
      subs.add(mainSub.getSub());
    }
    return subs;
  }
  
  @JsonIgnore
  public Set<BaseEntity> getMains() {
    // Works like getSubs, reading through the links where this entity is sub.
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
  
  // Subclasses override this to choose their type. It is hidden from JSON because it is not a
  // stored property.
  @JsonIgnore
  public EntityType getDefaultType() {
    return EntityType.COMMON;
  }

  public EntityStatus getStatus() {
    return status;
  }

  public void setStatus(EntityStatus status) {
    this.status = status;
  }
  
  @JsonIgnore
  public EntityStatus getDefaultStatus() {
    return EntityStatus.ACTIVE;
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

}
