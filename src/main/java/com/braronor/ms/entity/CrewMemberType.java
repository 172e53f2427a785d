/*
 * The roles a crew member can hold, which CrewMember stores by name.
 */
package com.braronor.ms.entity;

public enum CrewMemberType {
	DRIVER, STEWARD, SECURITY, CASHIER, DISPATCHER
}
