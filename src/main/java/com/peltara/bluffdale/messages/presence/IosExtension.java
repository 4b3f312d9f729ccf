/*
 * Describes one iOS extension as an immutable Wire protobuf message. It carries a required bundle
 * identifier, optional strings for uuid, protocol, bundle type, URL, version and signer identity,
 * a uint64 registration date, and a repeated list of raw Mach-O UUID byte strings. Instances come
 * from IosExtension.Builder, whose chained setters fill public fields and whose build() checks
 * required fields before calling the private constructor. Builder(message) seeds a builder from an
 * existing message. Tags 1 through 9 are the wire field numbers and must stay fixed for previously
 * encoded data to decode.
 */
package com.peltara.bluffdale.messages.presence;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import java.util.Collections;
import java.util.List;

/**
 * iOS extension
 */
public final class IosExtension extends Message {

  /**
   * Absent fields stay null, and these DEFAULT_ constants are the values a reader takes for them:
   * an empty string for any missing text field, 0 for the registration date and an empty Mach-O
   * UUID list.
   */
  public static final String DEFAULT_IDENTIFIER = "";

  public static final String DEFAULT_UUID = "";

  public static final String DEFAULT_PROTOCOL = "";

  public static final Long DEFAULT_REGISTRATION_DATE = 0L;

  public static final String DEFAULT_BUNDLE_TYPE = "";

  public static final String DEFAULT_BUNDLE_URL = "";

  public static final String DEFAULT_BUNDLE_VERSION = "";

  public static final String DEFAULT_SIGNER_IDENTITY = "";

  public static final List<ByteString> DEFAULT_MACH_O_UUIDS = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  /**
   * Required. iOS bundle identifier.
   */
  @ProtoField(tag = 1, label = Label.REQUIRED, type = Datatype.STRING)
  public final String identifier;

  /**
   * Optional. UUID
   */
  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String uuid;

  /**
   * Optional.
   */
  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String protocol;

  /**
   * Optional. Registration date
   */
  @ProtoField(tag = 4, type = Datatype.UINT64)
  public final Long registration_date;

  /**
   * Tags 5 to 8 carry no label, so like tags 2 and 3 they are optional strings.
   */
  @ProtoField(tag = 5, type = Datatype.STRING)
  public final String bundle_type;

  @ProtoField(tag = 6, type = Datatype.STRING)
  public final String bundle_url;

  @ProtoField(tag = 7, type = Datatype.STRING)
  public final String bundle_version;

  @ProtoField(tag = 8, type = Datatype.STRING)
  public final String signer_identity;

  /**
   * Optional. Mach-O UUIDs.
   */
  @ProtoField(tag = 9, label = Label.REPEATED, type = Datatype.BYTES)
  public final List<ByteString> mach_o_uuids;

  public IosExtension(String identifier, String uuid, String protocol, Long registration_date, String bundle_type, String bundle_url, String bundle_version, String signer_identity, List<ByteString> mach_o_uuids) {
    this.identifier = identifier;
    this.uuid = uuid;
    this.protocol = protocol;
    this.registration_date = registration_date;
    this.bundle_type = bundle_type;
    this.bundle_url = bundle_url;
    this.bundle_version = bundle_version;
    this.signer_identity = signer_identity;
    // This public constructor performs no REQUIRED check, since only Builder.build() does, so a
    // message made directly can hold a null identifier.
    this.mach_o_uuids = immutableCopyOf(mach_o_uuids);
  }

