/*
 * Kind of entity; subclasses choose theirs by overriding getDefaultType.
 */
package com.braronor.entity;

public enum EntityType {
  
  COMMON, ORGANISATION, USER, PROFILE, ROLE, FUNCTION, RESOURCE, COMMISSION

}
