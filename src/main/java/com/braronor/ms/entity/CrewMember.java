/*
 * A User subtype stored in "crew_members" and audited, holding a required crew role saved by name.
 * It declares JOINED inheritance, so any subclass would get its own table joined to this one. The
 * entity type is pinned to CREW_MEMBER in two places: setType ignores its argument, and the
 * getUserType hook returns the same constant.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

@Entity
@Table(name = "crew_members")
@Inheritance(strategy=InheritanceType.JOINED)
@Audited
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({ "hibernateLazyInitializer", "handler" })
@ApiModel(description = "The crew member entity")
public class CrewMember extends User {

	private static final long serialVersionUID = -6548480206304254211L;

	// Not nullable, so memberType must be set before the entity is persisted.
	@Column(name = "member_type", nullable = false)
	@Enumerated(EnumType.STRING)
	@ApiModelProperty(value = "Crew member type")
	private CrewMemberType memberType;

	public CrewMemberType getMemberType() {
		return memberType;
	}

	public void setMemberType(CrewMemberType memberType) {
		this.memberType = memberType;
	}

	// Stores CREW_MEMBER whatever type is passed in, in line with getUserType below.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.CREW_MEMBER);
	}

	@Override
	protected EntityType getUserType() {
		return EntityType.CREW_MEMBER;
	}

}
