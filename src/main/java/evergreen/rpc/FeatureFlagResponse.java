/*
 * Wraps the required integer status returned after a feature flag change. It has the same shape as
 * the sync response, but the two types never compare equal, because equals demands an instance of
 * this exact class.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class FeatureFlagResponse extends Message {
  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_STATUS = 0;

  /**
   * <pre>
   * Http response code
   * </pre>
   */
  @ProtoField(tag = 1, type = INT32, label = REQUIRED)
  public final Integer status;

  public FeatureFlagResponse(Integer status) {
    this.status = status;
  }

  private FeatureFlagResponse(Builder builder) {
    this(builder.status);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FeatureFlagResponse)) return false;
    return equals(status, ((FeatureFlagResponse) other).status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Integer.hashCode is the int value itself, so a status of 200 hashes to 200, while a status
      // of 0 leaves the cache at 0 and is recomputed on each call.
      result = (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<FeatureFlagResponse> {

    public Integer status;

    public Builder() {
    }

    public Builder(FeatureFlagResponse message) {
      super(message);
      if (message == null) return;
      this.status = message.status;
    }

    /**
     * <pre>
     * Http response code
     * </pre>
     */
    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    @Override
    public FeatureFlagResponse build() {
      // build refuses a null status; only the public constructor can create a response without
      // one.
      checkRequiredFields();
      return new FeatureFlagResponse(this);
    }
  }
}
