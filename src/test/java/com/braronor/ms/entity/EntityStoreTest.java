/*
 * Integration tests against the database through Database. Every entity class is persisted, then
 * checked to reload as its own class with identical JSON and the expected raw type column. Further
 * tests cover attribute values saved with their parent, the access_tree rows linking main and sub
 * entities, and the database refusing duplicate codes and missing hosts.
 */
package com.braronor.ms.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.braronor.model.ServiceStatus;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.persistence.PersistenceException;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

class EntityStoreTest {

	/**
	 * A plain mapper without BaseEntityModule is enough here, because it only writes entities to
	 * trees for comparison and never reads BaseEntity.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();

	/**
	 * Random codes let tests run repeatedly without clashing on code columns that must be unique;
	 * the last test shows that Role and Profile codes are.
	 */
	private static String unique() {
		return UUID.randomUUID().toString();
	}

	/**
	 * host is set because the last test shows a Resource without it is refused on save.
	 */
	private static Resource resource() {
		Resource resource = new Resource();
		resource.setCode(unique());
		resource.setHost("http://localhost:8080");
		return resource;
	}

	/**
	 * Fills every commission column with fixed values. It is generic so that a subclass such as
	 * ConnectionDiscount comes back typed for its own setters.
	 */
	private static <T extends Commission> T commission(T commission) {
		commission.setCode("C1");
		commission.setValue(new BigDecimal("10.50"));
		commission.setVat(new BigDecimal("2.00"));
		commission.setValueCalcType(CalcType.IN);
		commission.setVatCalcType(CalcType.OUT);
		commission.setValueType(ValueType.PERCENT);
		commission.setVatType(ValueType.FIXED);
		commission.setCurrency(Currency.EUR);
		return commission;
	}

