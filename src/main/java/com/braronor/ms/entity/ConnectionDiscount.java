/*
 * A commission subtype stored in "connection_discounts" that links two required Resource records
 * and adds two flags. Both links are many-to-one, loaded eagerly with a join fetch, so loading a
 * discount pulls both resources in the same query. Overriding getCommissionType makes the
 * inherited getType and setType report DISCOUNT instead of COMMISSION. All the Commission fields
 * remain required as declared there.
 */
package com.braronor.ms.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.envers.Audited;

@Entity
@Table(name = "connection_discounts")
@Audited
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({ "hibernateLazyInitializer", "handler" })
@ApiModel(description = "The connection discount entity")
public class ConnectionDiscount extends Commission {

	private static final long serialVersionUID = -7574455462389001769L;

	// The join column is not nullable, so a discount cannot be saved without its first resource.
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "from_resource_id", nullable = false)
	@Fetch(FetchMode.JOIN)
	@ApiModelProperty(value = "The first part resource")
	private Resource fromResource;
	
	// Also required, and it is loaded by the same join as fromResource.
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "to_resource_id", nullable = false)
	@Fetch(FetchMode.JOIN)
	@ApiModelProperty(value = "The second part resource")
	private Resource toResource;
	
	// The column name is used exactly as spelled, so the table must have a column with that name.
	// Primitive, so it defaults to false.
	@Column(name = "applay_to_from", nullable = false)
	@ApiModelProperty(value = "The property that means applying a discount to the from segment.")
	private boolean applyToFrom;
	
	// Primitive, so it defaults to false and is always present in JSON output.
	@Column(name = "stack_up", nullable = false)
	@ApiModelProperty(value = "The property that means stacking up a discount with other discounts.")
	private boolean stackUp;

	public Resource getFromResource() {
		return fromResource;
	}

	public void setFromResource(Resource fromResource) {
		this.fromResource = fromResource;
	}

	public Resource getToResource() {
		return toResource;
	}

	public void setToResource(Resource toResource) {
		this.toResource = toResource;
	}

	public boolean isApplyToFrom() {
		return applyToFrom;
	}

	public void setApplyToFrom(boolean applyToFrom) {
		this.applyToFrom = applyToFrom;
	}

	public boolean isStackUp() {
		return stackUp;
	}

	public void setStackUp(boolean stackUp) {
		this.stackUp = stackUp;
	}

	// Switches the type that Commission stores and reports to DISCOUNT.
	@Override
	protected EntityType getCommissionType() {
		return EntityType.DISCOUNT;
	}

}
