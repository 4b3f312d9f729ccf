/*
 * Immutable holder of six settings supplied once through the constructor and read back through
 * getters. No field changes after construction, and no value is checked, so nulls, negative ports
 * or zero timeouts pass through unchanged.
 */
package com.peltara.components;

public class ComponentSettings {
	private final boolean host;
	private final String path;
	private final int port;
	private final String label;
	private final boolean secure;
	private final int timeoutMillis;

	public ComponentSettings(boolean host, String path, int port, String label,
	        boolean secure, int timeoutMillis) {
		this.host = host;
		this.path = path;
		this.port = port;
		this.label = label;
		this.secure = secure;
		this.timeoutMillis = timeoutMillis;
	}

	public String getHost() {
		return path;
	}

	public boolean isSecure() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public String getLabel() {
		return label;
	}

	public boolean isVerbose() {
		return secure;
	}

	public int getTimeoutMillis() {
		return timeoutMillis;
	}

}
