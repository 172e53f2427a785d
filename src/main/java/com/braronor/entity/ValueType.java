/*
 * Whether a commission amount is FIXED or PERCENT, stored by name.
 */
package com.braronor.entity;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "The type of amount value")
public enum ValueType {
  
  FIXED, PERCENT

}
