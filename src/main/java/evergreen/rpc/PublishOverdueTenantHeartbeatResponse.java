/*
 * Immutable Wire message holding one required integer status, built either directly or through a
 * Builder whose build() enforces that status is set. equals compares the status with a null-safe
 * helper, and hashCode returns the status's hash, cached after first computation.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class PublishOverdueTenantHeartbeatResponse extends Message {

  public static final Integer DEFAULT_STATUS = 0;

  private static final long serialVersionUID = 0L;

  @ProtoField(label = REQUIRED, tag = 1, type = INT32)
  public final Integer status;

  public PublishOverdueTenantHeartbeatResponse(Integer status) {
    this.status = status;
  }

  private PublishOverdueTenantHeartbeatResponse(Builder builder) {
    this(builder.status);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PublishOverdueTenantHeartbeatResponse)) return false;
    PublishOverdueTenantHeartbeatResponse o = (PublishOverdueTenantHeartbeatResponse) other;
    // Two responses are equal when both statuses are null or both hold the same Integer value.
    return equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = status != null ? status.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<PublishOverdueTenantHeartbeatResponse> {

    public Integer status;

    public Builder() {
    }

    /**
     * Copies the status and, through super, any unknown fields, so rebuilding an unchanged builder
     * yields an equal message.
     */
    public Builder(PublishOverdueTenantHeartbeatResponse message) {
      super(message);
      if (message == null) return;
      this.status = message.status;
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    @Override
    public PublishOverdueTenantHeartbeatResponse build() {
      checkRequiredFields();
      return new PublishOverdueTenantHeartbeatResponse(this);
    }
  }
}
