package com.peltara.restclient;

/**
 * Generic exception for REST client errors.
 * 
 */
public class RestException extends Exception {

	private static final long serialVersionUID = 1L;

	public RestException(String message) {
		super(message);
	}

	public RestException(String message, Throwable t) {
		super(message, t);
	}

	/**
	 * A RestException wrapping a specific cause.
	 */
	public static class CausedException extends RestException {
		private static final long serialVersionUID = 1L;

		public CausedException(String message, Throwable t) {
			super(message, t);
		}
	};

	/**
	 * A RestException carrying only a message.
	 */
	public static class SimpleException extends RestException {
		private static final long serialVersionUID = 1L;

		public SimpleException(String message) {
			super(message);
		}
	};
}
