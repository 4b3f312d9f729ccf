/*
 * Immutable Wire message combining an optional integer status with a repeated list of
 * DeviceMessageError entries. Both construction paths end in the public constructor, which keeps
 * the status and an immutable copy of the error list; build() adds no required-field check. equals
 * and hashCode cover both fields, and the hash is cached once computed.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PushMessageResponse extends Message {

  public static final Integer DEFAULT_STATUS = 0;
  public static final List<DeviceMessageError> DEFAULT_ERRORS = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = INT32)
  public final Integer status;

  @ProtoField(label = REPEATED, messageType = DeviceMessageError.class, tag = 2)
  public final List<DeviceMessageError> errors;

  public PushMessageResponse(Integer status, List<DeviceMessageError> errors) {
    this.status = status;
    this.errors = immutableCopyOf(errors);
  }

  private PushMessageResponse(Builder builder) {
    this(builder.status, builder.errors);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushMessageResponse)) return false;
    PushMessageResponse o = (PushMessageResponse) other;
    return equals(status, o.status)
        && equals(errors, o.errors);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = status != null ? status.hashCode() : 0;
      // For example, status 3 with an empty error list gives 3*37 + 1 = 112, since an empty list's
      // hash is 1.
      result = result * 37 + (errors != null ? errors.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<PushMessageResponse> {

    public Integer status;
    public List<DeviceMessageError> errors;

    public Builder() {
    }

    public Builder(PushMessageResponse message) {
      super(message);
      if (message == null) return;
      this.status = message.status;
      // Copies the error list so that adding to the builder does not touch the source message.
      this.errors = copyOf(message.errors);
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    public Builder errors(List<DeviceMessageError> errors) {
      // Throws on a list containing a null element before the list is stored.
      this.errors = checkForNulls(errors);
      return this;
    }

    @Override
    public PushMessageResponse build() {
      return new PushMessageResponse(this);
    }
  }
}
