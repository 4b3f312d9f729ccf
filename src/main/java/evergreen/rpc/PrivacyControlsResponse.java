/*
 * Immutable Wire message holding a single required integer status. Its Builder sets the status,
 * and build() checks that it is present before constructing; equals and hashCode depend on that
 * one field, with the hash cached after first use.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class PrivacyControlsResponse extends Message {

  public static final Integer DEFAULT_STATUS = 0;

  private static final long serialVersionUID = 0L;

  @ProtoField(label = REQUIRED, tag = 1, type = INT32)
  public final Integer status;

  public PrivacyControlsResponse(Integer status) {
    this.status = status;
  }

  private PrivacyControlsResponse(Builder builder) {
    this(builder.status);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PrivacyControlsResponse)) return false;
    PrivacyControlsResponse o = (PrivacyControlsResponse) other;
    return equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is just the status value, for example 4 for status 4; a status of 0 or null
      // hashes to 0 and so is recomputed on each call.
      result = status != null ? status.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<PrivacyControlsResponse> {

    public Integer status;

    public Builder() {
    }

    public Builder(PrivacyControlsResponse message) {
      super(message);
      if (message == null) return;
      this.status = message.status;
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    @Override
    public PrivacyControlsResponse build() {
      // Throws when status is unset, since the field is REQUIRED.
      checkRequiredFields();
      return new PrivacyControlsResponse(this);
    }
  }
}
