/*
 * Seven comparison operators, covering ordering, equality, inequality and REGEX matching.
 */
package com.braronor.ms.entity;

public enum Comparison {
	GREATE, LESS, EQUAL, GREATE_EQUAL, LESS_EQUAL, NOT_EQUAL, REGEX
}
