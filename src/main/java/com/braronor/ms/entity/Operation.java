/*
 * Three constants (PLUS, MINUS, NONE) with no fields or methods.
 */
package com.braronor.ms.entity;

public enum Operation {

	PLUS, MINUS, NONE
}
