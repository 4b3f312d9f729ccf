/*
 * Pairs an app identifier string (tag 1) with an installed count (tag 2) in a Wire protobuf
 * message whose fields are both optional. Values reach the immutable message through the public
 * two-argument constructor or through Builder, whose setters chain and whose build skips any
 * required-field check, so nulls are allowed. equals and hashCode both cover the two fields, and
 * the hash is cached after it is first computed.
 */
package com.peltara.bluffdale.messages;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AppIdentifierPresence
    extends Message {
  public static final String DEFAULT_APP_IDENTIFIER = "";
  private static final long serialVersionUID = 0L;
  public static final Integer DEFAULT_INSTALLED_COUNT = Integer.valueOf(0);
  
  @ProtoField(tag=1, type=Datatype.STRING)
  public final String app_identifier;
  
  @ProtoField(tag=2, type=Datatype.INT32)
  public final Integer installed_count;
  
  private AppIdentifierPresence(AppIdentifierPresence.Builder builder)
  {
    this(builder.app_identifier, builder.installed_count);
    setBuilder(builder);
  }
  
  public AppIdentifierPresence(String app_identifier, Integer installed_count)
  {
    this.app_identifier = app_identifier;
    this.installed_count = installed_count;
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof AppIdentifierPresence)) {
      return false;
    }
    return (equals(this.app_identifier, ((AppIdentifierPresence)other).app_identifier)) && (equals(this.installed_count, ((AppIdentifierPresence)other).installed_count));
  }
  
  public int hashCode()
  {
    int j = this.hashCode;
    // i starts as the cached value, so an already computed hash is returned unchanged.
    int i = j;
    if (j == 0)
    {
      if (this.app_identifier != null) {
        i = this.app_identifier.hashCode();
      } else {
        i = 0;
      }
      j = i * 37;
      if (this.installed_count != null) {
        i = this.installed_count.hashCode();
      } else {
        i = 0;
      }
      // The result is identifierHash*37 + countHash. For example, an identifier hash of 2 and a
      // count of 5 give 2*37 + 5 = 79.
      i = j + i;
      this.hashCode = i;
    }
    return i;
  }
  
  public static final class Builder
      extends Message.Builder<AppIdentifierPresence>
  {
    public String app_identifier;
    public Integer installed_count;
    
    public Builder() {}
    
    public Builder(AppIdentifierPresence presence)
    {
      super(presence);
      if (presence == null) {
        return;
      }
      this.app_identifier = presence.app_identifier;
      this.installed_count = presence.installed_count;
    }
    
    public AppIdentifierPresence.Builder app_identifier(String app_identifier)
    {
      this.app_identifier = app_identifier;
      return this;
    }
    
    public AppIdentifierPresence build()
    {
      return new AppIdentifierPresence(this);
    }
    
    public AppIdentifierPresence.Builder installed_count(Integer installed_count)
    {
      this.installed_count = installed_count;
      return this;
    }
  }
}