  private IosExtension(Builder builder) {
    this(builder.identifier, builder.uuid, builder.protocol, builder.registration_date, builder.bundle_type, builder.bundle_url, builder.bundle_version, builder.signer_identity, builder.mach_o_uuids);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IosExtension)) return false;
    IosExtension o = (IosExtension) other;
    // Compares all nine fields in order, ending with the Mach-O UUID lists, which must match
    // element by element in the same order.
    return equals(identifier, o.identifier)
        && equals(uuid, o.uuid)
        && equals(protocol, o.protocol)
        && equals(registration_date, o.registration_date)
        && equals(bundle_type, o.bundle_type)
        && equals(bundle_url, o.bundle_url)
        && equals(bundle_version, o.bundle_version)
        && equals(signer_identity, o.signer_identity)
        && equals(mach_o_uuids, o.mach_o_uuids);
  }

  @Override
  public int hashCode() {
    // Uses the inherited hashCode cache, where 0 means not computed yet. Each field is folded in
    // as result*37 plus its hash, and a null scalar adds 0.
    int result = hashCode;
    if (result == 0) {
      result = identifier != null ? identifier.hashCode() : 0;
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      result = result * 37 + (protocol != null ? protocol.hashCode() : 0);
      result = result * 37 + (registration_date != null ? registration_date.hashCode() : 0);
      result = result * 37 + (bundle_type != null ? bundle_type.hashCode() : 0);
      result = result * 37 + (bundle_url != null ? bundle_url.hashCode() : 0);
      result = result * 37 + (bundle_version != null ? bundle_version.hashCode() : 0);
      result = result * 37 + (signer_identity != null ? signer_identity.hashCode() : 0);
      // A null list adds 1, matching an empty list's hashCode, so a message with every field null
      // hashes to 1 and is cached.
      result = result * 37 + (mach_o_uuids != null ? mach_o_uuids.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<IosExtension> {

    public String identifier;

    public String uuid;

    public String protocol;

    public Long registration_date;

    public String bundle_type;

    public String bundle_url;

    public String bundle_version;

    public String signer_identity;

    public List<ByteString> mach_o_uuids;

    public Builder() {
    }

    public Builder(IosExtension message) {
      super(message);
      // A null message leaves every builder field null, so build() would then fail the identifier
      // check.
      if (message == null) return;
      this.identifier = message.identifier;
      this.uuid = message.uuid;
      this.protocol = message.protocol;
      this.registration_date = message.registration_date;
      this.bundle_type = message.bundle_type;
      this.bundle_url = message.bundle_url;
      this.bundle_version = message.bundle_version;
      this.signer_identity = message.signer_identity;
      // Only the list goes through copyOf, while the strings, the Long and the ByteString elements
      // are immutable and shared.
      this.mach_o_uuids = copyOf(message.mach_o_uuids);
    }

    /**
     * Required. iOS bundle identifier.
     */
    public Builder identifier(String identifier) {
      this.identifier = identifier;
      return this;
    }

    /**
     * Optional. UUID
     */
    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    /**
     * Optional.
     */
    public Builder protocol(String protocol) {
      this.protocol = protocol;
      return this;
    }

    /**
     * Optional. Registration date
     */
    public Builder registration_date(Long registration_date) {
      this.registration_date = registration_date;
      return this;
    }

    public Builder bundle_type(String bundle_type) {
      this.bundle_type = bundle_type;
      return this;
    }

    public Builder bundle_url(String bundle_url) {
      this.bundle_url = bundle_url;
      return this;
    }

    public Builder bundle_version(String bundle_version) {
      this.bundle_version = bundle_version;
      return this;
    }

    public Builder signer_identity(String signer_identity) {
      this.signer_identity = signer_identity;
      return this;
    }

    /**
     * Optional. Mach-O UUIDs.
     */
    public Builder mach_o_uuids(List<ByteString> mach_o_uuids) {
      // checkForNulls makes a null UUID entry fail at this setter instead of reaching the message.
      this.mach_o_uuids = checkForNulls(mach_o_uuids);
      return this;
    }

    @Override
    public IosExtension build() {
      // identifier is the only REQUIRED field, so checkRequiredFields throws here when it was
      // never set, before any message is created.
      checkRequiredFields();
      return new IosExtension(this);
    }
  }
}
