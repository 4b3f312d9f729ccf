package com.peltara.restclient;

import com.peltara.restclient.discovery.DiscoveryEndpoint;
import com.peltara.restclient.loadshed.LoadShedException;

/**
 * Blocking interface to send a {@link LookoutRestRequest}
 * 
 */
public interface RestClient {

	/**
	 * Sends a request.
	 * 
	 * @param request  the request to perform
	 * @param timeoutPeriod the time allocated for completion of the request.
	 * @return The response from the request
	 * @throws RestException for general issues
	 * @throws LoadShedException if the request was rejected due to excessive
	 *             load
	 */
	public RestResponse execute(LookoutRestRequest request, long timeoutPeriod) throws RestException, LoadShedException;

	/**
	 * Open stream for Service Discovery
	 * 
	 * @param streamName The name of the stream
	 * @return New stream endpoint
	 */
	public DiscoveryEndpoint openStream(String streamName) throws RestException, LoadShedException;

	/**
	 * Sends a request with the default timeout.
	 * 
	 * @param request
	 *            the request to perform
	 * @return The response from the request
	 * @throws RestException
	 *             for general issues
	 * @throws LoadShedException
	 *             if the request was rejected due to excessive load
	 */
	public RestResponse execute(LookoutRestRequest request) throws RestException, LoadShedException;

	/**
	 * Closes the client.
	 *
	 */
	public void close();

	/**
	 * Converts an input string path (can be relative), into a
	 * fully qualified url syntax. Example Input could be:
	 * "/api/v1/accounts".
	 *
	 * @param relativeCall the url call to an api endpoint.
	 */
	public String resolveUrl(String relativeCall);

	/**
	 * Check if the RestClient is currently open.
	 *
	 * @return true if the client is open false if the client is closed
	 */
	public boolean isOpen();

	/**
	 * Sends, in the background, the requests waiting in the named persistent queue.
	 *
	 * @param queueName the name of the queue
	 */
	public void sendPending(String queueName);
}