	// One of each entity class, its required columns set, and the type it must be stored with.
	private static List<Object[]> everyKind() {
		List<Object[]> kinds = new ArrayList<>();
		// Listed first, so it is persisted before the filter, connection and discount that refer
		// to it.
		Resource resource = resource();
		kinds.add(new Object[] { resource, EntityType.RESOURCE });
		// A plain BaseEntity is expected to be stored as COMMON.
		kinds.add(new Object[] { new BaseEntity(), EntityType.COMMON });
		Organisation carrier = new Organisation();
		carrier.setType(EntityType.CARRIER);
		carrier.setMappingId(7);
		kinds.add(new Object[] { carrier, EntityType.CARRIER });
		Organisation agent = new Organisation();
		agent.setType(EntityType.AGENT);
		kinds.add(new Object[] { agent, EntityType.AGENT });
		Organisation other = new Organisation();
		// Setting a non-organisation type such as TRIP on an Organisation is expected to store
		// ORGANISATION, while CARRIER and AGENT above are kept as given.
		other.setType(EntityType.TRIP);
		kinds.add(new Object[] { other, EntityType.ORGANISATION });
		kinds.add(new Object[] { new User(), EntityType.USER });
		Client client = new Client();
		// Client and CrewMember are expected as CLIENT and CREW_MEMBER without any setType call,
		// so their type comes from the class.
		client.setClientType(ClientType.MERCHANT);
		kinds.add(new Object[] { client, EntityType.CLIENT });
		CrewMember crewMember = new CrewMember();
		crewMember.setMemberType(CrewMemberType.DRIVER);
		kinds.add(new Object[] { crewMember, EntityType.CREW_MEMBER });
		Profile profile = new Profile();
		profile.setCode(unique());
		kinds.add(new Object[] { profile, EntityType.PROFILE });
		Role role = new Role();
		role.setCode(unique());
		kinds.add(new Object[] { role, EntityType.ROLE });
		AccessFunction function = new AccessFunction();
		function.setUrl("/trips");
		function.setMethod(HttpMethod.POST);
		kinds.add(new Object[] { function, EntityType.FUNCTION });
		ResourceOrders orders = new ResourceOrders();
		orders.setCode(unique());
		orders.setHost("http://localhost:8081");
		kinds.add(new Object[] { orders, EntityType.RESOURCE_ORDERS });
		kinds.add(new Object[] { new ResourceParams(), EntityType.RESOURCE_PARAMS });
		kinds.add(new Object[] { new ResourceOrdersParams(), EntityType.RESOURCE_ORDERS_PARAMS });
		ResourceFilter filter = new ResourceFilter();
		filter.setCode("RF");
		filter.setResource(resource);
		filter.setFilterType(FilterType.EXCLUDE);
		kinds.add(new Object[] { filter, EntityType.RESOURCE_FILTER });
		ResourceFilterCondition condition = new ResourceFilterCondition();
		condition.setFilteredField("price");
		condition.setValue("100");
		condition.setOperation(Operation.MINUS);
		condition.setComparison(Comparison.LESS_EQUAL);
		kinds.add(new Object[] { condition, EntityType.RESOURCE_FILTER_CONDITION });
		ResourceConnection connection = new ResourceConnection();
		connection.setCode("CON");
		connection.setResource(resource);
		kinds.add(new Object[] { connection, EntityType.RESOURCE_CONNECTION });
		kinds.add(new Object[] { commission(new Commission()), EntityType.COMMISSION });
		ConnectionDiscount discount = commission(new ConnectionDiscount());
		discount.setFromResource(resource);
		discount.setToResource(resource);
		discount.setApplyToFrom(true);
		kinds.add(new Object[] { discount, EntityType.DISCOUNT });
		// Trip's setters return the Trip, so the chain builds the whole entity in one expression.
		kinds.add(new Object[] { new Trip().setNumber("T-1").setSaleDepth(30).setCurrency(Currency.UAH),
				EntityType.TRIP });
		kinds.add(new Object[] { new TariffType().setCode("TT"), EntityType.TARIFF });
		kinds.add(new Object[] { new TariffMarkup(), EntityType.TARIFF_MARKUP });
		AdditionalServiceItem service = new AdditionalServiceItem();
		service.setCategory(3);
		service.setEnableReturn(false);
		kinds.add(new Object[] { service, EntityType.ADDITIONAL_SERVICE });
		kinds.add(new Object[] { new TariffGrid(), EntityType.TARIFF_GRID });
		ReturnCondition returnCondition = new ReturnCondition();
		returnCondition.setCode("RC");
		returnCondition.setActiveTime(-30);
		returnCondition.setValue(new BigDecimal("5.00"));
		kinds.add(new Object[] { returnCondition, EntityType.CONDITION });
		ServiceFilter serviceFilter = new ServiceFilter();
		serviceFilter.setCode("SF");
		serviceFilter.setFilteredField("carrier");
		serviceFilter.setValue("x.*");
		serviceFilter.setComparison(Comparison.REGEX);
		serviceFilter.setFilterType(FilterType.INCLUDE);
		kinds.add(new Object[] { serviceFilter, EntityType.FILTER });
		OrderAccess access = new OrderAccess();
		access.setCode(unique());
		access.setAvailableStatus(ServiceStatus.PAID);
		kinds.add(new Object[] { access, EntityType.ORDER_ACCESS });
		TicketLayout layout = new TicketLayout();
		layout.setCode("TL");
		layout.setServiceStatus(ServiceStatus.RETURNED);
		layout.setApplyingArea(ApplyingArea.RESOURCE_ORDER);
		layout.setLayout("<ticket/>");
		kinds.add(new Object[] { layout, EntityType.TICKET_LAYOUT });
		Bus bus = new Bus();
		bus.setModel("Neoplan");
		bus.setFloorCount(2);
		kinds.add(new Object[] { bus, EntityType.BUS });
		Period period = new Period().setPeriodicity(Periodicity.EVEN);
		period.setExclude(false);
		kinds.add(new Object[] { period, EntityType.PERIOD });
		kinds.add(new Object[] { new Route(), EntityType.ROUTE });
		kinds.add(new Object[] { new AddressEntity(), EntityType.ADDRESS });
		kinds.add(new Object[] { new BankEntity(), EntityType.BANK });
		PaymentSystem paymentSystem = new PaymentSystem();
		paymentSystem.setCode("PS");
		paymentSystem.setPrimary(true);
		kinds.add(new Object[] { paymentSystem, EntityType.PAYMENT_SYSTEM });
		PaymentCommissionParams paymentParams = new PaymentCommissionParams();
		paymentParams.setCode("PCP");
		paymentParams.setValue(new BigDecimal("1.25"));
		paymentParams.setValueType(ValueType.FIXED);
		paymentParams.setValueCalcType(CalcType.FROM);
		paymentParams.setGpayMerchantId("merchant");
		kinds.add(new Object[] { paymentParams, EntityType.PAYMENT_COMMISSION_PARAMS });
		IconImage icon = new IconImage();
		// Any bytes will do, since the body is compared through JSON after the reload.
		icon.setBody(new byte[] { 1, 2, 3 });
		kinds.add(new Object[] { icon, EntityType.ICON_IMAGE });
		Notification notification = new Notification();
		notification.setCode("N");
		notification.setNotificationType(NotificationType.BOARDING_INFO);
		notification.setChannels(List.of("sms"));
		notification.setBeforeEventTime(60L);
		kinds.add(new Object[] { notification, EntityType.NOTIFICATION });
		return kinds;
	}

