/*
 * Holds one Android package record as an immutable Wire protobuf message: a SHA-1 digest, a size,
 * parsed metadata, installation details, a quarantine flag, an app id and name, and a repeated
 * list of split profiles. Callers fill an AndroidPackageProfile.Builder through its chained
 * setters and call build(), which passes the builder to the private constructor. Builder(message)
 * goes the other way and starts an edit from an existing message. The field tags (100 through 700)
 * are the wire numbers, so renumbering one makes previously encoded data decode into the wrong
 * field or not at all.
 */
package com.peltara.bluffdale.messages.presence;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import java.util.Collections;
import java.util.List;

public final class AndroidPackageProfile extends Message {

  /**
   * Unset fields stay null in the message, and these DEFAULT_ values are what a reader takes an
   * absent field to mean: for example, a missing size counts as 0 and a missing quarantine flag as
   * false.
   */
  public static final ByteString DEFAULT_SHA1 = ByteString.EMPTY;

  public static final Long DEFAULT_SIZE = 0L;

  public static final Boolean DEFAULT_QUARANTINED = false;

  public static final String DEFAULT_APP_ID = "";

  public static final String DEFAULT_APP_NAME = "";

  public static final List<AndroidSplitProfile> DEFAULT_SPLITS = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  /**
   *  Sha1 digest
   */
  @ProtoField(tag = 100, type = Datatype.BYTES)
  public final ByteString sha1;

  /**
   *  Package size
   */
  @ProtoField(tag = 101, type = Datatype.UINT64)
  public final Long size;

  /**
   *  Parsed Android metadata
   */
  @ProtoField(tag = 200)
  public final ParsedMetadata parsed_metadata;

  /**
   *  Installation-related info
   */
  @ProtoField(tag = 300)
  public final InstallationDetails installation_details;

  /**
   *  Whether this package was quarantined
   */
  @ProtoField(tag = 400, type = Datatype.BOOL)
  public final Boolean quarantined;

  /**
   *  Application ID
   */
  @ProtoField(tag = 500, type = Datatype.STRING)
  public final String app_id;

  /**
   *  Application name
   */
  @ProtoField(tag = 600, type = Datatype.STRING)
  public final String app_name;

  /**
   *  Any splits associated with this app
   */
  @ProtoField(tag = 700, label = Label.REPEATED, messageType = AndroidSplitProfile.class)
  public final List<AndroidSplitProfile> splits;

  public AndroidPackageProfile(ByteString sha1, Long size, ParsedMetadata parsed_metadata, InstallationDetails installation_details, Boolean quarantined, String app_id, String app_name, List<AndroidSplitProfile> splits) {
    this.sha1 = sha1;
    this.size = size;
    this.parsed_metadata = parsed_metadata;
    this.installation_details = installation_details;
    this.quarantined = quarantined;
    this.app_id = app_id;
    this.app_name = app_name;
    // Only the repeated field goes through immutableCopyOf, and every other argument is stored as
    // given, null included.
    this.splits = immutableCopyOf(splits);
  }

  private AndroidPackageProfile(Builder builder) {
    this(builder.sha1, builder.size, builder.parsed_metadata, builder.installation_details, builder.quarantined, builder.app_id, builder.app_name, builder.splits);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AndroidPackageProfile)) return false;
    AndroidPackageProfile o = (AndroidPackageProfile) other;
    // Compares all eight fields in declaration order and stops at the first mismatch, so the
    // nested metadata, installation and split messages are compared by their own equals.
    return equals(sha1, o.sha1)
        && equals(size, o.size)
        && equals(parsed_metadata, o.parsed_metadata)
        && equals(installation_details, o.installation_details)
        && equals(quarantined, o.quarantined)
        && equals(app_id, o.app_id)
        && equals(app_name, o.app_name)
        && equals(splits, o.splits);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed, so a hash
    // that really comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = sha1 != null ? sha1.hashCode() : 0;
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (parsed_metadata != null ? parsed_metadata.hashCode() : 0);
      result = result * 37 + (installation_details != null ? installation_details.hashCode() : 0);
      result = result * 37 + (quarantined != null ? quarantined.hashCode() : 0);
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (app_name != null ? app_name.hashCode() : 0);
      // A null list adds 1 rather than 0, which is the same as an empty list's hashCode under the
      // List contract. A message with every field null therefore goes 0, 0*37+0, and so on, ending
      // at 0*37+1 = 1, and that value is cached.
      result = result * 37 + (splits != null ? splits.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<AndroidPackageProfile> {

    public ByteString sha1;

    public Long size;

    public ParsedMetadata parsed_metadata;

    public InstallationDetails installation_details;

    public Boolean quarantined;

    public String app_id;

    public String app_name;

    public List<AndroidSplitProfile> splits;

    public Builder() {
    }

    /**
     * With a null message the builder stays empty, since the early return comes only after the
     * super call.
     */
    public Builder(AndroidPackageProfile message) {
      super(message);
      if (message == null) return;
      this.sha1 = message.sha1;
      this.size = message.size;
      this.parsed_metadata = message.parsed_metadata;
      this.installation_details = message.installation_details;
      this.quarantined = message.quarantined;
      this.app_id = message.app_id;
      this.app_name = message.app_name;
      // The split list goes through copyOf, while the other fields are shared directly because
      // they are immutable values or messages.
      this.splits = copyOf(message.splits);
    }

    /**
     *  Sha1 digest
     */
    public Builder sha1(ByteString sha1) {
      this.sha1 = sha1;
      return this;
    }

    /**
     *  Package size
     */
    public Builder size(Long size) {
      this.size = size;
      return this;
    }

    /**
     *  Parsed Android metadata
     */
    public Builder parsed_metadata(ParsedMetadata parsed_metadata) {
      this.parsed_metadata = parsed_metadata;
      return this;
    }

    /**
     *  Installation-related info
     */
    public Builder installation_details(InstallationDetails installation_details) {
      this.installation_details = installation_details;
      return this;
    }

    /**
     *  Whether this package was quarantined
     */
    public Builder quarantined(Boolean quarantined) {
      this.quarantined = quarantined;
      return this;
    }

    /**
     *  Application ID
     */
    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    /**
     *  Application name
     */
    public Builder app_name(String app_name) {
      this.app_name = app_name;
      return this;
    }

    /**
     *  Any splits associated with this app
     */
    public Builder splits(List<AndroidSplitProfile> splits) {
      // checkForNulls rejects a list holding a null element here at the setter, so the failure
      // points at the caller rather than at build().
      this.splits = checkForNulls(splits);
      return this;
    }

    @Override
    public AndroidPackageProfile build() {
      // No field of this message is labelled REQUIRED, so build() skips checkRequiredFields and
      // succeeds even on an empty builder.
      return new AndroidPackageProfile(this);
    }
  }
}
