/*
 * Checks how BaseEntityModule reads JSON as BaseEntity. The type field picks the concrete class,
 * and types with no class of their own fall back to BaseEntity. A written Trip also reads back
 * with its fields intact, while nulls, link collections and the active flag are hidden.
 */
package com.braronor.ms.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.Instant;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class BaseEntityJsonTest {

	/**
	 * Registering BaseEntityModule is what makes reads of BaseEntity.class dispatch on type. Every
	 * read in this class goes through this mapper.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new BaseEntityModule());

	private static BaseEntity read(String json) throws Exception {
		return MAPPER.readValue(json, BaseEntity.class);
	}

	@Test
	void eachTypeReadsIntoItsClassAndOthersIntoBaseEntity() throws Exception {
		// The six organisation kinds all share Organisation, and every other type listed maps to
		// its own class.
		Map<EntityType, Class<?>> classes = new HashMap<>();
		for (EntityType type : List.of(EntityType.ORGANISATION, EntityType.AGENT, EntityType.DEPARTMENT,
				EntityType.CARRIER, EntityType.CARRIER_PARTNER, EntityType.INSURANCE)) {
			classes.put(type, Organisation.class);
		}
		classes.putAll(Map.ofEntries(Map.entry(EntityType.USER, User.class), Map.entry(EntityType.PROFILE, Profile.class),
				Map.entry(EntityType.ROLE, Role.class), Map.entry(EntityType.FUNCTION, AccessFunction.class),
				Map.entry(EntityType.RESOURCE, Resource.class), Map.entry(EntityType.RESOURCE_PARAMS, ResourceParams.class),
				Map.entry(EntityType.RESOURCE_FILTER, ResourceFilter.class),
				Map.entry(EntityType.RESOURCE_FILTER_CONDITION, ResourceFilterCondition.class),
				Map.entry(EntityType.TRIP, Trip.class), Map.entry(EntityType.COMMISSION, Commission.class),
				Map.entry(EntityType.TARIFF, TariffType.class), Map.entry(EntityType.TARIFF_MARKUP, TariffMarkup.class),
				Map.entry(EntityType.TARIFF_GRID, TariffGrid.class), Map.entry(EntityType.CONDITION, ReturnCondition.class),
				Map.entry(EntityType.FILTER, ServiceFilter.class), Map.entry(EntityType.ORDER_ACCESS, OrderAccess.class),
				Map.entry(EntityType.TICKET_LAYOUT, TicketLayout.class), Map.entry(EntityType.BUS, Bus.class),
				Map.entry(EntityType.PERIOD, Period.class), Map.entry(EntityType.ROUTE, Route.class),
				Map.entry(EntityType.ADDRESS, AddressEntity.class), Map.entry(EntityType.BANK, BankEntity.class),
				Map.entry(EntityType.CLIENT, Client.class), Map.entry(EntityType.CREW_MEMBER, CrewMember.class),
				Map.entry(EntityType.PAYMENT_SYSTEM, PaymentSystem.class),
				Map.entry(EntityType.PAYMENT_COMMISSION_PARAMS, PaymentCommissionParams.class),
				Map.entry(EntityType.ADDITIONAL_SERVICE, AdditionalServiceItem.class),
				Map.entry(EntityType.ICON_IMAGE, IconImage.class), Map.entry(EntityType.NOTIFICATION, Notification.class)));
		// Looping over every enum value means a new EntityType with no map entry must read as
		// plain BaseEntity, or the assertion fails.
		for (EntityType type : EntityType.values()) {
			// status is set as well, to show that each subclass still binds the common BaseEntity
			// fields.
			BaseEntity entity = read("{\"type\":\"" + type + "\",\"status\":\"BLOCKED\"}");
			assertSame(classes.getOrDefault(type, BaseEntity.class), entity.getClass(), type.name());
			assertEquals(EntityStatus.BLOCKED, entity.getStatus());
		}
		// Organisation keeps the specific kind it reads, so CARRIER stays CARRIER instead of
		// becoming ORGANISATION.
		assertEquals(EntityType.CARRIER, read("{\"type\":\"CARRIER\"}").getType());
		// A missing or null type is not an error and yields a plain BaseEntity.
		assertSame(BaseEntity.class, read("{\"id\":5}").getClass());
		assertSame(BaseEntity.class, read("{\"type\":null}").getClass());
		// Type names are matched case-sensitively: lowercase trip is rejected with
		// IllegalArgumentException rather than mapped to TRIP.
		assertThrows(IllegalArgumentException.class, () -> read("{\"type\":\"trip\"}"));
	}

	@Test
	void writtenJsonLeavesOutNullsLinksAndActivityAndReadsBackIntoTheSameClass() throws Exception {
		Trip trip = new Trip().setNumber("T-7");
		trip.setStart(Date.from(Instant.parse("2026-03-04T05:06:00Z")));
		trip.addSubEntity(new Route());
		JsonNode json = MAPPER.valueToTree(trip);
		// The expected text carries the UTC hour and stops at minutes, so start is written in UTC
		// with no seconds or zone.
		assertEquals("2026-03-04T05:06", json.get("start").asText());
		// currency and pricePerKm are unset, so they are omitted. The link collections and active
		// must stay hidden even though a Route sub entity was added.
		for (String hidden : List.of("currency", "pricePerKm", "parents", "subEntities", "mainEntities", "subs", "mains", "active")) {
			assertFalse(json.has(hidden), hidden);
		}
		// The read goes through BaseEntity.class again, so the cast relies on the written type
		// leading back to Trip.
		Trip back = (Trip) MAPPER.treeToValue(json, BaseEntity.class);
		assertEquals("T-7", back.getNumber());
		// Equality survives the minute-precision text only because the set time has zero seconds.
		assertEquals(trip.getStart(), back.getStart());
	}
}
