/*
 * Checks that each JSON column converter turns malformed text into an empty value instead of
 * throwing. The list converters give an empty list and the seats converter gives an empty map,
 * while a null column stays null.
 */
package com.braronor.ms.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.Map;

import javax.persistence.AttributeConverter;

import org.junit.jupiter.api.Test;

class JsonConverterTest {

	@Test
	void malformedTextGivesAnEmptyValueAndNullStaysNull() {
		List<AttributeConverter<?, String>> listConverters = List.of(new JsonToDaysConverter(),
				new JsonToPlaceQuotaConverter(), new JsonToRoutePointsConverter(), new JsonToSegmentTariffsConverter(),
				new JsonToStringListConverter());
		for (AttributeConverter<?, String> converter : listConverters) {
			// The converter's simple class name is the failure message, so a failing run names
			// which converter broke.
			assertEquals(List.of(), converter.convertToEntityAttribute("[not json"), converter.getClass().getSimpleName());
			assertNull(converter.convertToEntityAttribute(null));
		}
		JsonToSeatsSchemeConverter seats = new JsonToSeatsSchemeConverter();
		assertEquals(Map.of(), seats.convertToEntityAttribute("{not json"));
		assertNull(seats.convertToEntityAttribute(null));
	}
}
