/*
 * Immutable single-field Wire message holding a required success flag (tag 1). Its Builder refuses
 * to build while success is null, and equals and the cached hash depend only on that flag.
 */
package com.peltara.l4e.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class MdmConnectionErrorResponse extends Message {
  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = BOOL, label = REQUIRED)
  public final Boolean success;

  /**
   * DEFAULT_SUCCESS is false, but a response built without setting success is rejected by build()
   * rather than given this value.
   */
  public static final Boolean DEFAULT_SUCCESS = false;

  public MdmConnectionErrorResponse(Boolean success) {
    this.success = success;
  }

  private MdmConnectionErrorResponse(Builder builder) {
    this(builder.success);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MdmConnectionErrorResponse)) return false;
    MdmConnectionErrorResponse other = (MdmConnectionErrorResponse) o;
    return equals(success, other.success);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Boolean.hashCode gives 1231 for true and 1237 for false. A null flag gives 0, which leaves
      // the cache at 0, so the hash is recomputed on every call.
      result = success != null ? success.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MdmConnectionErrorResponse> {

    public Boolean success;

    public Builder() {
    }

    public Builder(MdmConnectionErrorResponse message) {
      super(message);
      if (message == null) return;
      this.success = message.success;
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    @Override
    public MdmConnectionErrorResponse build() {
      checkRequiredFields();
      return new MdmConnectionErrorResponse(this);
    }
  }
}
