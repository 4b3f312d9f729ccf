/*
 * Defines an immutable Wire protocol-buffer message holding a push type string, an optional
 * Metadata block and an EventType. Metadata nests two sibling messages, Fcm with three strings and
 * Apn with four, so a full credential is built inside out: first Fcm or Apn, then Metadata, then
 * the credential. Each message type repeats one pattern: final tagged fields, field-wise equals, a
 * lazily cached hashCode, and a Builder whose build() goes through a private constructor.
 */
package evsaza.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class PushCredential extends Message {

	private static final long serialVersionUID = 0L;

	/**
	 * Defaults for the proto fields; neither constructor applies them, so a field left unset on
	 * the builder stays null in the built message.
	 */
	public static final String DEFAULT_PUSH_TYPE = "";
	public static final EventType DEFAULT_EVENT_TYPE = EventType.UNKNOWN;


	@ProtoField(tag = 1, type = Datatype.STRING)
	public final String push_type;
	@ProtoField(tag = 2)
	public final Metadata metadata;
	@ProtoField(tag = 3, type = Datatype.ENUM)
	public final EventType event_type;


	/**
	 * Equal only when all three fields match; comparing metadata recurses into Metadata.equals and
	 * from there into Fcm and Apn.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof PushCredential)) {
			return false;
		}
		PushCredential o = (PushCredential) obj;
		return equals(push_type, o.push_type) && equals(metadata, o.metadata) && equals(event_type, o.event_type);
	}


	/**
	 * Computed once and cached in the inherited hashCode field, where 0 means not yet computed.
	 * Null fields add 0 and each step multiplies by 37: push_type "a" (hash 97) with the rest null
	 * gives 97*37*37 = 132793. A message whose hash really is 0, such as one with all fields null,
	 * is recomputed on each call. The enum adds its identity hash, so values differ between JVM
	 * runs.
	 */
	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			int result = (push_type != null) ? push_type.hashCode() : 0;
			result = result * 37 + ((metadata != null) ? metadata.hashCode() : 0);
			hashCode = result * 37 + ((event_type != null) ? event_type.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}


	/**
	 * Stores the arguments as given, with no null checks or defaulting; Builder.build() also ends
	 * up here.
	 */
	public PushCredential(String push_type, Metadata metadata, EventType event_type) {
		this.push_type = push_type;
		this.metadata = metadata;
		this.event_type = event_type;
	}


	/**
	 * Called from Builder.build(): the builder's public fields pass through the public
	 * constructor, then setBuilder hands the builder itself to the Message base class.
	 */
	private PushCredential(Builder builder) {
		this(builder.push_type, builder.metadata, builder.event_type);
		setBuilder(builder);
	}


	/**
	 * Nothing here requires exactly one of fcm and apn; either, both or neither may be set.
	 */
	public static final class Metadata extends Message {

		private static final long serialVersionUID = 0L;


		@ProtoField(tag = 1)
		public final Fcm fcm;
		@ProtoField(tag = 2)
		public final Apn apn;


		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			} else if (!(obj instanceof Metadata)) {
				return false;
			}
			Metadata o = (Metadata) obj;
			return equals(fcm, o.fcm) && equals(apn, o.apn);
		}


		@Override
		public int hashCode() {
			int hashCode = this.hashCode;
			if (hashCode == 0) {
				int result = (fcm != null) ? fcm.hashCode() : 0;
				hashCode = result * 37 + ((apn != null) ? apn.hashCode() : 0);
				this.hashCode = hashCode;
			}
			return hashCode;
		}


		public Metadata(Fcm fcm, Apn apn) {
			this.fcm = fcm;
			this.apn = apn;
		}


		private Metadata(Builder builder) {
			this(builder.fcm, builder.apn);
			setBuilder(builder);
		}


		public static final class Fcm extends Message {

			private static final long serialVersionUID = 0L;

			public static final String DEFAULT_TEXT = "";
			public static final String DEFAULT_PROJECT_ID = "";
			public static final String DEFAULT_CLIENT_ID = "";


			@ProtoField(tag = 1, type = Datatype.STRING)
			public final String text;
			@ProtoField(tag = 2, type = Datatype.STRING)
			public final String project_id;
			@ProtoField(tag = 3, type = Datatype.STRING)
			public final String client_id;


			@Override
			public boolean equals(Object obj) {
				if (obj == this) {
					return true;
				} else if (!(obj instanceof Fcm)) {
					return false;
				}
				Fcm o = (Fcm) obj;
				return equals(text, o.text) && equals(project_id, o.project_id) && equals(client_id, o.client_id);
			}


			/**
			 * Folds text, then project_id, then client_id with factor 37; the order sets the value
			 * but not equality, so reordering these lines only changes the hashes.
			 */
			@Override
			public int hashCode() {
				int hashCode = this.hashCode;
				if (hashCode == 0) {
					int result = (text != null) ? text.hashCode() : 0;
					result = result * 37 + ((project_id != null) ? project_id.hashCode() : 0);
					hashCode = result * 37 + ((client_id != null) ? client_id.hashCode() : 0);
					this.hashCode = hashCode;
				}
				return hashCode;
			}


			public Fcm(String text, String project_id, String client_id) {
				this.text = text;
				this.project_id = project_id;
				this.client_id = client_id;
			}


			private Fcm(Builder builder) {
				this(builder.text, builder.project_id, builder.client_id);
				setBuilder(builder);
			}


			public static final class Builder extends Message.Builder<Fcm> {
				public String text;
				public String project_id;
				public String client_id;


				public Builder() {
				}


				/**
				 * Copy constructor: passes the source to the base builder, then copies the three
				 * strings; a null source leaves an empty builder instead of throwing.
				 */
				public Builder(Fcm message) {
					super(message);
					if (message == null) {
						return;
					}
					this.text = message.text;
					this.project_id = message.project_id;
					this.client_id = message.client_id;
				}


				@Override
				public Fcm build() {
					return new Fcm(this);
				}


				public Builder text(String value) {
					this.text = value;
					return this;
				}


				public Builder project_id(String value) {
					this.project_id = value;
					return this;
				}


				public Builder client_id(String value) {
					this.client_id = value;
					return this;
				}

			}
		}


		/**
		 * Four optional strings; not_after and not_before stay plain text, and nothing here parses
		 * them or checks their order.
		 */
		public static final class Apn extends Message {

			private static final long serialVersionUID = 0L;

			public static final String DEFAULT_SUBJECT = "";
			public static final String DEFAULT_ISSUER = "";
			public static final String DEFAULT_NOT_AFTER = "";
			public static final String DEFAULT_NOT_BEFORE = "";


			@ProtoField(tag = 1, type = Datatype.STRING)
			public final String subject;
			@ProtoField(tag = 2, type = Datatype.STRING)
			public final String issuer;
			@ProtoField(tag = 3, type = Datatype.STRING)
			public final String not_after;
			@ProtoField(tag = 4, type = Datatype.STRING)
			public final String not_before;


			@Override
			public boolean equals(Object obj) {
				if (obj == this) {
					return true;
				} else if (!(obj instanceof Apn)) {
					return false;
				}
				Apn o = (Apn) obj;
				return equals(subject, o.subject) && equals(issuer, o.issuer) && equals(not_after, o.not_after) && equals(not_before, o.not_before);
			}


			/**
			 * Example with only subject set to "a" (hash 97): each later null field adds 0, so 97
			 * is multiplied by 37 three times, giving 4913341.
			 */
			@Override
			public int hashCode() {
				int hashCode = this.hashCode;
				if (hashCode == 0) {
					int result = (subject != null) ? subject.hashCode() : 0;
					result = result * 37 + ((issuer != null) ? issuer.hashCode() : 0);
					result = result * 37 + ((not_after != null) ? not_after.hashCode() : 0);
					hashCode = result * 37 + ((not_before != null) ? not_before.hashCode() : 0);
					this.hashCode = hashCode;
				}
				return hashCode;
			}


			public Apn(String subject, String issuer, String not_after, String not_before) {
				this.subject = subject;
				this.issuer = issuer;
				this.not_after = not_after;
				this.not_before = not_before;
			}


			private Apn(Builder builder) {
				this(builder.subject, builder.issuer, builder.not_after, builder.not_before);
				setBuilder(builder);
			}


			public static final class Builder extends Message.Builder<Apn> {
				public String subject;
				public String issuer;
				public String not_after;
				public String not_before;


				public Builder() {
				}


				public Builder(Apn message) {
					super(message);
					if (message == null) {
						return;
					}
					this.subject = message.subject;
					this.issuer = message.issuer;
					this.not_after = message.not_after;
					this.not_before = message.not_before;
				}


				@Override
				public Apn build() {
					return new Apn(this);
				}


				public Builder subject(String value) {
					this.subject = value;
					return this;
				}


				public Builder issuer(String value) {
					this.issuer = value;
					return this;
				}


				public Builder not_after(String value) {
					this.not_after = value;
					return this;
				}


				public Builder not_before(String value) {
					this.not_before = value;
					return this;
				}

			}
		}


		/**
		 * Holds Fcm and Apn by reference; both have only final fields, so the built Metadata
		 * carries the same nested values the builder held at build time.
		 */
		public static final class Builder extends Message.Builder<Metadata> {
			public Fcm fcm;
			public Apn apn;


			public Builder() {
			}


			public Builder(Metadata message) {
				super(message);
				if (message == null) {
					return;
				}
				fcm = message.fcm;
				apn = message.apn;
			}


			@Override
			public Metadata build() {
				return new Metadata(this);
			}


			public Builder fcm(Fcm value) {
				fcm = value;
				return this;
			}


			public Builder apn(Apn value) {
				apn = value;
				return this;
			}

		}
	}


	/**
	 * Wire enum for event_type; getValue returns the number written on the wire, with UNKNOWN as 0
	 * and as the declared default. Renumbering a constant changes how already encoded data is
	 * read.
	 */
	public enum EventType implements ProtoEnum {

		UNKNOWN(0),
		CREATE(1),
		UPDATE(2),
		DELETE(3),;


		private final int value;


		EventType(int value) {
			this.value = value;
		}


		@Override
		public int getValue() {
			return value;
		}
	}


	/**
	 * Typical use is new Builder().push_type(...).metadata(...).event_type(...).build(); a skipped
	 * setter leaves that field null, and each build() call returns a new message from the current
	 * values.
	 */
	public static final class Builder extends Message.Builder<PushCredential> {
		public String push_type;
		public Metadata metadata;
		public EventType event_type;


		public Builder() {
		}


		public Builder(PushCredential message) {
			super(message);
			if (message == null) {
				return;
			}
			push_type = message.push_type;
			metadata = message.metadata;
			event_type = message.event_type;
		}


		@Override
		public PushCredential build() {
			return new PushCredential(this);
		}


		public Builder push_type(String value) {
			this.push_type = value;
			return this;
		}


		public Builder metadata(Metadata value) {
			metadata = value;
			return this;
		}


		public Builder event_type(EventType value) {
			this.event_type = value;
			return this;
		}

	}
}
