/*
 * Stores a list of SegmentTariff objects in one text column as JSON and reads it back, as a JPA
 * attribute converter. A null column reads as null, unreadable text as an empty list, and a write
 * that fails stores null.
 */
package com.braronor.ms.converter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.braronor.ms.entity.SegmentTariff;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.AttributeConverter;

public class JsonToSegmentTariffsConverter implements AttributeConverter<List<SegmentTariff>, String> {

	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

	/**
	 * Keeps the SegmentTariff element type at runtime, so readValue builds tariff objects instead
	 * of maps.
	 */
	private static final TypeReference<List<SegmentTariff>> typeRef = new TypeReference<List<SegmentTariff>>() {
	};

	@Override
	public List<SegmentTariff> convertToEntityAttribute(String dbData) {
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
	public String convertToDatabaseColumn(List<SegmentTariff> attribute) {
		try {
			return MAPPER.writeValueAsString(attribute);
		} catch (JsonProcessingException exception) {
			return null;
		}
	}
}
