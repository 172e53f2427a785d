/*
 * Three status values an entity can take.
 */
package com.braronor.ms.entity;

public enum EntityStatus {
	ACTIVE, DISACTIVE, BLOCKED;
}
