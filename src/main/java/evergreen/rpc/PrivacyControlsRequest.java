/*
 * Immutable Wire message pairing a string identifier with a boolean collection flag, both declared
 * REQUIRED. The Builder collects the two values, and build() verifies both are set before the
 * private constructor copies them and carries over the builder's unknown fields. equals and
 * hashCode cover both fields, and the hash is cached after its first computation.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class PrivacyControlsRequest extends Message {

  public static final String DEFAULT_ENT_GUID = "";
  public static final Boolean DEFAULT_DO_NOT_COLLECT = false;

  private static final long serialVersionUID = 0L;

  @ProtoField(label = REQUIRED, tag = 1, type = STRING)
  public final String ent_guid;

  @ProtoField(label = REQUIRED, tag = 2, type = BOOL)
  public final Boolean do_not_collect;

  /**
   * Stores its arguments as given; unlike build(), it does not check that the required fields are
   * non-null.
   */
  public PrivacyControlsRequest(String ent_guid, Boolean do_not_collect) {
    this.ent_guid = ent_guid;
    this.do_not_collect = do_not_collect;
  }

  private PrivacyControlsRequest(Builder builder) {
    this(builder.ent_guid, builder.do_not_collect);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PrivacyControlsRequest)) return false;
    PrivacyControlsRequest o = (PrivacyControlsRequest) other;
    return equals(ent_guid, o.ent_guid)
        && equals(do_not_collect, o.do_not_collect);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = ent_guid != null ? ent_guid.hashCode() : 0;
      // With ent_guid null and do_not_collect true, the hash is 0*37 + Boolean.TRUE.hashCode() =
      // 1231.
      result = result * 37 + (do_not_collect != null ? do_not_collect.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<PrivacyControlsRequest> {

    public String ent_guid;
    public Boolean do_not_collect;

    public Builder() {
    }

    public Builder(PrivacyControlsRequest message) {
      super(message);
      if (message == null) return;
      this.ent_guid = message.ent_guid;
      this.do_not_collect = message.do_not_collect;
    }

    public Builder ent_guid(String ent_guid) {
      this.ent_guid = ent_guid;
      return this;
    }

    public Builder do_not_collect(Boolean do_not_collect) {
      this.do_not_collect = do_not_collect;
      return this;
    }

    @Override
    public PrivacyControlsRequest build() {
      // Throws if ent_guid or do_not_collect is still null, so no instance built this way lacks
      // either required field.
      checkRequiredFields();
      return new PrivacyControlsRequest(this);
    }
  }
}
