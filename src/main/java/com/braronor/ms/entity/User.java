package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

/**
 * A user. Subclasses change the reported entity type only by overriding getUserType.
 */
@Entity
@Table(name = "users")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({ "hibernateLazyInitializer", "handler" })
@ApiModel(description = "The user entity")
public class User extends BaseEntity {

	private static final long serialVersionUID = -1406233617395371416L;

	// The argument is ignored. The stored type always comes from getUserType.
	@Override
	public void setType(EntityType type) {
		super.setType(getUserType());
	}

	@Override
	public EntityType getType() {
		return getUserType();
	}

	// Override point for subclasses; Client returns CLIENT, CrewMember CREW_MEMBER.
	protected EntityType getUserType() {
		return EntityType.USER;
	}

}
