/*
 * Wire protobuf message with a single optional string field, commercial_partner at tag 1, created
 * directly or through Builder. equals and hashCode use only that string.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class CoBranding extends Message {
  public static final String DEFAULT_COMMERCIAL_PARTNER = "";
  
  private static final long serialVersionUID = 0L;
  @ProtoField(tag = 1, type = STRING)
  public final String commercial_partner;
  
  /**
   * Stores the argument as given, so an unset partner is null, not DEFAULT_COMMERCIAL_PARTNER.
   */
  public CoBranding(String commercial_partner) {
    this.commercial_partner = commercial_partner;
  }
  
  private CoBranding(Builder builder) {
    this(builder.commercial_partner);
    setBuilder(builder);
  }
  
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CoBranding)) return false;
    return equals(commercial_partner, ((CoBranding) other).commercial_partner);
  }
  
  public int hashCode() {
    int result = hashCode;
    // Caches the hash in the inherited field. A null partner yields 0, so its hash is recomputed
    // on every call.
    return result != 0 ? result : (hashCode = commercial_partner != null ? commercial_partner.hashCode() : 0);
  }
  
  public static final class Builder extends com.squareup.wire.Message.Builder<CoBranding> {
    public String commercial_partner;
    
    public Builder() {
    }
    
    public Builder(CoBranding message) {
      super(message);
      // A null message leaves commercial_partner null, as after new Builder().
      if (message == null) return;
      this.commercial_partner = message.commercial_partner;
    }
    
    public Builder commercial_partner(String commercial_partner) {
      this.commercial_partner = commercial_partner;
      return this;
    }
    
    @Override
    public CoBranding build() {
      return new CoBranding(this);
    }
  }
}
