/*
 * Maps an organisation to the organisations table, adding a required organisation type to the
 * BaseEntity columns. The getDefaultType override makes each new instance start as ORGANISATION.
 */
package com.braronor.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

@Entity
@Table(name = "organisations")
@Audited
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The organisation entity")
public class Organisation extends BaseEntity {

  private static final long serialVersionUID = -3521541000873776833L;
  
  // Starts as COMMON when it is not set, and is stored by constant name.
  @Column(name = "organisation_type", nullable = false)
  @Enumerated(EnumType.STRING)
  private OrganisationType organisationType = OrganisationType.COMMON;

  public OrganisationType getOrganisationType() {
    return organisationType;
  }

  public void setOrganisationType(OrganisationType organisationType) {
    this.organisationType = organisationType;
  }
  
  // Called by the base constructor; it returns a constant, so the still-unset fields do not
  // matter.
  @Override
  public EntityType getDefaultType() {
    return EntityType.ORGANISATION;
  }

}
