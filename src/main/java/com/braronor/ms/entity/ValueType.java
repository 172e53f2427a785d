package com.braronor.ms.entity;

import io.swagger.annotations.ApiModel;

/**
 * The type of amount value
 */
@ApiModel(description = "The type of amount value")
public enum ValueType {

	FIXED,
	
	PERCENT;

}
