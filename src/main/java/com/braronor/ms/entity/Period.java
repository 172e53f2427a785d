/*
 * Audited entity in periods that describes activity days. It holds a list of day strings, a
 * Periodicity and an exclude flag. setDays and setPeriodicity return this so they can be chained,
 * while setExclude returns void. The entity type is fixed to PERIOD.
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
@Table(name = "periods")
@Audited
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
@ApiModel(description = "Period entity")
public class Period extends BaseEntity {

	private static final long serialVersionUID = 4452090373281645526L;
	
	// A nullable json column written through JsonToStringListConverter. The strings may be day
	// numbers or dates, and nothing here checks which.
	@Column(columnDefinition = "json")
	@Convert(converter = JsonToStringListConverter.class)
	@ApiModelProperty(value = "Activity days (day numbers or dates)")
	private List<String> days;
	
	// Nullable and stored by constant name.
	@Column
	@Enumerated(EnumType.STRING)
	@ApiModelProperty(value = "Periodicity")
	private Periodicity periodicity;
	
	// A boxed Boolean, so it has three states: true, false, or null when never set.
	@Column
	private Boolean exclude;

	public List<String> getDays() {
		return days;
	}

	// Fluent setter, used as in new Period().setDays(list).setPeriodicity(Periodicity.DAYS).
	public Period setDays(List<String> days) {
		this.days = days;
		return this;
	}

	public Periodicity getPeriodicity() {
		return periodicity;
	}

	public Period setPeriodicity(Periodicity periodicity) {
		this.periodicity = periodicity;
		return this;
	}

	public Boolean getExclude() {
		return exclude;
	}

	public void setExclude(Boolean exclude) {
		this.exclude = exclude;
	}

	@Override
	public void setType(EntityType type) {
		super.setType(EntityType.PERIOD);
	}

	@Override
	public EntityType getType() {
		return EntityType.PERIOD;
	}
}
