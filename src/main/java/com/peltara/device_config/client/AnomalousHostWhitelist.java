/*
 * Wire protobuf message carrying a single optional string, spki_hash at tag 1, with a Builder
 * whose build() passes its value through the private constructor. Equality and hashing depend only
 * on that string, so two instances with the same spki_hash are equal.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class AnomalousHostWhitelist extends Message {
  public static final String DEFAULT_SPKI_HASH = "";
  
  private static final long serialVersionUID = 0L;
  @ProtoField(tag = 1, type = STRING)
  public final String spki_hash;
  
  public AnomalousHostWhitelist(String spki_hash) {
    this.spki_hash = spki_hash;
  }
  
  private AnomalousHostWhitelist(Builder builder) {
    this(builder.spki_hash);
    setBuilder(builder);
  }
  
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnomalousHostWhitelist)) return false;
    return equals(spki_hash, ((AnomalousHostWhitelist) other).spki_hash);
  }
  
  public int hashCode() {
    int result = hashCode;
    // A null spki_hash gives 0, which the cache treats as not yet computed, so the hash is
    // recomputed on each such call.
    return result != 0 ? result : (hashCode = spki_hash != null ? spki_hash.hashCode() : 0);
  }
  
  public static final class Builder extends com.squareup.wire.Message.Builder<AnomalousHostWhitelist> {
    public String spki_hash;
    
    public Builder() {
    }
    
    public Builder(AnomalousHostWhitelist message) {
      super(message);
      if (message == null) return;
      this.spki_hash = message.spki_hash;
    }
    
    public Builder spki_hash(String spki_hash) {
      this.spki_hash = spki_hash;
      return this;
    }
    
    @Override
    public AnomalousHostWhitelist build() {
      return new AnomalousHostWhitelist(this);
    }
  }
}
