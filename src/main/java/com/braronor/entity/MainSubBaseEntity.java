/*
 * Maps one row of access_tree, which links a main entity to a sub entity. The embedded key's id
 * and subId attributes are filled from main and sub through @MapsId. Both sides are fetched
 * eagerly in the same query. @JsonIgnoreType keeps these links out of JSON entirely.
 */
package com.braronor.entity;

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
  
  public MainSubBaseEntity() {}
  
  /**
   * Used by BaseEntity.addSubEntity; the key is built from both entities' ids as they are at call
   * time.
   */
  public MainSubBaseEntity(BaseEntity main, BaseEntity sub) {
    
    this.id = new MainSubBaseId(main.getId(), sub.getId());
    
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
