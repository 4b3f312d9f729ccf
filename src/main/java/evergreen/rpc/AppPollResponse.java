/*
 * Defines an immutable Wire message pairing an int32 status with a poll_name string, built through
 * its nested Builder. Both fields are optional, so build() performs no required-field check and
 * either field may be null.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AppPollResponse extends Message {

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_STATUS = 0;
  public static final String DEFAULT_POLL_NAME = "";

  @ProtoField(tag = 1, type = Datatype.INT32)
  public final Integer status;

  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String poll_name;

  public AppPollResponse(Integer status, String poll_name) {
    this.status = status;
    this.poll_name = poll_name;
  }

  private AppPollResponse(Builder builder) {
    this(builder.status, builder.poll_name);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppPollResponse)) return false;
    AppPollResponse o = (AppPollResponse) other;
    return equals(status, o.status)
        && equals(poll_name, o.poll_name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: status 3 and poll_name null give 3*37+0 = 111. With both fields null the hash is
      // 0, and it is recomputed on every call because 0 marks the cache as empty.
      result = status != null ? status.hashCode() : 0;
      result = result * 37 + (poll_name != null ? poll_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<AppPollResponse> {

    public Integer status;
    public String poll_name;

    public Builder() {
    }

    /**
     * A null message yields an empty builder. Otherwise both fields are copied, so either can be
     * changed before build().
     */
    public Builder(AppPollResponse message) {
      super(message);
      if (message == null) return;
      this.status = message.status;
      this.poll_name = message.poll_name;
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    public Builder poll_name(String poll_name) {
      this.poll_name = poll_name;
      return this;
    }

    @Override
    public AppPollResponse build() {
      return new AppPollResponse(this);
    }
  }
}
