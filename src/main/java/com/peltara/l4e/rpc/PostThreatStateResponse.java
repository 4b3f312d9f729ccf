/*
 * Defines an immutable Wire protobuf reply holding a single required Boolean, found, whose
 * Builder's build() throws when found is unset.
 */
package com.peltara.l4e.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PostThreatStateResponse extends Message {

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_FOUND = false;

  @ProtoField( label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.BOOL )
  public final Boolean found;

  /**
   * The public constructor skips the required-field check, so found may be null here.
   */
  public PostThreatStateResponse(Boolean found) {
    this.found = found;
  }

  private PostThreatStateResponse(Builder builder) {
    this(builder.found);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<PostThreatStateResponse> {

    public Boolean found;

    public Builder() {
    }

    public Builder(PostThreatStateResponse message) {
      super(message);
      if (message == null) return;
      this.found = message.found;
    }

    public PostThreatStateResponse.Builder found(Boolean found) {
      this.found = found;
      return this;
    }

    @Override
    public PostThreatStateResponse build() {
      checkRequiredFields();
      return new PostThreatStateResponse(this);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PostThreatStateResponse)) return false;
    PostThreatStateResponse other = (PostThreatStateResponse)o;
    return equals(found, other.found);
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, while a null found gives 0, which
    // the cache reads as not computed, so the hash is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = found != null ? found.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }
}
