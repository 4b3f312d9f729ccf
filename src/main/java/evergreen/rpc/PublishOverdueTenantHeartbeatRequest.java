/*
 * Immutable Wire message with a single REQUIRED enum field selecting an MdmType. Unlike the
 * optional single-enum request above, its build() checks that mdm_type was set before
 * constructing, then copies the builder's unknown fields into the message. equals and hashCode
 * depend only on that field.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class PublishOverdueTenantHeartbeatRequest extends Message {

  /**
   * Fallback value for the enum field; it is not applied automatically, so mdm_type stays null
   * until set.
   */
  public static final MdmType DEFAULT_MDM_TYPE = MdmType.MOBILE_IRON;

  private static final long serialVersionUID = 0L;

  @ProtoField(label = REQUIRED, tag = 1, type = ENUM)
  public final MdmType mdm_type;

  public PublishOverdueTenantHeartbeatRequest(MdmType mdm_type) {
    this.mdm_type = mdm_type;
  }

  private PublishOverdueTenantHeartbeatRequest(Builder builder) {
    this(builder.mdm_type);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PublishOverdueTenantHeartbeatRequest)) return false;
    PublishOverdueTenantHeartbeatRequest o = (PublishOverdueTenantHeartbeatRequest) other;
    return equals(mdm_type, o.mdm_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Enum hashes are identity-based, so the cached value is stable within one JVM run but not
      // across runs.
      result = mdm_type != null ? mdm_type.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<PublishOverdueTenantHeartbeatRequest> {

    public MdmType mdm_type;

    public Builder() {
    }

    public Builder(PublishOverdueTenantHeartbeatRequest message) {
      super(message);
      if (message == null) return;
      this.mdm_type = message.mdm_type;
    }

    public Builder mdm_type(MdmType mdm_type) {
      this.mdm_type = mdm_type;
      return this;
    }

    @Override
    public PublishOverdueTenantHeartbeatRequest build() {
      checkRequiredFields();
      return new PublishOverdueTenantHeartbeatRequest(this);
    }
  }
}
