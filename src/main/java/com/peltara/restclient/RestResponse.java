package com.peltara.restclient;

import com.peltara.androidcommons.util.Charsets;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Simple container representing the result of a HTTP Request/Response via
 * {@link RestClient#execute(LookoutRestRequest, long)}
 * 
 */
public class RestResponse {
	private final byte[] body;
	private final int statusCode;
	private final Map<String, String> headers;

	public RestResponse(byte[] body, int statusCode, Map<String, String> headers) {
		super();
		// Copies on input: a null body becomes an empty array and null headers an empty map. Later
		// changes by the caller do not affect this object.
		this.body = body == null ? new byte[0] : body.clone();
		this.statusCode = statusCode;
		this.headers = headers == null ? new HashMap<String, String>() : new HashMap<String, String>(headers);
	}

	public byte[] getBody() {
		// Both getters return copies, so callers cannot change the stored body or headers.
		return body.clone();
	}

	public Map<String, String> getHeaders() {
		return new HashMap<String, String>(this.headers);
	}

	public int getStatusCode() {
		return statusCode;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (RestResponse.class != obj.getClass())
			return false;
		RestResponse other = (RestResponse) obj;
		// Bodies are compared by content, not by array identity.
		if (!Arrays.equals(body, other.body))
			return false;
		if (!headers.equals(other.headers))
			return false;
		if (statusCode != other.statusCode)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + Arrays.hashCode(body);
		result = prime * result + headers.hashCode();
		result = prime * result + statusCode;
		return result;
	}

	@Override
	public String toString() {
		Map<String,String> log_headers = new HashMap<>(headers);
		// Masks the signature only in a copy used for logging. The lookup is case-sensitive, as
		// with all HashMap keys.
		if(log_headers.containsKey("Content-Signature")){
			log_headers.put("Content-Signature", " ** Content-Signature removed **");
		}

		return "LookoutRestResponse [mBody=" +
				bodyToString(headers.get(ContentType.CONTENT_TYPE), body) +
				", mHttpStatusCode=" + statusCode +
				", mHeaders=" + log_headers +
				"]";
	}

	/**
	 * Given a byte array and a content type, convert the body object into string for logging, etc.
	 *
	 * @param contentType
	 *            used to determine what type of payload this is.
	 * @param body
	 *            A byte array containing the response returned from the server
	 * @return
	 *      bodyString that is the sanitized content of the body.
     */
	static public String bodyToString(String contentType, byte[] body) {
		//Binary bodies are not logged.

		String bodyString = null; //placeholder for content
		// A null content type means the body is logged as text.
		if (contentType != null) {
			for (ContentType binCT : ContentType.KNOWN_BINARY_CONTENT_TYPES) {
				// Prefix matching lets types with parameters, such as "application/x-protobuf; …",
				// still count as binary. Any "image/" type is also omitted.
				if (contentType.startsWith(binCT.getContentType()) || contentType.startsWith("image/")) {
					bodyString = "** BINARY BODY OMITTED **";

					break;
				}
			}
		}

		if (bodyString == null) {
			// The body is decoded as UTF-8 whatever charset the content type names.
			bodyString = body == null ? "" : new String(body,Charsets.UTF8);
		}

		return bodyString;
	}

}
