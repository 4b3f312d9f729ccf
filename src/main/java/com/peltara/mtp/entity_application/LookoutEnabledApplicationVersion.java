/*
 * Describes one version of an application as an immutable Wire message: the application's guid,
 * version and signature strings, a 64-bit size and a repeated list of SDK version strings. It
 * refers to its application only through the plain guid string, not an embedded message. The
 * Builder gathers values and build() passes them to the constructor, which wraps the list with
 * immutableCopyOf. equals and hashCode use all five fields, with the hash cached after the first
 * call.
 */
package com.peltara.mtp.entity_application;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class LookoutEnabledApplicationVersion extends Message {

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ENTITY_APPLICATION_GUID = "";
  public static final String DEFAULT_VERSION = "";
  public static final String DEFAULT_SIGNATURE = "";
  /**
   * The constructor never applies this default. Because size is a boxed Long, a null size means
   * unset and stays distinct from 0.
   */
  public static final Long DEFAULT_SIZE = 0L;
  public static final List<String> DEFAULT_SDK_VERSIONS = Collections.emptyList();

  @ProtoField(tag = 1, type = STRING)
  public final String entity_application_guid;

  @ProtoField(tag = 2, type = STRING)
  public final String version;

  @ProtoField(tag = 3, type = STRING)
  public final String signature;

  /**
   * INT64 is carried as a Java Long, which covers the full signed 64-bit range.
   */
  @ProtoField(tag = 4, type = INT64)
  public final Long size;

  @ProtoField(tag = 5, type = STRING, label = REPEATED)
  public final List<String> sdk_versions;

  public LookoutEnabledApplicationVersion(String entity_application_guid, String version, String signature, Long size, List<String> sdk_versions) {
    this.entity_application_guid = entity_application_guid;
    this.version = version;
    this.signature = signature;
    this.size = size;
    // Only the list is wrapped; the strings and the Long are kept as passed.
    this.sdk_versions = immutableCopyOf(sdk_versions);
  }

  private LookoutEnabledApplicationVersion(Builder builder) {
    this(builder.entity_application_guid, builder.version, builder.signature, builder.size, builder.sdk_versions);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LookoutEnabledApplicationVersion)) return false;
    // Each field is compared with the inherited equals helper, so two versions differing only in
    // SDK list order are unequal.
    LookoutEnabledApplicationVersion other = (LookoutEnabledApplicationVersion) o;
    return equals(entity_application_guid, other.entity_application_guid)
        && equals(version, other.version)
        && equals(signature, other.signature)
        && equals(size, other.size)
        && equals(sdk_versions, other.sdk_versions);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited field; a result of exactly 0 is indistinguishable from
    // "not cached" and is recomputed each call.
    if (result == 0) {
      result = entity_application_guid != null ? entity_application_guid.hashCode() : 0;
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (signature != null ? signature.hashCode() : 0);
      // Long.hashCode folds the high and low 32 bits together, so a size of 5 contributes 5.
      result = result * 37 + (size != null ? size.hashCode() : 0);
      // A null list adds 1, matching an empty list's List.hashCode of 1.
      result = result * 37 + (sdk_versions != null ? sdk_versions.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<LookoutEnabledApplicationVersion> {

    public String entity_application_guid;
    public String version;
    public String signature;
    public Long size;
    public List<String> sdk_versions;

    public Builder() {
    }

    /**
     * Copy constructor for deriving an edited version; a null message leaves all fields null.
     */
    public Builder(LookoutEnabledApplicationVersion message) {
      super(message);
      if (message == null) return;
      this.entity_application_guid = message.entity_application_guid;
      this.version = message.version;
      this.signature = message.signature;
      this.size = message.size;
      this.sdk_versions = copyOf(message.sdk_versions);
    }

    public Builder entity_application_guid(String entity_application_guid) {
      this.entity_application_guid = entity_application_guid;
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

    public Builder size(Long size) {
      this.size = size;
      return this;
    }

    public Builder sdk_versions(List<String> sdk_versions) {
      // The list goes through checkForNulls, while the scalar setters accept null freely.
      this.sdk_versions = checkForNulls(sdk_versions);
      return this;
    }

    @Override
    public LookoutEnabledApplicationVersion build() {
      // Nothing is required; unset fields arrive in the message as null.
      return new LookoutEnabledApplicationVersion(this);
    }
  }
}
