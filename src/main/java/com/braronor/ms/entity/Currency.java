package com.braronor.ms.entity;

/**
 * ISO 4217 currency codes, stored by name.
 */
public enum Currency {
	EUR, USD, UAH, PLN
}
