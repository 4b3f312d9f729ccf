/*
 * Immutable Wire protobuf message about an app: its name and package, a repeated list of signer
 * strings, a Device.Platform enum, a comment, user details and an image file value. Setters on the
 * chained Builder feed build, which goes through the private constructor into the public one, the
 * only place fields are assigned, and setBuilder then links the builder to the Message base. The
 * signers list is treated differently from the scalar fields at each stage: checkForNulls in its
 * setter, copyOf when a builder is seeded, immutableCopyOf in the constructor, and its own null
 * value in hashCode.
 */
package com.peltara.appdefense.audit_event;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import common.Device;

import java.util.Collections;
import java.util.List;

public final class AppChangeEvent extends Message {
	
	public static final String DEFAULT_APP_NAME = "";
	public static final String DEFAULT_PACKAGE_NAME = "";
	public static final List<String> DEFAULT_SIGNERS = Collections.emptyList();
	public static final Device.Platform DEFAULT_PLATFORM = Device.Platform.UNKNOWN;
	public static final String DEFAULT_COMMENT = "";
	public static final String DEFAULT_USERNAME = "";
	public static final String DEFAULT_USER_EMAIL = "";
	public static final String DEFAULT_IMAGE_FILE = "";
	
	public static final class Builder extends Message.Builder<AppChangeEvent> {
		public Builder() {
		}
		
		/**
		 * With a null message the builder stays empty; otherwise signers alone goes through
		 * copyOf, while every other field, platform included, is assigned as it is.
		 */
		public Builder(AppChangeEvent message) {
			super(message);
			
			if(message == null) {
				return;
			}
			
			this.app_name = message.app_name;
			this.package_name = message.package_name;
			this.signers = copyOf(message.signers);
			this.platform = message.platform;
			this.comment = message.comment;
			this.username = message.username;
			this.user_email = message.user_email;
			this.image_file = message.image_file;
		}
		
		public AppChangeEvent build() {
			return new AppChangeEvent(this);
		}

		public Builder app_name(String app_name) {
			this.app_name = app_name;
			return this;
		}
		
		public Builder package_name(String package_name) {
			this.package_name = package_name;
			return this;
		}
		
		/**
		 * The list passes through checkForNulls before it is stored; the other setters store their
		 * argument untouched.
		 */
		public Builder signers(List<String> signers) {
			this.signers = checkForNulls(signers);
			return this;
		}
		
		public Builder platform(Device.Platform platform) {
			this.platform = platform;
			return this;
		}
		
		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}
		
		public Builder username(String username) {
			this.username = username;
			return this;
		}
		
		public Builder user_email(String user_email) {
			this.user_email = user_email;
			return this;
		}
		
		public Builder image_file(String image_file) {
			this.image_file = image_file;
			return this;
		}
		
		public String app_name;
		public String package_name;
		public List<String> signers;
		public Device.Platform platform;
		public String comment;
		public String username;
		public String user_email;
		public String image_file;
	}
	
	@ProtoField(tag = 1,  type = Message.Datatype.STRING)
	public final String app_name;
	
	@ProtoField(tag = 2,  type = Message.Datatype.STRING)
	public final String package_name;
	
	/**
	 * The REPEATED label makes tag 3 appear once per list element on the wire, in list order.
	 */
	@ProtoField(tag = 3,  type = Message.Datatype.STRING, label = Message.Label.REPEATED)
	public final List<String> signers;
	
	/**
	 * Written with the ENUM datatype under tag 4, unlike the string fields around it.
	 */
	@ProtoField(tag = 4,  type = Message.Datatype.ENUM)
	public final Device.Platform platform;
	
	@ProtoField(tag = 5,  type = Message.Datatype.STRING)
	public final String comment;
	
	@ProtoField(tag = 6,  type = Message.Datatype.STRING)
	public final String username;
	
	@ProtoField(tag = 7,  type = Message.Datatype.STRING)
	public final String user_email;
	
	@ProtoField(tag = 8,  type = Message.Datatype.STRING)
	public final String image_file;
	
	/**
	 * Only signers is transformed, through immutableCopyOf; the other seven are stored as passed,
	 * null included.
	 */
	public AppChangeEvent(String app_name, String package_name, List<String> signers, Device.Platform platform, String comment, String username, String user_email, String image_file) {
		this.app_name = app_name;
		this.package_name = package_name;
		this.signers = immutableCopyOf(signers);
		this.platform = platform;
		this.comment = comment;
		this.username = username;
		this.user_email = user_email;
		this.image_file = image_file;
	}
	
	/**
	 * The fields are assigned before setBuilder runs, the same order the other event messages use.
	 */
	private AppChangeEvent(Builder builder) {
		this(builder.app_name, builder.package_name, builder.signers, builder.platform, builder.comment, builder.username, builder.user_email, builder.image_file);
		setBuilder(builder);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Identity first, then a final-class instanceof check, then a null-tolerant comparison of
		// each field; signers is compared as a list, element by element in order.
		if(obj == this) {
			return true;
		}
		
		if(!(obj instanceof AppChangeEvent)) {
			return false;
		}
		
		AppChangeEvent other = (AppChangeEvent) obj;
		
		return equals(app_name, other.app_name) &&
				equals(package_name, other.package_name) &&
				equals(signers, other.signers) &&
				equals(platform, other.platform) &&
				equals(comment, other.comment) && 
				equals(username, other.username) &&
				equals(user_email, other.user_email) &&
				equals(image_file, other.image_file);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Cached like the other events, but a null signers list adds 1 where a null scalar adds 0.
		// Trace with every field null: the value is 0 through package_name, becomes 0*37+1 = 1 at
		// signers, then 37, 1369, 50653, 1874161 and finally 69343957, which is nonzero and so is
		// cached.
		int result = hashCode;
		
		if(result == 0) {
			result = app_name != null ? app_name.hashCode() : 0;
			result = (result * 37) + (package_name != null ? package_name.hashCode() : 0);
			result = (result * 37) + (signers != null ? signers.hashCode() : 1);
			result = (result * 37) + (platform != null ? platform.hashCode() : 0);
			result = (result * 37) + (comment != null ? comment.hashCode() : 0);
			result = (result * 37) + (username != null ? username.hashCode() : 0);
			result = (result * 37) + (user_email != null ? user_email.hashCode() : 0);
			result = (result * 37) + (image_file != null ? image_file.hashCode() : 0);
			hashCode = result;
		}
		
		return result;
	}

	private static final long serialVersionUID = 0;

}
