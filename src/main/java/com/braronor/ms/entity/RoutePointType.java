package com.braronor.ms.entity;

/**
 * Route point type
 */
public enum RoutePointType {
	
	IN,
	
	OUT,
	
	IN_OUT,
	
	KPP,
	
	TRANSIT,
	
	TRANSFER;

}
