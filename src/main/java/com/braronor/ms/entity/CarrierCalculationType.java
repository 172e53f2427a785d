package com.braronor.ms.entity;

/**
 * Chooses one of three ways to calculate the carrier amount.
 */
public enum CarrierCalculationType {
	
	/**
	 * Рассчитывать по тарфу за км.
	 */
	PER_KM,
	
	/**
	 * Фиксированная сумма, независимо от целевого поставщика.
	 */
	FIXED_VALUE,
	
	/**
	 *  Процент от тарифа поставщика.
	 */
	GAIN_PERCENT;
}
