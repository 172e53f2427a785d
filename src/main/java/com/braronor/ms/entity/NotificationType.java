/*
 * Notification kinds, stored by constant name in Notification's notification_type column.
 */
package com.braronor.ms.entity;

public enum NotificationType {
	
	BUY_TICKETS,
	DEPARTURE_INFO,
	DEPARTURE_INFO_CHANGED,
	BOARDING_INFO,
	GREATING_ONBOARD,
	STOPPING_ARRIVAL,
	STOPPING_DEPARTURE,
	ARRIVAL_INFO;
}