	@Test
	void everyKindIsStoredWithItsPinnedTypeAndLoadsAsItsOwnClass() {
		List<Object[]> kinds = everyKind();
		Database.inTransaction(manager -> {
			// Everything is persisted in one transaction, so the shared resource and the entities
			// that refer to it commit together.
			kinds.forEach(kind -> manager.persist(kind[0]));
			return null;
		});
		// inTransaction opens a new EntityManager, so find reads rows from the database instead of
		// returning the instances persisted above.
		Database.inTransaction(manager -> {
			for (Object[] kind : kinds) {
				BaseEntity saved = (BaseEntity) kind[0];
				// find through BaseEntity.class must return the subclass, so the mapping picks the
				// class from each row.
				BaseEntity loaded = manager.find(BaseEntity.class, saved.getId());
				assertSame(saved.getClass(), loaded.getClass());
				// Comparing JSON trees checks that every serialized field survives the round trip,
				// and the class name labels any failure.
				assertEquals(MAPPER.valueToTree(saved), MAPPER.valueToTree(loaded), saved.getClass().getSimpleName());
				// Reads the raw type column of parents, bypassing the Java getType overrides that
				// report a pinned type.
				Object storedType = manager.createNativeQuery("select type from parents where id = ?1")
						.setParameter(1, saved.getId()).getSingleResult();
				// String.valueOf gives the enum name, which is the form the column value is
				// compared in.
				assertEquals(String.valueOf(kind[1]), storedType);
			}
			return null;
		});
	}

	@Test
	void attributeValuesAreSavedWithTheirParentAndADroppedValueIsDeleted() {
		Attribute colour = new Attribute();
		colour.setCode("colour");
		// Saved in its own transaction first; the bus save then stores the two values, each
		// pointing at this existing attribute.
		Database.save(colour);
		Set<AttributeValue> values = new HashSet<>();
		for (String text : List.of("red", "blue")) {
			AttributeValue value = new AttributeValue();
			value.setAttribute(colour);
			value.setValue(text);
			values.add(value);
		}
		Bus bus = new Bus();
		bus.setAttributeValues(values);
		Database.save(bus);
		Database.inTransaction(manager -> {
			Bus loaded = manager.find(Bus.class, bus.getId());
			// Both values load back with their attribute, compared as code=value pairs such as
			// colour=red.
			assertEquals(Set.of("colour=red", "colour=blue"), loaded.getAttributeValues().stream()
					.map(value -> value.getAttribute().getCode() + "=" + value.getValue()).collect(Collectors.toSet()));
			// Removing from the managed set is enough: at commit the red row is deleted, as the
			// native query afterwards shows.
			loaded.getAttributeValues().removeIf(value -> value.getValue().equals("red"));
			return null;
		});
		assertEquals(List.of("blue"), attributeValueTexts(bus));
		AttributeValue green = new AttributeValue();
		green.setAttribute(colour);
		green.setValue("green");
		Database.inTransaction(manager -> {
			// Replacing the whole set with a new one holding only green must delete blue and
			// insert green.
			manager.find(Bus.class, bus.getId()).setAttributeValues(new HashSet<>(Set.of(green)));
			return null;
		});
		assertEquals(List.of("green"), attributeValueTexts(bus));
	}

