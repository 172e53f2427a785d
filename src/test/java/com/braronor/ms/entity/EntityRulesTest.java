/*
 * Checks entity rules without a database. It covers Resource building request params,
 * BaseEntity.isActive from status and the start/end window, and Organisation.isOrganisation across
 * types.
 */
package com.braronor.ms.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braronor.model.request.ResourceParams;

import java.util.Date;

import org.junit.jupiter.api.Test;

class EntityRulesTest {

	@Test
	void createParamsCarriesTheResourcesHostIdAndCode() {
		Resource resource = new Resource();
		resource.setId(42);
		resource.setCode("BUS-API");
		resource.setHost("http://localhost:9000");
		// This ResourceParams is the request model from com.braronor.model.request, not the entity
		// of the same name. Its resource id is text, so id 42 comes back as "42".
		ResourceParams params = resource.createParams();
		assertEquals("http://localhost:9000", params.getHost());
		assertEquals("42", params.getResource().getId());
		assertEquals("BUS-API", params.getResource().getCode());
	}

	@Test
	void activeOnlyWhileActiveStatusAndInsideThePeriod() {
		long now = System.currentTimeMillis();
		BaseEntity entity = new BaseEntity();
		// A fresh entity with no status change and no dates counts as active.
		assertTrue(entity.isActive());
		entity.setStatus(EntityStatus.BLOCKED);
		assertFalse(entity.isActive());
		entity.setStatus(EntityStatus.ACTIVE);
		// A start one minute ahead makes the entity inactive even with ACTIVE status.
		entity.setStart(new Date(now + 60000));
		assertFalse(entity.isActive());
		// Start two minutes ago and end one minute ago leave now after the window.
		entity.setStart(new Date(now - 120000));
		entity.setEnd(new Date(now - 60000));
		assertFalse(entity.isActive());
		entity.setEnd(null);
		assertTrue(entity.isActive());
		// Null start and end act as open bounds, so only the status decides.
		entity.setStart(null);
		assertTrue(entity.isActive());
	}

	@Test
	void isOrganisationHoldsForEachOrganisationKindOnly() {
		for (EntityType type : new EntityType[] { EntityType.ORGANISATION, EntityType.AGENT, EntityType.DEPARTMENT,
				EntityType.CARRIER, EntityType.CARRIER_PARTNER, EntityType.INSURANCE }) {
			Organisation organisation = new Organisation();
			organisation.setType(type);
			assertTrue(Organisation.isOrganisation(organisation), type.name());
		}
		assertFalse(Organisation.isOrganisation(new Trip()));
		assertFalse(Organisation.isOrganisation(new BaseEntity()));
		// A null argument gives false rather than throwing.
		assertFalse(Organisation.isOrganisation(null));
	}
}
