/*
 * Two kinds of client, which Client stores by constant name.
 */
package com.braronor.ms.entity;

public enum ClientType {
	CUSTOMER, MERCHANT
}
