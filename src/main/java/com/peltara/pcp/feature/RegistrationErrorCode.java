/*
 * Maps code strings to enum constants through a static HashMap, filled once when the enum class
 * initializes, so fromCode is a single map lookup. Any string with no match, including null, is
 * logged at error level and becomes UNKNOWN.
 */
package com.peltara.pcp.feature;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Registration error codes, looked up by their code strings.
 */
public enum RegistrationErrorCode {
	SERVER_ERROR("not specific"),
	INVALID_PHONE_NUMBER("60033"),
	INVALID_AUTH_CODE("60022"),
	INVALID_AUTH_CODE_UNEXPECTED("202"),
	INVALID_AUTH_CODE_REQUEST_NEW("201.2"),
	NO_PENDING_VERIFICATIONS("60023"),
	DEVICE_LIMIT("INVALID_INPUT"),
	UNAUTHORIZED("UNAUTHORIZED"),
	INVALID_CREDENTIALS("INVALID_CREDENTIALS"),
	PASSWORD_TOO_WEAK("PASSWORD_TOO_WEAK"),
	INVALID_AUTH_TOKEN("INVALID_AUTH_TOKEN"),
	FORBIDDEN("FORBIDDEN"),
	UNKNOWN("unknown");

	private static final Logger LOG = LoggerFactory.getLogger(RegistrationErrorCode.class);
	private static final Map<String, RegistrationErrorCode> BY_CODE = new HashMap<>(RegistrationErrorCode.values().length);

	private final String code;

	static {
		// Code strings must stay unique: a duplicate would make the later constant overwrite the
		// earlier one in BY_CODE.
		for (RegistrationErrorCode c : values()) {
			BY_CODE.put(c.code, c);
		}
	}

	RegistrationErrorCode(String code) {
		this.code = code;
	}

	/**
	 * For example, fromCode("60033") returns INVALID_PHONE_NUMBER, and fromCode("unknown") returns
	 * UNKNOWN without logging, because that string is UNKNOWN's own code.
	 */
	public static RegistrationErrorCode fromCode(String code) {
		RegistrationErrorCode out = BY_CODE.get(code);
		if (out == null) {
			LOG.error("unknown error code: " + code);
			out = UNKNOWN;
		}
		return out;
	}
}
