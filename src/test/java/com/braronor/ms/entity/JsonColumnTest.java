/*
 * Checks that list- and map-valued entity fields survive being stored and read back from the
 * database. Each case builds an entity, and assertSameAfterFreshLoad saves it and then loads it
 * again by class and id inside a transaction. It then compares the chosen field from both copies.
 */
package com.braronor.ms.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.braronor.model.Seat;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

class JsonColumnTest {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private static RoutePoint point(long id, RoutePointType type) {
		RoutePoint point = new RoutePoint();
		point.setId(id);
		point.setType(type);
		return point;
	}

	private static Seat seat(String number) {
		Seat seat = new Seat();
		seat.setNumber(number);
		return seat;
	}

	/**
	 * The field values are compared as Jackson trees, not with equals. This lets element types
	 * like Seat, which define no equals, match by their properties.
	 */
	private static <T extends BaseEntity> void assertSameAfterFreshLoad(T entity, Function<T, Object> column) {
		Database.save(entity);
		Database.inTransaction(manager -> {
			// find is typed by the entity's runtime class, so its result needs this cast back to
			// T.
			@SuppressWarnings("unchecked")
			T loaded = (T) manager.find(entity.getClass(), entity.getId());
			assertEquals(MAPPER.valueToTree(column.apply(entity)), MAPPER.valueToTree(column.apply(loaded)));
			return null;
		});
	}

	@Test
	void jsonColumnsComeBackEqualAfterAFreshLoad() {
		Route route = new Route();
		route.setPoints(List.of(point(11, RoutePointType.IN), point(12, RoutePointType.TRANSIT), point(13, RoutePointType.OUT)));
		assertSameAfterFreshLoad(route, Route::getPoints);

		Bus bus = new Bus();
		// In a Jackson tree, map keys become text. The Integer keys 1 and 2 therefore compare as
		// "1" and "2" on both sides.
		bus.setSeatScheme(Map.of(1, List.of(List.of(seat("1A"), seat("1B")), List.of(seat("2A"))), 2, List.of(List.of(seat("31")))));
		assertSameAfterFreshLoad(bus, Bus::getSeatScheme);

		TariffGridPlaceQuota quota = new TariffGridPlaceQuota();
		quota.setPlaceQuota(10);
		quota.setPrice(new BigDecimal("99.50"));
		quota.setPeriods(List.of(5L, 6L));
		quota.setByDepartureDate(false);
		SegmentTariff segment = new SegmentTariff();
		segment.setFrom(11L);
		segment.setTo(13L);
		segment.setPlaceQuotas(List.of(quota));
		// One grid holding one segment holding one quota checks that a JSON column round-trips
		// values nested two lists deep.
		assertSameAfterFreshLoad(new TariffGrid().setSegmentTariffs(List.of(segment)), TariffGrid::getSegmentTariffs);

		assertSameAfterFreshLoad(new Period().setDays(List.of("1", "2026-12-31")), Period::getDays);
		assertSameAfterFreshLoad(new Trip().setPlaceQuota(List.of("A", "B")), Trip::getPlaceQuota);
		Notification notification = new Notification();
		notification.setCode("N");
		notification.setNotificationType(NotificationType.ARRIVAL_INFO);
		notification.setChannels(List.of("sms", "email"));
		assertSameAfterFreshLoad(notification, Notification::getChannels);
	}
}
