/*
 * Immutable Wire message with nine optional fields: four strings, a boolean flag, a Status with an
 * error message and code, and a TokenStatus. Besides its nested Status enum it uses the top-level
 * TokenStatus enum for tag 9. Equality, hashing and building follow the same pattern as the other
 * messages: all nine fields are compared and hashed in tag order, the hash is cached, and a
 * Builder feeds a private constructor.
 */
package evsaza.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class PushResponse extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * Defaults, not applied by either constructor; the token default is VALID, the 0 entry of
	 * TokenStatus, while the Status default is UNKNOWN.
	 */
	public static final String DEFAULT_TELEMETRY_ENTITY_GUID = "";
	public static final String DEFAULT_REQUESTOR = "";
	public static final String DEFAULT_FEATURE = "";
	public static final String DEFAULT_PUSH_TIME = "";
	public static final Boolean DEFAULT_DEVICE_TOKEN_INVALID = false;
	public static final Status DEFAULT_STATUS = Status.UNKNOWN;
	public static final String DEFAULT_ERROR_MESSAGE = "";
	public static final Integer DEFAULT_ERROR_CODE = 0;
	public static final TokenStatus DEFAULT_TOKEN_STATUS = TokenStatus.VALID;


	@ProtoField(tag = 1, type = Datatype.STRING)
	public final String telemetry_entity_guid;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public final String requestor;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public final String feature;
	/**
	 * push_time is a string here, unlike the INT32 push_time of PushRequest.
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public final String push_time;
	/**
	 * device_token_invalid and token_status are set independently, and no code here ties one to
	 * the other.
	 */
	@ProtoField(tag = 5, type = Datatype.BOOL)
	public final Boolean device_token_invalid;
	@ProtoField(tag = 6, type = Datatype.ENUM)
	public final Status status;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public final String error_message;
	@ProtoField(tag = 8, type = Datatype.INT32)
	public final Integer error_code;
	@ProtoField(tag = 9, type = Datatype.ENUM)
	public final TokenStatus token_status;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof PushResponse)) {
			return false;
		}
		PushResponse o = (PushResponse) obj;
		return equals(telemetry_entity_guid, o.telemetry_entity_guid) &&
				equals(requestor, o.requestor) &&
				equals(feature, o.feature) &&
				equals(push_time, o.push_time) &&
				equals(device_token_invalid, o.device_token_invalid) &&
				equals(status, o.status) &&
				equals(error_message, o.error_message) &&
				equals(error_code, o.error_code) &&
				equals(token_status, o.token_status);
	}


	/**
	 * Same cached scheme across nine fields; the two enum fields add identity hashes, so the value
	 * varies across JVM runs but stays fixed for one instance. Overflow from the repeated multiply
	 * by 37 simply wraps in int arithmetic.
	 */
	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			int result = (telemetry_entity_guid != null) ? telemetry_entity_guid.hashCode() : 0;
			result = result * 37 + ((requestor != null) ? requestor.hashCode() : 0);
			result = result * 37 + ((feature != null) ? feature.hashCode() : 0);
			result = result * 37 + ((push_time != null) ? push_time.hashCode() : 0);
			result = result * 37 + ((device_token_invalid != null) ? device_token_invalid.hashCode() : 0);
			result = result * 37 + ((status != null) ? status.hashCode() : 0);
			result = result * 37 + ((error_message != null) ? error_message.hashCode() : 0);
			result = result * 37 + ((error_code != null) ? error_code.hashCode() : 0);
			hashCode = result * 37 + ((token_status != null) ? token_status.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}


	public PushResponse(String telemetry_entity_guid,
	                    String requestor,
	                    String feature,
	                    String push_time,
	                    Boolean device_token_invalid,
	                    Status status,
	                    String error_message,
	                    Integer error_code,
	                    TokenStatus token_status) {
		this.telemetry_entity_guid = telemetry_entity_guid;
		this.requestor = requestor;
		this.feature = feature;
		this.push_time = push_time;
		this.device_token_invalid = device_token_invalid;
		this.status = status;
		this.error_message = error_message;
		this.error_code = error_code;
		this.token_status = token_status;
	}


	/**
	 * Passes the builder's nine fields by position; the order must follow the public constructor's
	 * parameters, and because several are Strings, a swapped pair would still compile.
	 */
	private PushResponse(Builder builder) {
		this(builder.telemetry_entity_guid,
				builder.requestor,
				builder.feature,
				builder.push_time,
				builder.device_token_invalid,
				builder.status,
				builder.error_message,
				builder.error_code,
				builder.token_status);
		setBuilder(builder);
	}


	/**
	 * Outcome enum; getValue gives the wire number, with UNKNOWN as 0 and as the declared default.
	 */
	public enum Status implements ProtoEnum {

		UNKNOWN(0),
		SUCCESS(1),
		FAILURE(2),;


		private final int value;


		Status(int value) {
			this.value = value;
		}


		@Override
		public int getValue() {
			return value;
		}
	}


	/**
	 * One public field and one chained setter per message field; anything not set stays null after
	 * build().
	 */
	public static final class Builder extends Message.Builder<PushResponse> {
		public String telemetry_entity_guid;
		public String requestor;
		public String feature;
		public String push_time;
		public Boolean device_token_invalid;
		public Status status;
		public String error_message;
		public Integer error_code;
		public TokenStatus token_status;


		public Builder() {
		}


		/**
		 * Copies all nine fields from an existing response so a modified copy can be built; a null
		 * source leaves the builder empty.
		 */
		public Builder(PushResponse message) {
			super(message);
			if (message == null) {
				return;
			}
			telemetry_entity_guid = message.telemetry_entity_guid;
			requestor = message.requestor;
			feature = message.feature;
			push_time = message.push_time;
			device_token_invalid = message.device_token_invalid;
			status = message.status;
			error_message = message.error_message;
			error_code = message.error_code;
			token_status = message.token_status;
		}


		@Override
		public PushResponse build() {
			return new PushResponse(this);
		}


		public Builder telemetry_entity_guid(String value) {
			this.telemetry_entity_guid = value;
			return this;
		}


		public Builder requestor(String value) {
			this.requestor = value;
			return this;
		}


		public Builder feature(String value) {
			this.feature = value;
			return this;
		}


		public Builder push_time(String value) {
			this.push_time = value;
			return this;
		}


		public Builder device_token_invalid(Boolean value) {
			this.device_token_invalid = value;
			return this;
		}


		public Builder status(Status value) {
			this.status = value;
			return this;
		}


		public Builder error_message(String value) {
			this.error_message = value;
			return this;
		}


		public Builder error_code(Integer value) {
			this.error_code = value;
			return this;
		}


		public Builder token_status(TokenStatus value) {
			this.token_status = value;
			return this;
		}

	}
}
