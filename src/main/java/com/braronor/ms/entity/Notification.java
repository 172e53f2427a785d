/*
 * Maps a notification setting to the audited notifications table: a required code, a required
 * NotificationType, optional minute offsets around an event and a required list of channel names.
 * Both type accessors pin the entity type to NOTIFICATION. getType does not read the superclass,
 * and setType writes that constant there.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.braronor.ms.converter.JsonToStringListConverter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

@Entity
@Table(name = "notifications")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
@ApiModel(description = "The notification entity")
public class Notification extends CodeEntity {

	private static final long serialVersionUID = -2947773626481268399L;
	
	// NOT NULL at the database level but not unique, so several rows may share one code.
	@Column(nullable=false)
	@ApiModelProperty(value = "Notification code")
	private String code;
	
	// A nullable Long, so an unset offset stays null. With NON_NULL inclusion it is then left out
	// of the JSON.
	@Column(name = "before_event_time")
	@ApiModelProperty(value = "Before event time (in minutes)")
	private Long beforeEventTime;
	
	@Column(name = "after_event_time")
	@ApiModelProperty(value = "After event time (in minutes)")
	private Long afterEventTime;
	
	// Stored by constant name, so renaming a NotificationType constant leaves existing rows
	// unreadable.
	@Column(name = "notification_type", nullable = false)
	@Enumerated(EnumType.STRING)
	@ApiModelProperty(value = "Notification type")
	private NotificationType notificationType;
	
	// Kept in a json column through JsonToStringListConverter, and the column is declared NOT
	// NULL.
	@Column(columnDefinition = "json", nullable = false)
	@Convert(converter = JsonToStringListConverter.class)
	@ApiModelProperty(value = "The channels to send notifications")
	private List<String> channels;

	// Overrides the accessor declared by CodeEntity, so callers holding the superclass type get
	// this field.
	@Override
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Long getBeforeEventTime() {
		return beforeEventTime;
	}

	public void setBeforeEventTime(Long beforeEventTime) {
		this.beforeEventTime = beforeEventTime;
	}

	public Long getAfterEventTime() {
		return afterEventTime;
	}

	public void setAfterEventTime(Long afterEventTime) {
		this.afterEventTime = afterEventTime;
	}

	public NotificationType getNotificationType() {
		return notificationType;
	}

	public void setNotificationType(NotificationType notificationType) {
		this.notificationType = notificationType;
	}

	public List<String> getChannels() {
		return channels;
	}

	public void setChannels(List<String> channels) {
		this.channels = channels;
	}

	// The argument is ignored; the type is always NOTIFICATION.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.NOTIFICATION);
	}

	// Returns the constant rather than super.getType(), so the answer does not depend on setType
	// having been called.
	@Override
	public EntityType getType() {
		return EntityType.NOTIFICATION;
	}
}