	/**
	 * Reads the raw value column by parent_id in a fresh transaction, so it shows what is stored
	 * rather than what a session holds.
	 */
	private static List<?> attributeValueTexts(Bus bus) {
		return Database.inTransaction(manager -> manager
				.createNativeQuery("select value from attribute_values where parent_id = ?1")
				.setParameter(1, bus.getId()).getResultList());
	}

	@Test
	void linkedEntitiesSeeEachOtherAndRemovingTheLinkDeletesItsRow() {
		Profile profile = new Profile();
		profile.setCode(unique());
		Role role = new Role();
		role.setCode(unique());
		Database.inTransaction(manager -> {
			manager.persist(profile);
			manager.persist(role);
			// Linking after both are persisted in the same transaction writes one access_tree row
			// at commit.
			profile.addSubEntity(role);
			return null;
		});
		Database.inTransaction(manager -> {
			Profile main = manager.find(Profile.class, profile.getId());
			Role sub = manager.find(Role.class, role.getId());
			// After the reload the link is visible from both sides, in the main's subs and in the
			// sub's mains.
			assertEquals(Set.of(sub), main.getSubs());
			assertEquals(Set.of(main), sub.getMains());
			return null;
		});
		Database.inTransaction(manager -> {
			// Removing through the main alone must delete the access_tree row, leaving a count of
			// 0.
			manager.find(Profile.class, profile.getId()).removeSubEntity(role);
			return null;
		});
		assertEquals(0, linkCount(profile));
		// Added and removed in one session, where the sub's own set holds the link too.
		Database.inTransaction(manager -> {
			Profile main = manager.find(Profile.class, profile.getId());
			main.addSubEntity(manager.find(Role.class, role.getId()));
			// flush writes the link row before the removal, so the removal must delete a row
			// already inserted in this session.
			manager.flush();
			// The role passed here is the instance from the first transaction, not the one found
			// in this session, and the link must still be gone.
			main.removeSubEntity(role);
			return null;
		});
		assertEquals(0, linkCount(profile));
	}

	/**
	 * Counts link rows for the main straight from access_tree, in a fresh transaction.
	 */
	private static int linkCount(Profile main) {
		return ((Number) Database.inTransaction(manager -> manager
				.createNativeQuery("select count(*) from access_tree where main_id = ?1")
				.setParameter(1, main.getId()).getSingleResult())).intValue();
	}

	@Test
	void theDatabaseRefusesADuplicateCodeAndAMissingRequiredColumn() {
		String code = unique();
		Role role = new Role();
		role.setCode(code);
		Database.save(role);
		Role sameRole = new Role();
		sameRole.setCode(code);
		// The duplicate is refused with PersistenceException. Database then rolls back and closes
		// the manager, so the next save starts clean.
		assertThrows(PersistenceException.class, () -> Database.save(sameRole));
		Profile profile = new Profile();
		profile.setCode(code);
		// A Profile may reuse a Role's code, so uniqueness is per kind, while a second Profile
		// with that code is refused.
		Database.save(profile);
		Profile sameProfile = new Profile();
		sameProfile.setCode(code);
		assertThrows(PersistenceException.class, () -> Database.save(sameProfile));
		// The code is still unique here, so the refusal comes only from the missing host.
		Resource withoutHost = resource();
		withoutHost.setHost(null);
		assertThrows(PersistenceException.class, () -> Database.save(withoutHost));
	}
}
