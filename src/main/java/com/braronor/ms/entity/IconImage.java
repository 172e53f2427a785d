/*
 * Persists an icon in the "icons" table as a required large object of raw bytes, with Envers
 * auditing. The entity type is pinned to ICON_IMAGE, both when it is stored through setType and
 * when it is read back through getType.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

@Entity
@Table(name = "icons")
@Audited
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({ "hibernateLazyInitializer", "handler" })
@ApiModel(description = "The icon image entity")
public class IconImage extends BaseEntity {

	private static final long serialVersionUID = -2724167518393031528L;

	// Jackson writes a byte array as a Base64 string and reads it back from one.
	@Lob
	@Column(nullable = false)
	@ApiModelProperty(value = "Icon image body")
	private byte[] body;

	// Returns the stored array itself, so changes made by the caller alter this entity's body.
	public byte[] getBody() {
		return body;
	}

	public void setBody(byte[] body) {
		this.body = body;
	}

	// The argument is ignored, so JSON or callers cannot change the type away from ICON_IMAGE.
	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.ICON_IMAGE);
	}

	@Override
	public EntityType getType() {
		return EntityType.ICON_IMAGE;
	}

}
