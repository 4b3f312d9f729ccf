/*
 * Immutable Wire protobuf message about one app version: version and signature strings, a size,
 * and a repeated list of SDK version strings. It is built the same way as the other event messages
 * in this package, with the list field going through checkForNulls, copyOf and immutableCopyOf
 * just as signers does in AppChangeEvent.
 */
package com.peltara.appdefense.audit_event;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AppVersionChangeEvent extends Message {
	
	public static final String DEFAULT_VERSION = "";
	public static final String DEFAULT_SIGNATURE = "";
	/**
	 * A boxed Long, matching the nullable Long type of size.
	 */
	public static final Long DEFAULT_SIZE = 0L;
	public static final List<String> DEFAULT_SDK_VERSIONS = Collections.emptyList();
	
	public static final class Builder extends Message.Builder<AppVersionChangeEvent> {
		public Builder() {
		}
		
		public Builder(AppVersionChangeEvent message) {
			super(message);
			
			if(message == null) {
				return;
			}
			
			this.version = message.version;
			this.signature = message.signature;
			this.size = message.size;
			this.sdk_versions = copyOf(message.sdk_versions);
		}
		
		public AppVersionChangeEvent build() {
			return new AppVersionChangeEvent(this);
		}

		public Builder sdk_versions(List<String> sdk_versions) {
			this.sdk_versions = checkForNulls(sdk_versions);
			return this;
		}
		
		public Builder version(String version) {
			this.version = version;
			return this;
		}
		
		public Builder signature(String signature) {
			this.signature = signature;
			return this;
		}
		
		/**
		 * Takes a boxed Long, so size can stay null, which a primitive long could not.
		 */
		public Builder size(Long size) {
			this.size = size;
			return this;
		}
		
		public String version;
		public String signature;
		public Long size;
		public List<String> sdk_versions;
	}
	
	@ProtoField(tag = 1,  type = Message.Datatype.STRING)
	public final String version;
	
	@ProtoField(tag = 2,  type = Message.Datatype.STRING)
	public final String signature;
	
	/**
	 * Declared UINT64 on the wire but held in a signed Long, so sizes above Long.MAX_VALUE read
	 * back as negative.
	 */
	@ProtoField(tag = 3,  type = Message.Datatype.UINT64)
	public final Long size;
	
	@ProtoField(tag = 4,  type = Message.Datatype.STRING, label = Message.Label.REPEATED)
	public final List<String> sdk_versions;
	
	public AppVersionChangeEvent(String version, String signature, Long size, List<String> sdk_versions) {
		this.version = version;
		this.signature = signature;
		this.size = size;
		// Only sdk_versions is transformed; version, signature and size are stored as passed.
		this.sdk_versions = immutableCopyOf(sdk_versions);
	}
	
	private AppVersionChangeEvent(Builder builder) {
		this(builder.version, builder.signature, builder.size, builder.sdk_versions);
		
		setBuilder(builder);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		if(!(obj instanceof AppVersionChangeEvent)) {
			return false;
		}
		
		AppVersionChangeEvent other = (AppVersionChangeEvent) obj;
		
		return equals(version, other.version) &&
				equals(signature, other.signature) && 
				equals(size, other.size) &&
				equals(sdk_versions, other.sdk_versions);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// A null sdk_versions adds 1, so an event with all four fields null hashes to 1 (0, 0, 0,
		// then 0*37+1) and, being nonzero, is cached after the first call.
		int result = hashCode;
		
		if(result == 0) {
			result = version != null ? version.hashCode() : 0;
			result = (result * 37) + (signature != null ? signature.hashCode() : 0);
			result = (result * 37) + (size != null ? size.hashCode() : 0);
			result = (result * 37) + (sdk_versions != null ? sdk_versions.hashCode() : 1);
			hashCode = result;
		}
		
		return result;
	}
	
	private static final long serialVersionUID = 0;
}
