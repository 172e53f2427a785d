/*
 * Audited entity in ticket_layouts tying a layout text to a code, the service status it applies to
 * and an applying area, all required. Both enums are stored by constant name, the layout as a
 * large object, and the entity type is always TICKET_LAYOUT.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.braronor.model.ServiceStatus;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

/**
 * The ticket entity
 */
@Entity
@Table(name = "ticket_layouts")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The ticket entity")
public class TicketLayout extends CodeEntity {

	private static final long serialVersionUID = 1180330458577767439L;

	@Column(nullable = false)
	@ApiModelProperty(value = "Ticket code.")
	private String code;

	// ServiceStatus comes from the com.braronor.model package, so renaming one of its constants
	// changes the name this column must hold, while stored rows keep the old name.
	@Column(nullable = false)
	@Enumerated(value = EnumType.STRING)
	@ApiModelProperty(value = "Service status for apply ticket layaout.")
	private ServiceStatus serviceStatus;

	@Column(nullable = false)
	@Enumerated(value = EnumType.STRING)
	@ApiModelProperty(value = "Applying area for apply ticket layaout.")
	private ApplyingArea applyingArea;
	
	// @Lob maps the text to a large-object column, so layouts longer than an ordinary string
	// column still fit.
	@Lob
	@Column(nullable = false)
	@ApiModelProperty(value = "Ticket layout.")
	private String layout;
	

	@Override
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public ApplyingArea getApplyingArea() {
		return applyingArea;
	}

	public void setApplyingArea(ApplyingArea applyingArea) {
		this.applyingArea = applyingArea;
	}

	public String getLayout() {
		return layout;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}
	
	// Ignores the argument and always stores TICKET_LAYOUT.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.TICKET_LAYOUT);
	}
	
	@Override
	public EntityType getType() {
		return EntityType.TICKET_LAYOUT;
	}

}
