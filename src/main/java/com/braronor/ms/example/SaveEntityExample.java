package com.braronor.ms.example;

import com.braronor.ms.entity.BaseEntity;
import com.braronor.ms.entity.BaseEntityModule;
import com.braronor.ms.entity.RevisionUser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.hibernate.envers.AuditReader;
import org.hibernate.envers.AuditReaderFactory;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * What a service does with this library: reads one entity as JSON from standard input, saves it as
 * the user named by the first argument, loads it again and prints it with the user of its
 * revision. The connection comes from -Djavax.persistence.jdbc.* or the unit's defaults.
 */
public final class SaveEntityExample {

	private SaveEntityExample() {
	}

	public static void main(String[] args) throws IOException {
		ObjectMapper mapper = new ObjectMapper().registerModule(new BaseEntityModule());
		BaseEntity entity = mapper.readValue(System.in, BaseEntity.class);
		SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(args[0], null));
		EntityManagerFactory factory = Persistence.createEntityManagerFactory("ms", System.getProperties());
		try {
			EntityManager manager = factory.createEntityManager();
			manager.getTransaction().begin();
			manager.persist(entity);
			manager.getTransaction().commit();
			manager.close();

			manager = factory.createEntityManager();
			BaseEntity loaded = manager.find(BaseEntity.class, entity.getId());
			AuditReader auditReader = AuditReaderFactory.get(manager);
			List<Number> revisions = auditReader.getRevisions(BaseEntity.class, loaded.getId());
			RevisionUser revision = auditReader.findRevision(RevisionUser.class, revisions.get(revisions.size() - 1));
			ObjectNode output = mapper.createObjectNode();
			output.set("entity", mapper.valueToTree(loaded));
			output.put("revisionUser", revision.getUser());
			System.out.println(mapper.writerWithDefaultPrettyPrinter().writeValueAsString(output));
			manager.close();
		} finally {
			factory.close();
		}
	}
}
