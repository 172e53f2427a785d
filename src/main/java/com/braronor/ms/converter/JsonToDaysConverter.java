/*
 * Maps a list of strings on a JPA entity to JSON array text in one database column and back, using
 * a single static Jackson mapper for both directions.
 */
package com.braronor.ms.converter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.AttributeConverter;

public class JsonToDaysConverter implements AttributeConverter<List<String>, String> {

  private static final ObjectMapper MAPPER = new ObjectMapper().configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

  @Override
  public List<String> convertToEntityAttribute(String dbData) {
    if (dbData == null) {
      return null;
    }
    try {
        // Text that is not valid JSON, such as [a, lands in the catch and becomes an empty list,
        // while a null column stays null.
        return MAPPER.readValue(dbData, ArrayList.class);
    } catch (IOException e) {
      return new ArrayList<>();
    }
  }

  @Override
  public String convertToDatabaseColumn(List<String> attribute) {
    try {
      return MAPPER.writeValueAsString(attribute);
    } catch (JsonProcessingException e) {
      return null;
    }
  }
}
