/*
 * Stores a list of strings in one text column as a JSON array and reads it back; unreadable text
 * becomes an empty list and a failed write stores null.
 */
package com.braronor.ms.converter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.AttributeConverter;

public class JsonToStringListConverter implements AttributeConverter<List<String>, String> {

	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

	@Override
	@SuppressWarnings("unchecked")
	public List<String> convertToEntityAttribute(String dbData) {
		if (dbData == null) {
			return null;
		}
		try {
			// The raw ArrayList target gives Jackson no element type, so each element takes its
			// default JSON mapping; string elements come back as String, and the unchecked cast
			// does not check elements one by one.
			return MAPPER.readValue(dbData, ArrayList.class);
		} catch (IOException exception) {
			return new ArrayList<>();
		}
	}

	@Override
	public String convertToDatabaseColumn(List<String> attribute) {
		try {
			return MAPPER.writeValueAsString(attribute);
		} catch (JsonProcessingException exception) {
			return null;
		}
	}
}
