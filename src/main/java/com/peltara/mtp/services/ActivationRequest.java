/*
 * Single-field message carrying activation data as a JSON string under protobuf tag 1; the string
 * is stored and compared as text and never parsed here. It is built either directly or through
 * Builder, and equality and hashing depend on that one string alone.
 */
package com.peltara.mtp.services;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class ActivationRequest extends Message {

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ACTIVATION_JSON = "";

  /**
   * The activation data in JSON encoding
   */
  @ProtoField(tag = 1, type = STRING)
  public final String activation_json;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ActivationRequest)) return false;
    ActivationRequest o = (ActivationRequest) obj;
    return equals(activation_json, o.activation_json);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is just activation_json.hashCode(), or 0 when the field is null, in which case it
    // is recomputed on each call.
    if (result == 0) {
      result = activation_json != null ? activation_json.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  /**
   * The value is stored as given; DEFAULT_ACTIVATION_JSON is not substituted for null.
   */
  public ActivationRequest(String activation_json) {
    this.activation_json = activation_json;
  }

  private ActivationRequest(Builder builder) {
    this(builder.activation_json);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<ActivationRequest> {
    
    public String activation_json;

    public Builder() {
    }

    public Builder(ActivationRequest message) {
      super(message);
      // A null source leaves activation_json null.
      if (message == null) return;
      this.activation_json = message.activation_json;
    }
    
    public Builder activation_json(String activation_json) {
      this.activation_json = activation_json;
      return this;
    }

    @Override
    public ActivationRequest build() {
      return new ActivationRequest(this);
    }
    
  }
}
