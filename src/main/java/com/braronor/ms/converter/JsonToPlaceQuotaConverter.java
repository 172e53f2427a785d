/*
 * Stores a JPA entity's list of strings as JSON array text in one column and parses it back when
 * the entity loads.
 */
package com.braronor.ms.converter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.AttributeConverter;

public class JsonToPlaceQuotaConverter implements AttributeConverter<List<String>, String> {

  /**
   * Shared static mapper; an element with no serializable properties writes as {} instead of
   * throwing.
   */
  private static final ObjectMapper MAPPER = new ObjectMapper().configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

  @Override
  public List<String> convertToEntityAttribute(String dbData) {
    if (dbData == null) {
      return null;
    }
    try {
        return MAPPER.readValue(dbData, ArrayList.class);
    } catch (IOException e) {
      return new ArrayList<>();
    }
  }

  @Override
  public String convertToDatabaseColumn(List<String> attribute) {
    try {
      // Jackson writes a null list as the text null; only a serialization failure leaves the
      // column null.
      return MAPPER.writeValueAsString(attribute);
    } catch (JsonProcessingException e) {
      return null;
    }
  }
}
