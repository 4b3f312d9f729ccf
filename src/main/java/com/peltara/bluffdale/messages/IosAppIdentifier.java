/*
 * Immutable Wire protobuf message that identifies an iOS app by its Mach-O UUIDs, team id, short
 * version string, bundle id, numeric item id and app id. Callers fill the mutable Builder, and
 * build() passes it to the private constructor. That constructor delegates to the public
 * all-fields constructor, then registers the builder with the Message base class. The list field
 * goes through immutableCopyOf while scalar fields are kept as given. equals and hashCode cover
 * all six fields, and the hash is cached in the inherited hashCode field.
 */
package com.peltara.bluffdale.messages;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REPEATED;

public final class IosAppIdentifier extends Message {

  /**
   * Per-field default values; neither constructor substitutes them for null, so an unset field
   * stays exactly as passed in.
   */
  public static final List<String> DEFAULT_MACH_O_UUIDS = Collections.emptyList();
  public static final String DEFAULT_TEAM_ID = "";
  public static final String DEFAULT_SHORT_VERSION_STRING = "";
  public static final String DEFAULT_BUNDLE_ID = "";
  public static final Long DEFAULT_ITEM_ID = 0L;
  public static final String DEFAULT_APP_ID = "";

  private static final long serialVersionUID = 0L;

  /**
   * the Mach-O uuid
   */
  @ProtoField(tag = 1, type = STRING, label = REPEATED)
  public final List<String> mach_o_uuids;

  /**
   * the developer's team id
   */
  @ProtoField(tag = 2, type = STRING)
  public final String team_id;

  @ProtoField(tag = 3, type = STRING)
  public final String short_version_string;

  @ProtoField(tag = 4, type = STRING)
  public final String bundle_id;

  /**
   * A UINT64 on the wire is carried in a signed Long, so values at or above 2^63 read back as
   * negative numbers.
   */
  @ProtoField(tag = 5, type = UINT64)
  public final Long item_id;

  @ProtoField(tag = 6, type = STRING)
  public final String app_id;

  private IosAppIdentifier(Builder builder) {
    // The this(...) call has to be the first statement, so the builder is registered with the base
    // class only after every field has been assigned.
    this(builder.mach_o_uuids, builder.team_id, builder.short_version_string, builder.bundle_id, builder.item_id, builder.app_id);
    setBuilder(builder);
  }

  public IosAppIdentifier(List<String> mach_o_uuids, String team_id, String short_version_string, String bundle_id, Long item_id, String app_id) {
    // Only the list is routed through immutableCopyOf; the message keeps the result of that call
    // rather than the caller's own reference, while the strings and Long are stored directly.
    this.mach_o_uuids = immutableCopyOf(mach_o_uuids);
    this.team_id = team_id;
    this.short_version_string = short_version_string;
    this.bundle_id = bundle_id;
    this.item_id = item_id;
    this.app_id = app_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IosAppIdentifier)) return false;
    IosAppIdentifier o = (IosAppIdentifier) other;
    // Fields are compared in declaration order, and the first mismatch short-circuits; an object
    // of another class is never equal.
    return equals(mach_o_uuids, o.mach_o_uuids)
        && equals(team_id, o.team_id)
        && equals(short_version_string, o.short_version_string)
        && equals(bundle_id, o.bundle_id)
        && equals(item_id, o.item_id)
        && equals(app_id, o.app_id);
  }

  @Override
  public int hashCode() {
    // Zero doubles as the "not yet computed" marker, so a message whose hash genuinely comes out
    // as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Example: with an empty mach_o_uuids list (hash 1 under the List contract) and all other
      // fields null (each adding 0), the result is 1 × 37^5 = 69343957.
      result = mach_o_uuids != null ? mach_o_uuids.hashCode() : 1;
      result = result * 37 + (team_id != null ? team_id.hashCode() : 0);
      result = result * 37 + (short_version_string != null ? short_version_string.hashCode() : 0);
      result = result * 37 + (bundle_id != null ? bundle_id.hashCode() : 0);
      result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<IosAppIdentifier> {

    public List<String> mach_o_uuids;
    public String team_id;
    public String short_version_string;
    public String bundle_id;
    public Long item_id;
    public String app_id;

    public Builder() {
    }

    public Builder(IosAppIdentifier message) {
      super(message);
      // A null message leaves an empty builder; otherwise copyOf gives the builder its own list,
      // so editing it does not touch the source message.
      if (message == null) return;
      this.mach_o_uuids = copyOf(message.mach_o_uuids);
      this.team_id = message.team_id;
      this.short_version_string = message.short_version_string;
      this.bundle_id = message.bundle_id;
      this.item_id = message.item_id;
      this.app_id = message.app_id;
    }

    /**
     * the Mach-O uuid
     */
    public Builder mach_o_uuids(List<String> mach_o_uuids) {
      // checkForNulls screens the elements for null before the list is stored.
      this.mach_o_uuids = checkForNulls(mach_o_uuids);
      return this;
    }

    /**
     * the developer's team id
     */
    public Builder team_id(String team_id) {
      this.team_id = team_id;
      return this;
    }

    public Builder short_version_string(String short_version_string) {
      this.short_version_string = short_version_string;
      return this;
    }

    public Builder bundle_id(String bundle_id) {
      this.bundle_id = bundle_id;
      return this;
    }

    public Builder item_id(Long item_id) {
      this.item_id = item_id;
      return this;
    }

    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    @Override
    public IosAppIdentifier build() {
      // Each call builds a new message from the builder's current fields, so the builder can be
      // changed and built again.
      return new IosAppIdentifier(this);
    }
  }
}
