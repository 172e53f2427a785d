/*
 * Stand-in for the maker's shared model library (com.braronor.model), which no registry serves:
 * the statuses of an order's service.
 */
package com.braronor.model;

public enum ServiceStatus {
	NEW, RESERVED, PAID, CANCELED, RETURNED
}
