/*
 * Maps a profile to the profiles table. It adds a required code, unique across profiles, to the
 * BaseEntity columns, and new instances start typed PROFILE.
 */
package com.braronor.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

@Entity
@Table(name = "profiles")
@Audited
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The profile entity")
public class Profile extends BaseEntity {

  private static final long serialVersionUID = -693892595824369830L;
  
  // Unique in the schema, so saving a second profile with the same code fails at the database.
  @Column(nullable = false, unique = true)
  @ApiModelProperty(value = "Profile code")
  private String code;

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }
  
  @Override
  public EntityType getDefaultType() {
    return EntityType.PROFILE;
  }

}
