package com.braronor.ms.entity;

import com.braronor.ms.listener.UserRevListener;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.envers.DefaultRevisionEntity;
import org.hibernate.envers.RevisionEntity;

/**
 * The Envers revision, with the name of the user who made it; UserRevListener sets it.
 */
@Entity
@Table(name = "revisions")
@RevisionEntity(UserRevListener.class)
public class RevisionUser extends DefaultRevisionEntity {

	private static final long serialVersionUID = 5139871243316385720L;

	private String user;

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}
}
