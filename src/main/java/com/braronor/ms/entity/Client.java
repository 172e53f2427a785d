/*
 * A User subtype stored in the "clients" table and audited, adding an optional client kind. Its
 * entity type comes from the getUserType hook, which here returns CLIENT.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

@Entity
@Table(name = "clients")
@Audited
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({ "hibernateLazyInitializer", "handler" })
@ApiModel(description = "The client entity")
public class Client extends User {

	private static final long serialVersionUID = -5848680887537053622L;

	// Nullable, so a client may be saved without a kind. The value is stored as the constant's
	// name, so reordering ClientType constants leaves stored rows valid.
	@Column(name = "client_type", nullable = true)
	@Enumerated(EnumType.STRING)
	private ClientType clientType;

	public ClientType getClientType() {
		return clientType;
	}

	public void setClientType(ClientType clientType) {
		this.clientType = clientType;
	}

	@Override
	protected EntityType getUserType() {
		return EntityType.CLIENT;
	}

}
