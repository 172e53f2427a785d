/*
 * Entity status, stored by name; BaseEntity's default status is ACTIVE.
 */
package com.braronor.entity;

public enum EntityStatus {

  ACTIVE, DISACTIVE, BLOCKED
  
}
