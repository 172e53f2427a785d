/*
 * Stores a seat scheme, a map from an integer key to rows of seats, in one text column as JSON and
 * reads it back. Both directions share one static Jackson mapper; unreadable text becomes an empty
 * map and a failed write stores null.
 */
package com.braronor.ms.converter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.braronor.model.Seat;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.AttributeConverter;

public class JsonToSeatsSchemeConverter implements AttributeConverter<Map<Integer, List<List<Seat>>>, String> {

	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

	/**
	 * JSON object keys are always strings, so key 2 is written as "2"; this type reference turns
	 * it back into the Integer 2 on reading.
	 */
	private static final TypeReference<Map<Integer, List<List<Seat>>>> typeRef = new TypeReference<Map<Integer, List<List<Seat>>>>() {
	};

	@Override
	public Map<Integer, List<List<Seat>>> convertToEntityAttribute(String dbData) {
		if (dbData == null) {
			return null;
		}
		try {
			return MAPPER.readValue(dbData, typeRef);
		} catch (IOException exception) {
			return new HashMap<>();
		}
	}

	@Override
	public String convertToDatabaseColumn(Map<Integer, List<List<Seat>>> attribute) {
		try {
			return MAPPER.writeValueAsString(attribute);
		} catch (JsonProcessingException exception) {
			return null;
		}
	}
}
