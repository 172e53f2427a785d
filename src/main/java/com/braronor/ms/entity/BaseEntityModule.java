package com.braronor.ms.entity;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier;
import com.fasterxml.jackson.databind.module.SimpleModule;

/**
 * Registers BaseEntityDeserializer for BaseEntity itself, so a JSON entity read as BaseEntity gets
 * the class its "type" names. Subclasses keep their plain deserializers.
 */
public class BaseEntityModule extends SimpleModule {

	private static final long serialVersionUID = -1780935482710532647L;

	public BaseEntityModule() {
		setDeserializerModifier(new BeanDeserializerModifier() {

			private static final long serialVersionUID = 4071276306549173125L;

			@Override
			public JsonDeserializer<?> modifyDeserializer(DeserializationConfig config, BeanDescription description,
					JsonDeserializer<?> deserializer) {
				if (description.getBeanClass() == BaseEntity.class) {
					return new BaseEntityDeserializer(deserializer);
				}
				return deserializer;
			}
		});
	}
}
