/*
 * Immutable Wire message for a push request holding a claim-set string, a device identifier string
 * and an INT32 push time. Instances come from the public constructor or from Builder, whose
 * build() passes the builder's fields through a private constructor.
 */
package evsaza.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PushRequest extends Message {

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_PUSH_CLAIMSET = "";
	public static final String DEFAULT_DEVICE_GUID = "";
	/**
	 * Integer default 0 for push_time; an unset push_time is still null in built messages, so code
	 * reading it sees null unless it applies this default itself.
	 */
	public static final Integer DEFAULT_PUSH_TIME = 0;


	@ProtoField(tag = 1, type = Datatype.STRING)
	public final String push_claimset;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public final String device_guid;
	@ProtoField(tag = 3, type = Datatype.INT32)
	public final Integer push_time;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof PushRequest)) {
			return false;
		}
		PushRequest o = (PushRequest) obj;
		return equals(push_claimset, o.push_claimset) && equals(device_guid, o.device_guid) && equals(push_time, o.push_time);
	}


	/**
	 * push_time contributes Integer.hashCode, which is the int value itself; for example, with
	 * both strings null and push_time 5, the steps give 0, then 0, then 5.
	 */
	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			int result = (push_claimset != null) ? push_claimset.hashCode() : 0;
			result = result * 37 + ((device_guid != null) ? device_guid.hashCode() : 0);
			hashCode = result * 37 + ((push_time != null) ? push_time.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}


	public PushRequest(String push_claimset, String device_guid, Integer push_time) {
		this.push_claimset = push_claimset;
		this.device_guid = device_guid;
		this.push_time = push_time;
	}


	private PushRequest(Builder builder) {
		this(builder.push_claimset, builder.device_guid, builder.push_time);
		setBuilder(builder);
	}


	public static final class Builder extends Message.Builder<PushRequest> {
		public String push_claimset;
		public String device_guid;
		public Integer push_time;


		public Builder() {
		}


		/**
		 * A null source returns right after super(message), leaving every field null.
		 */
		public Builder(PushRequest message) {
			super(message);
			if (message == null) {
				return;
			}
			push_claimset = message.push_claimset;
			device_guid = message.device_guid;
			push_time = message.push_time;
		}


		@Override
		public PushRequest build() {
			return new PushRequest(this);
		}


		public Builder push_claimset(String value) {
			this.push_claimset = value;
			return this;
		}


		public Builder device_guid(String value) {
			this.device_guid = value;
			return this;
		}


		public Builder push_time(Integer value) {
			this.push_time = value;
			return this;
		}

	}
}
