/*
 * Exercises Envers auditing end to end through Database. Each committed change adds a revision,
 * and RevisionUser records the name taken from the Spring Security context. Earlier states stay
 * readable by revision number.
 */
package com.braronor.ms.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.hibernate.envers.AuditReader;
import org.hibernate.envers.AuditReaderFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

class AuditTest {

	/**
	 * The security context is bound to the thread. Clearing it stops the user set by one test from
	 * reaching the no-user test.
	 */
	@AfterEach
	void clearAuthentication() {
		SecurityContextHolder.clearContext();
	}

	@Test
	void aChangeIsRevisedUnderTheAuthenticatedUserAndTheEarlierStateStaysReadable() {
		SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("alice", null));
		Trip trip = Database.save(new Trip().setNumber("A-1"));
		// Changing the managed entity is enough: the commit flushes the update, and Envers records
		// a second revision.
		Database.inTransaction(manager -> manager.find(Trip.class, trip.getId()).setNumber("A-2"));
		Database.inTransaction(manager -> {
			AuditReader reader = AuditReaderFactory.get(manager);
			List<Number> revisions = reader.getRevisions(Trip.class, trip.getId());
			assertEquals(2, revisions.size());
			// Revisions are listed oldest first, so index 1 is the update made as alice and index
			// 0 holds the inserted state with number A-1.
			assertEquals("alice", reader.findRevision(RevisionUser.class, revisions.get(1)).getUser());
			assertEquals("A-1", reader.find(Trip.class, trip.getId(), revisions.get(0)).getNumber());
			return null;
		});
	}

	@Test
	void withoutAuthenticationTheRevisionHasNoUser() {
		Trip trip = Database.save(new Trip());
		Database.inTransaction(manager -> {
			AuditReader reader = AuditReaderFactory.get(manager);
			Number revision = reader.getRevisions(Trip.class, trip.getId()).get(0);
			// With no authentication set, the commit still succeeds and the revision's user is
			// left null.
			assertNull(reader.findRevision(RevisionUser.class, revision).getUser());
			return null;
		});
	}
}
