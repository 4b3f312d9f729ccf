/*
 * Holds an immutable protobuf message that pairs a numeric key id with a key reference string,
 * created directly or through its Builder. Equality compares both fields, and the hash is computed
 * once and cached in the inherited hashCode field.
 */
package com.peltara.mtp.enc_key;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class EncKey
  extends Message
{
  private static final long serialVersionUID = 0L;
  /**
   * Protobuf default values for the two fields; neither constructor applies them, so unset fields
   * stay null.
   */
  public static final Long DEFAULT_ID = Long.valueOf(0L);
  public static final String DEFAULT_KEY_REF = "";
  @ProtoField(tag=1, type=Message.Datatype.INT64)
  public final Long id;
  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public final String key_ref;
  
  public EncKey(Long id, String key_ref)
  {
    this.id = id;
    this.key_ref = key_ref;
  }
  
  private EncKey(Builder builder)
  {
    this(builder.id, builder.key_ref);
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof EncKey)) {
      return false;
    }
    EncKey key = (EncKey)other;
    return (equals(this.id, key.id)) && (equals(this.key_ref, key.key_ref));
  }
  
  public int hashCode()
  {
    int cached = this.hashCode;
    int result = cached;
    // Zero means not yet computed, so a hash that really is zero is recomputed on each call; for
    // example, id 1 and key_ref "a" give 1*37+97 = 134.
    if (cached == 0)
    {
      if (this.id != null) {
        result = this.id.hashCode();
      } else {
        result = 0;
      }
      cached = result * 37;
      if (this.key_ref != null) {
        result = this.key_ref.hashCode();
      } else {
        result = 0;
      }
      result = cached + result;
      this.hashCode = result;
    }
    return result;
  }
  
  public static final class Builder
    extends Message.Builder<EncKey>
  {
    public Long id;
    public String key_ref;
    
    public Builder() {}
    
    public Builder(EncKey key)
    {
      super(key);
      // A null source leaves both fields null, as with the no-argument constructor.
      if (key == null) {
        return;
      }
      this.id = key.id;
      this.key_ref = key.key_ref;
    }
    
    public EncKey build()
    {
      return new EncKey(this);
    }
    
    public Builder id(Long id)
    {
      this.id = id;
      return this;
    }
    
    public Builder key_ref(String key_ref)
    {
      this.key_ref = key_ref;
      return this;
    }
  }
}
