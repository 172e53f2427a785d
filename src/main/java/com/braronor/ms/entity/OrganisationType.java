/*
 * Defines a fixed set of five constants for classifying organisations.
 */
package com.braronor.ms.entity;

public enum OrganisationType {
	
	CARRIER, AGENT, DEPARTMENT, INSURANCE, COMMON;

}
