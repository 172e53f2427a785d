package com.braronor.ms.entity;

import java.util.function.Function;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * The library's persistence unit on the test MariaDB; -Djavax.persistence.jdbc.* points it elsewhere.
 */
final class Database {

	static final EntityManagerFactory FACTORY = Persistence.createEntityManagerFactory("ms", System.getProperties());

	private Database() {
	}

	// Runs the work in its own EntityManager and transaction, committed when the work returns.
	static <T> T inTransaction(Function<EntityManager, T> work) {
		EntityManager manager = FACTORY.createEntityManager();
		try {
			manager.getTransaction().begin();
			T result = work.apply(manager);
			manager.getTransaction().commit();
			return result;
		} finally {
			if (manager.getTransaction().isActive()) {
				manager.getTransaction().rollback();
			}
			manager.close();
		}
	}

	static <T> T save(T entity) {
		return inTransaction(manager -> {
			manager.persist(entity);
			return entity;
		});
	}
}
