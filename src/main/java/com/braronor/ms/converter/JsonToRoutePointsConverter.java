/*
 * Stores a list of RoutePoint objects in one text column as JSON and reads it back, as a JPA
 * attribute converter. One static Jackson mapper, shared by both directions, writes beans without
 * properties instead of failing. Unreadable column text becomes an empty list, and a failed write
 * stores null.
 */
package com.braronor.ms.converter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.braronor.ms.entity.RoutePoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.AttributeConverter;

public class JsonToRoutePointsConverter implements AttributeConverter<List<RoutePoint>, String> {

	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

	/**
	 * Carries the generic element type to readValue, so elements come back as RoutePoint objects
	 * rather than maps.
	 */
	private static final TypeReference<List<RoutePoint>> typeRef = new TypeReference<List<RoutePoint>>() {
	};

	@Override
	public List<RoutePoint> convertToEntityAttribute(String dbData) {
		if (dbData == null) {
			return null;
		}
		try {
			return MAPPER.readValue(dbData, typeRef);
		} catch (IOException exception) {
			return new ArrayList<>();
		}
	}

	@Override
	public String convertToDatabaseColumn(List<RoutePoint> attribute) {
		try {
			return MAPPER.writeValueAsString(attribute);
		} catch (JsonProcessingException exception) {
			return null;
		}
	}
}
