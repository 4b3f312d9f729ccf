/*
 * Immutable Wire protobuf response holding one REQUIRED INT32 status. Builder.build() enforces
 * that status is set, while the public constructor accepts null.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class TenantHeartbeatResponse extends Message {

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_STATUS = 0;

  @ProtoField(label = REQUIRED, tag = 1, type = INT32)
  public final Integer status;

  public TenantHeartbeatResponse(Integer status) {
    this.status = status;
  }

  private TenantHeartbeatResponse(Builder builder) {
    this(builder.status);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TenantHeartbeatResponse)) return false;
    TenantHeartbeatResponse o = (TenantHeartbeatResponse) other;
    return equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Integer.hashCode is the value itself, so status 5 caches 5. Status 0 or null gives 0, the
      // not-computed marker, so the hash is recomputed on each call.
      result = status != null ? status.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<TenantHeartbeatResponse> {

    public Integer status;

    public Builder() {
      super();
    }

    public Builder(TenantHeartbeatResponse message) {
      super(message);
      // A null message yields an empty builder whose build() then fails the required-field check.
      if (message == null) return;
      this.status = message.status;
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    @Override
    public TenantHeartbeatResponse build() {
      checkRequiredFields();
      return new TenantHeartbeatResponse(this);
    }
  }
}
