/*
 * Calculation modes, stored by name, for a commission's value and VAT.
 */
package com.braronor.entity;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "The type of amount calculation")
public enum CalcType {

  IN, OUT, FROM
  
}
