/*
 * Stand-in for the maker's shared model library (com.braronor.model), which no registry serves:
 * the params of a request to a resource, its host and the resource itself.
 */
package com.braronor.model.request;

import com.braronor.model.Resource;

public class ResourceParams {

	private String host;

	private Resource resource;

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public Resource getResource() {
		return resource;
	}

	public void setResource(Resource resource) {
		this.resource = resource;
	}
}
