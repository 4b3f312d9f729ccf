/*
 * Defines an immutable Wire message with an int32 status, a boolean complete flag and a poll_name
 * string, built through the nested Builder without any required-field check. Any field may be null
 * after building, so readers must handle absence or fall back to the DEFAULT_ values.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ContinuePollResponse extends Message {

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_STATUS = 0;
  /**
   * With defaults applied, a response that omits the complete flag reads as not finished.
   */
  public static final Boolean DEFAULT_COMPLETE = false;
  public static final String DEFAULT_POLL_NAME = "";

  @ProtoField(tag = 1, type = Datatype.INT32)
  public final Integer status;

  @ProtoField(tag = 2, type = Datatype.BOOL)
  public final Boolean complete;

  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String poll_name;

  public ContinuePollResponse(Integer status, Boolean complete, String poll_name) {
    this.status = status;
    this.complete = complete;
    this.poll_name = poll_name;
  }

  private ContinuePollResponse(Builder builder) {
    this(builder.status, builder.complete, builder.poll_name);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ContinuePollResponse)) return false;
    ContinuePollResponse o = (ContinuePollResponse) other;
    // Fields compare through the base-class null-safe equals helper, so two messages with the same
    // null fields are equal.
    return equals(status, o.status)
        && equals(complete, o.complete)
        && equals(poll_name, o.poll_name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: status 0, complete true and poll_name null give (0*37+1231)*37+0 = 45547, using
      // Boolean.TRUE's hash of 1231.
      result = status != null ? status.hashCode() : 0;
      result = result * 37 + (complete != null ? complete.hashCode() : 0);
      result = result * 37 + (poll_name != null ? poll_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ContinuePollResponse> {

    public Integer status;
    public Boolean complete;
    public String poll_name;

    public Builder() {
    }

    public Builder(ContinuePollResponse message) {
      super(message);
      if (message == null) return;
      this.status = message.status;
      this.complete = message.complete;
      this.poll_name = message.poll_name;
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    public Builder complete(Boolean complete) {
      this.complete = complete;
      return this;
    }

    public Builder poll_name(String poll_name) {
      this.poll_name = poll_name;
      return this;
    }

    @Override
    public ContinuePollResponse build() {
      return new ContinuePollResponse(this);
    }
  }
}
