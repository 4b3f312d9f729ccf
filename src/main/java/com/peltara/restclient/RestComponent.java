package com.peltara.restclient;

import com.peltara.components.ApplicationProvider;

/**
 * Component that provides access to lower-level RestClient objects.
 */
public interface RestComponent extends ApplicationProvider {
	/**
	 * Gets the provider that can create new clients.
	 *
	 * @return RestClientProvider instance.
	 */
	RestClientProvider getClientProvider();

	/**
	 * Get the UserAgentConfig
	 * @return UserAgentConfig
	 */
	UserAgentConfig getUserAgent();
}
