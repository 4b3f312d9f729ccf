/*
 * Immutable Wire message with one optional enum field choosing an MdmType. The Builder sets that
 * value, and build() constructs the message without any required-field check, so a null mdm_type
 * is accepted; equals and hashCode follow the single field.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;

public final class PublishOutdatedTenantsRequest extends Message {

  /**
   * Fallback when mdm_type is unset; the field itself stays null.
   */
  public static final MdmType DEFAULT_MDM_TYPE = MdmType.MOBILE_IRON;

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = ENUM)
  public final MdmType mdm_type;

  public PublishOutdatedTenantsRequest(MdmType mdm_type) {
    this.mdm_type = mdm_type;
  }

  private PublishOutdatedTenantsRequest(Builder builder) {
    this(builder.mdm_type);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PublishOutdatedTenantsRequest)) return false;
    PublishOutdatedTenantsRequest o = (PublishOutdatedTenantsRequest) other;
    return equals(mdm_type, o.mdm_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Enum hash codes come from object identity, so this value can differ between JVM runs and
      // should not be persisted.
      result = mdm_type != null ? mdm_type.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<PublishOutdatedTenantsRequest> {

    public MdmType mdm_type;

    public Builder() {
    }

    public Builder(PublishOutdatedTenantsRequest message) {
      super(message);
      if (message == null) return;
      this.mdm_type = message.mdm_type;
    }

    public Builder mdm_type(MdmType mdm_type) {
      this.mdm_type = mdm_type;
      return this;
    }

    @Override
    public PublishOutdatedTenantsRequest build() {
      return new PublishOutdatedTenantsRequest(this);
    }
  }
}
