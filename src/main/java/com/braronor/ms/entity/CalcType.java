/*
 * Three calculation modes, which Commission stores by name for value and VAT.
 */
package com.braronor.ms.entity;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "The type of amount calculation")
public enum CalcType {
	IN, OUT, FROM
}
