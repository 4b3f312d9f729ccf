/*
 * Wraps a PushCredential in an envelope with an application identifier string and an event
 * timestamp string, all three optional. It follows the same Wire message pattern as
 * PushCredential: final tagged fields, field-wise equals, a cached hashCode, and a Builder that
 * feeds a private constructor.
 */
package evsaza.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PushCredentialEvent extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * Defaults for the two string fields; the constructors never apply them, so unset fields stay
	 * null.
	 */
	public static final String DEFAULT_APP_GUID = "";
	public static final String DEFAULT_EVENT_TS = "";


	@ProtoField(tag = 1, type = Datatype.STRING)
	public final String app_guid;
	@ProtoField(tag = 2)
	public final PushCredential credential;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public final String event_ts;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof PushCredentialEvent)) {
			return false;
		}
		PushCredentialEvent o = (PushCredentialEvent) obj;
		return equals(app_guid, o.app_guid) && equals(credential, o.credential) && equals(event_ts, o.event_ts);
	}


	/**
	 * The credential's own cached hash is folded in at the middle position, so computing this hash
	 * also fills the nested message's cache.
	 */
	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			int result = (app_guid != null) ? app_guid.hashCode() : 0;
			result = result * 37 + ((credential != null) ? credential.hashCode() : 0);
			hashCode = result * 37 + ((event_ts != null) ? event_ts.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}


	public PushCredentialEvent(String app_guid, PushCredential credential, String event_ts) {
		this.app_guid = app_guid;
		this.credential = credential;
		this.event_ts = event_ts;
	}


	private PushCredentialEvent(Builder builder) {
		this(builder.app_guid, builder.credential, builder.event_ts);
		setBuilder(builder);
	}


	public static final class Builder extends Message.Builder<PushCredentialEvent> {
		public String app_guid;
		public PushCredential credential;
		public String event_ts;


		public Builder() {
		}


		/**
		 * Copies fields from an existing event; the credential reference is shared, not rebuilt,
		 * and a null source gives an empty builder.
		 */
		public Builder(PushCredentialEvent message) {
			super(message);
			if (message == null) {
				return;
			}
			app_guid = message.app_guid;
			credential = message.credential;
			event_ts = message.event_ts;
		}


		@Override
		public PushCredentialEvent build() {
			return new PushCredentialEvent(this);
		}


		public Builder app_guid(String value) {
			this.app_guid = value;
			return this;
		}


		public Builder credential(PushCredential value) {
			credential = value;
			return this;
		}


		public Builder event_ts(String value) {
			this.event_ts = value;
			return this;
		}

	}
}
