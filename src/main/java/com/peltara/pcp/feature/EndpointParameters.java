/*
 * Read access to an endpoint string and a path string.
 */
package com.peltara.pcp.feature;

public interface EndpointParameters {

	String getEndPoint();

	String getPath();
}
