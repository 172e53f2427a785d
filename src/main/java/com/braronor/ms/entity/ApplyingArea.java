/*
 * Lists two applying areas: a single service or a resource order.
 */
package com.braronor.ms.entity;

public enum ApplyingArea {

	SINGLE_SERVICE, RESOURCE_ORDER;

}
