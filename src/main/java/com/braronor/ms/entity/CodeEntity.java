/*
 * Abstract BaseEntity base that makes each subclass supply a code string.
 */
package com.braronor.ms.entity;

public abstract class CodeEntity extends BaseEntity {

	private static final long serialVersionUID = 6671212729173899242L;

	public abstract String getCode();

}
