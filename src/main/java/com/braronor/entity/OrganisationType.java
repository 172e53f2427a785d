/*
 * Organisation category, stored by name; organisations default to COMMON.
 */
package com.braronor.entity;

public enum OrganisationType {

  CARRIER, AGENT, DEPARTMENT, INSURANCE, COMMON
  
}
