/*
 * Immutable Wire protobuf response holding one REQUIRED INT32 status. Builder.build() rejects a
 * null status through checkRequiredFields, while the public constructor takes any value.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class ThreatStateSyncResponse extends Message {

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_STATUS = 0;

  @ProtoField(label = REQUIRED, tag = 1, type = INT32)
  public final Integer status;

  /**
   * There is no check here, so new ThreatStateSyncResponse(null) is accepted and hashes to 0. The
   * cache treats 0 as unset, so such a response rehashes on every call.
   */
  public ThreatStateSyncResponse(Integer status) {
    this.status = status;
  }

  private ThreatStateSyncResponse(Builder builder) {
    this(builder.status);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ThreatStateSyncResponse)) return false;
    ThreatStateSyncResponse o = (ThreatStateSyncResponse) other;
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

  public static final class Builder extends Message.Builder<ThreatStateSyncResponse> {

    public Integer status;

    public Builder() {
      super();
    }

    public Builder(ThreatStateSyncResponse message) {
      super(message);
      if (message == null) return;
      this.status = message.status;
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    @Override
    public ThreatStateSyncResponse build() {
      // This throws if status is null, so every built response carries a status. A builder made
      // from a null message reaches this with status unset and fails.
      checkRequiredFields();
      return new ThreatStateSyncResponse(this);
    }
  }
}
