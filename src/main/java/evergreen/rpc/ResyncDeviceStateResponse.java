/*
 * Immutable Wire protobuf message holding two optional int32 fields, a status and a count of
 * outstanding resyncs. It is created either with the public constructor or through Builder, whose
 * build passes the builder to the private constructor so that setBuilder runs after the fields are
 * set. Equality and the cached hash cover only these two fields.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;

public final class ResyncDeviceStateResponse extends Message {

  /**
   * No constructor here applies these defaults, so a field that was never set stays null rather
   * than 0.
   */
  public static final Integer DEFAULT_STATUS = 0;
  public static final Integer DEFAULT_RESYNCS_OUTSTANDING = 0;

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = INT32)
  public final Integer status;

  @ProtoField(tag = 2, type = INT32)
  public final Integer resyncs_outstanding;

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ResyncDeviceStateResponse)) return false;
    ResyncDeviceStateResponse o = (ResyncDeviceStateResponse) other;
    return equals(status, o.status)
        && equals(resyncs_outstanding, o.resyncs_outstanding);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. For status 1 and resyncs_outstanding 2, the hash is 1*37 + 2 = 39, and a null field
    // adds 0.
    int result = hashCode;
    if (result == 0) {
      result = status != null ? status.hashCode() : 0;
      result = result * 37 + (resyncs_outstanding != null ? resyncs_outstanding.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public ResyncDeviceStateResponse(Integer status, Integer resyncs_outstanding) {
    this.status = status;
    this.resyncs_outstanding = resyncs_outstanding;
  }

  private ResyncDeviceStateResponse(Builder builder) {
    this(builder.status, builder.resyncs_outstanding);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<ResyncDeviceStateResponse> {

    public Integer status;
    public Integer resyncs_outstanding;

    public Builder() {
    }

    /**
     * A null message gives a builder with both fields null; the early return comes after super has
     * been called.
     */
    public Builder(ResyncDeviceStateResponse message) {
      super(message);
      if (message == null) return;
      this.status = message.status;
      this.resyncs_outstanding = message.resyncs_outstanding;
    }

    public Builder resyncs_outstanding(Integer resyncs_outstanding) {
      this.resyncs_outstanding = resyncs_outstanding;
      return this;
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    @Override
    public ResyncDeviceStateResponse build() {
      return new ResyncDeviceStateResponse(this);
    }
  }
}
