package com.peltara.restclient;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Simple way to specify the Content-Type for a request.
 */
public class ContentType {
	/**
	 * The binary flag is part of equality. Types listed as binary below have their bodies omitted
	 * from logs.
	 */
	public static final ContentType LOOKOUT_POLICY = new ContentType("application/vnd.lookout.policy", true);
	public static final ContentType OCTET_STREAM = new ContentType("application/octet-stream", true);
	public static final ContentType PROTOBUF = new ContentType("application/x-protobuf", true);

	public static final ContentType JSON = new ContentType("application/json", false);
	public static final ContentType URL_ENCODED = new ContentType("application/x-www-form-urlencoded", false);

	public static final String CONTENT_TYPE = "Content-Type";

	protected final String mContentType;
	protected final boolean mIsBinary;

	/**
	 * Neither argument is checked. A null content type makes equals and hashCode throw.
	 */
	public ContentType(String contentType, boolean isBinary) {
		super();
		this.mContentType = contentType;
		this.mIsBinary = isBinary;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison: a subclass instance never equals a ContentType.
		if (ContentType.class != obj.getClass())
			return false;
		ContentType other = (ContentType) obj;
		// Both the MIME string and the binary flag must match. The same string with a different
		// flag is unequal.
		if (mIsBinary != other.mIsBinary)
			return false;
		if (!mContentType.equals(other.mContentType))
			return false;
		return true;
	}

	public String getContentType() {
		return this.mContentType;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Consistent with equals. For example, a binary type hashes to its string's hash times 31,
		// plus 1.
		return mContentType.hashCode() * prime + (mIsBinary ? 1 : 0);
	}

	/**
	 * Return True if this type is a binary file type or False if text base type.
	 * 
	 * This can be used to help determine characteristics of the Request/Response
	 */
	public boolean isBinary() {
		return this.mIsBinary;
	}

	@Override
	public String toString() {
		return "ContentType{" +
				"mContentType='" + mContentType + '\'' +
				", mIsBinary=" + mIsBinary +
				'}';
	}

	/**
	 * This is a list of common types for the comparison of response types and
	 * for decisions about printing them for logging and debugging.
	 */
	public static final List<ContentType> KNOWN_BINARY_CONTENT_TYPES;
	static {
		// A new binary type must be added here to be omitted from logged bodies. The resulting
		// list cannot be modified.
		List<ContentType> lc = new LinkedList<ContentType>();
		lc.add(LOOKOUT_POLICY);
		lc.add(OCTET_STREAM);
		lc.add(PROTOBUF);

		KNOWN_BINARY_CONTENT_TYPES = Collections.unmodifiableList(lc);
	}

}
