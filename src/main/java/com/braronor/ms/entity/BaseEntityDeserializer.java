/*
 * Turns a JSON object into the concrete BaseEntity subclass named by its "type" field. The whole
 * object is first read into a tree, the type text is looked up as an EntityType constant, and the
 * tree's text is then parsed again into the class picked by the switch, using the class's own
 * static ObjectMapper. When the type is missing or JSON null, or the constant has no case, the
 * result is a plain BaseEntity.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

public class BaseEntityDeserializer extends StdDeserializer<BaseEntity> {

	private static final long serialVersionUID = 265319789436247530L;
	
	/**
	 * One shared mapper serves every call and skips JSON properties the target class lacks instead
	 * of failing. Because it is built here, settings of the mapper that invoked this deserializer
	 * do not carry over to the nested parse.
	 */
	private static ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	/**
	 * The handled type is always BaseEntity, whatever deserializer is passed in.
	 */
	public BaseEntityDeserializer(JsonDeserializer<?> src) {
		super(BaseEntity.class);
	}

	@Override
	public BaseEntity deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
		// Reading the tree consumes the entire current object, so the nested parse below works on
		// its text rather than on the parser.
		JsonNode node = jp.getCodec().readTree(jp);
		// An absent or JSON-null type falls back to plain BaseEntity rather than reaching valueOf.
		if (node == null || node.isNull() || node.get("type") == null || node.get("type").isNull()) {
			return mapper.readValue(node.toString(), BaseEntity.class);
		}
		// The text must match a constant name exactly: "BUS" selects BUS, while "bus" or an
		// unknown name makes valueOf throw IllegalArgumentException.
		EntityType type = EntityType.valueOf(node.get("type").asText(EntityType.COMMON.name()));
		// These six organisation-like types all share the Organisation class, so the subtype
		// survives only in the type field.
		switch (type) {
			case ORGANISATION:
			case AGENT:
			case DEPARTMENT:
			case CARRIER:
			case CARRIER_PARTNER:
			case INSURANCE: {
				return mapper.readValue(node.toString(), Organisation.class);
			}
			case USER: {
				return mapper.readValue(node.toString(), User.class);
			}
			case PROFILE: {
				return mapper.readValue(node.toString(), Profile.class);
			}
			case ROLE: {
				return mapper.readValue(node.toString(), Role.class);
			}
			case FUNCTION: {
				return mapper.readValue(node.toString(), AccessFunction.class);
			}
			case RESOURCE: {
				return mapper.readValue(node.toString(), Resource.class);
			}
			case RESOURCE_PARAMS: {
				return mapper.readValue(node.toString(), ResourceParams.class);
			}
			case RESOURCE_FILTER: {
				return mapper.readValue(node.toString(), ResourceFilter.class);
			}
			case RESOURCE_FILTER_CONDITION: {
				return mapper.readValue(node.toString(), ResourceFilterCondition.class);
			}
			case TRIP: {
				return mapper.readValue(node.toString(), Trip.class);
			}
			case COMMISSION: {
				return mapper.readValue(node.toString(), Commission.class);
			}
			// TARIFF is read as TariffType.
			case TARIFF: {
				return mapper.readValue(node.toString(), TariffType.class);
			}
			case TARIFF_MARKUP: {
				return mapper.readValue(node.toString(), TariffMarkup.class);
			}
			case TARIFF_GRID: {
				return mapper.readValue(node.toString(), TariffGrid.class);
			}
			// CONDITION is read as ReturnCondition, and FILTER as ServiceFilter.
			case CONDITION: {
				return mapper.readValue(node.toString(), ReturnCondition.class);
			}
			case FILTER: {
				return mapper.readValue(node.toString(), ServiceFilter.class);
			}
			case ORDER_ACCESS: {
				return mapper.readValue(node.toString(), OrderAccess.class);
			}
			case TICKET_LAYOUT: {
				return mapper.readValue(node.toString(), TicketLayout.class);
			}
			case BUS: {
				return mapper.readValue(node.toString(), Bus.class);
			}
			case PERIOD: {
				return mapper.readValue(node.toString(), Period.class);
			}
			case ROUTE: {
				return mapper.readValue(node.toString(), Route.class);
			}
			case ADDRESS: {
				return mapper.readValue(node.toString(), AddressEntity.class);
			}
			case BANK: {
				return mapper.readValue(node.toString(), BankEntity.class);
			}
			case CLIENT: {
				return mapper.readValue(node.toString(), Client.class);
			}
			case CREW_MEMBER: {
				return mapper.readValue(node.toString(), CrewMember.class);
			}
			case PAYMENT_SYSTEM: {
				return mapper.readValue(node.toString(), PaymentSystem.class);
			}
			case PAYMENT_COMMISSION_PARAMS: {
				return mapper.readValue(node.toString(), PaymentCommissionParams.class);
			}
			case ADDITIONAL_SERVICE: {
				return mapper.readValue(node.toString(), AdditionalServiceItem.class);
			}
			case ICON_IMAGE: {
				return mapper.readValue(node.toString(), IconImage.class);
			}
			case NOTIFICATION: {
				return mapper.readValue(node.toString(), Notification.class);
			}
		// Reached by COMMON, RESOURCE_CONNECTION, DISCOUNT, CARRIER_CALCULATION_SCHEME,
		// RESOURCE_ORDERS and RESOURCE_ORDERS_PARAMS, so JSON of those types yields a plain
		// BaseEntity.
		default:
			return mapper.readValue(node.toString(), BaseEntity.class);
		}
	}

}
