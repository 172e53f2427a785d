/*
 * Two filter modes, INCLUDE and EXCLUDE.
 */
package com.braronor.ms.entity;

public enum FilterType {
	INCLUDE, EXCLUDE;
}
