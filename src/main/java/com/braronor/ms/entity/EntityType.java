/*
 * Every entity type, each given an integer weight in its constructor. Most weights are 0. The
 * seven non-zero weights are distinct powers of two (RESOURCE 1, CARRIER 2, TRIP 4, TARIFF 8,
 * AGENT 16, DEPARTMENT 32, USER 64), so each sets a different single bit.
 */
package com.braronor.ms.entity;

public enum EntityType {
	COMMON(0), ORGANISATION(0), CARRIER(2), CARRIER_PARTNER(0), AGENT(16), DEPARTMENT(32), INSURANCE(0), USER(64), PROFILE(0),
	ROLE(0), FUNCTION(0), RESOURCE(1), RESOURCE_PARAMS(0), COMMISSION(0), TRIP(4), TARIFF(8), TARIFF_MARKUP(0), CONDITION(0),
	FILTER(0), ORDER_ACCESS(0), TICKET_LAYOUT(0), RESOURCE_FILTER(0), RESOURCE_FILTER_CONDITION(0),
	RESOURCE_CONNECTION(0), DISCOUNT(0), BUS(0), PERIOD(0), ROUTE(0), TARIFF_GRID(0), ADDRESS(0),
	BANK(0), CLIENT(0), CREW_MEMBER(0), CARRIER_CALCULATION_SCHEME(0), PAYMENT_SYSTEM(0), PAYMENT_COMMISSION_PARAMS(0),
	ADDITIONAL_SERVICE(0), ICON_IMAGE(0), NOTIFICATION(0), RESOURCE_ORDERS(0), RESOURCE_ORDERS_PARAMS(0);
	
	/**
	 * Set only by the constructor; no setter exists.
	 */
	private int weight;

	private EntityType(int weight) {
		this.weight = weight;
	}

	public int getWeight() {
		return weight;
	}

}
