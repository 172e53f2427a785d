/*
 * Recurrence kinds, stored by constant name in Period's periodicity column.
 */
package com.braronor.ms.entity;

public enum Periodicity {

	EVERY_DAY, DAYS, WEEK_DAYS, EVERY_OTHER_DAY, EVEN, ODD;
}
