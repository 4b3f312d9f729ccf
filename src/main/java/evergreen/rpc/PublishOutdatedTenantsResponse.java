/*
 * Immutable Wire message carrying one required integer status. Values enter through the public
 * constructor or through the Builder, whose build() rejects an unset status before constructing;
 * equals and hashCode use the status alone and cache the hash once it is computed.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class PublishOutdatedTenantsResponse extends Message {

  public static final Integer DEFAULT_STATUS = 0;

  private static final long serialVersionUID = 0L;

  @ProtoField(label = REQUIRED, tag = 1, type = INT32)
  public final Integer status;

  /**
   * Takes the status as given, including null, since only build() enforces the REQUIRED label.
   */
  public PublishOutdatedTenantsResponse(Integer status) {
    this.status = status;
  }

  private PublishOutdatedTenantsResponse(Builder builder) {
    this(builder.status);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PublishOutdatedTenantsResponse)) return false;
    PublishOutdatedTenantsResponse o = (PublishOutdatedTenantsResponse) other;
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

  public static final class Builder extends Message.Builder<PublishOutdatedTenantsResponse> {

    public Integer status;

    public Builder() {
    }

    public Builder(PublishOutdatedTenantsResponse message) {
      super(message);
      // Returning right after super(message) leaves status null when copying from a null message.
      if (message == null) return;
      this.status = message.status;
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    @Override
    public PublishOutdatedTenantsResponse build() {
      // Throws if status is null, so a built response always carries one.
      checkRequiredFields();
      return new PublishOutdatedTenantsResponse(this);
    }
  }
}
