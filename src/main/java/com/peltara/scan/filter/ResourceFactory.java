package com.peltara.scan.filter;

import com.peltara.scan.asset.EvaluationException;

import java.io.IOException;

import org.apache.tika.mime.MediaType;

/**
 * Factory from which {@link Resource}s can be obtained
 */
public interface ResourceFactory {
	/**
	 * Opens the specified resource
	 * @param resourceId identifies which resource to open
	 * @return the resource opened
	 * @throws IOException if the resource cannot be found
	 */
	public Resource openResource(String resourceId) throws IOException, EvaluationException;

	/**
	 * Opens the specified resource
	 * @param resourceId identifies which resource to open
	 * @param type type of resource hint
	 * @return the resource opened
	 * @throws IOException if the resource cannot be found
	 */
	public Resource openTypedResource(String resourceId, MediaType type) throws IOException, EvaluationException;
}
