/*
 * Pairs an APK app identifier string (tag 1) with an installed count (tag 2) in a Wire protobuf
 * message whose fields are both optional. The Builder sets them through chained setters, and build
 * hands them to the private constructor without any required-field check, so either may be null.
 * The copy constructor seeds a builder from an existing message, or leaves it empty when given
 * null. equals compares both fields, and hashCode caches its result.
 */
package com.peltara.bluffdale.messages;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ApkAppIdentifierPresence
    extends Message {
  public static final String DEFAULT_APK_APP_IDENTIFIER = "";
  private static final long serialVersionUID = 0L;
  public static final Integer DEFAULT_INSTALLED_COUNT = Integer.valueOf(0);
  
  @ProtoField(tag=1, type=Datatype.STRING)
  public final String apk_app_identifier;
  
  @ProtoField(tag=2, type=Datatype.INT32)
  public final Integer installed_count;
  
  private ApkAppIdentifierPresence(ApkAppIdentifierPresence.Builder builder)
  {
    this(builder.apk_app_identifier, builder.installed_count);
    setBuilder(builder);
  }
  
  public ApkAppIdentifierPresence(String apk_app_identifier, Integer installed_count)
  {
    this.apk_app_identifier = apk_app_identifier;
    this.installed_count = installed_count;
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ApkAppIdentifierPresence)) {
      return false;
    }
    return (equals(this.apk_app_identifier, ((ApkAppIdentifierPresence)other).apk_app_identifier)) && (equals(this.installed_count, ((ApkAppIdentifierPresence)other).installed_count));
  }
  
  public int hashCode()
  {
    // The cached hash lives in the inherited hashCode field, and zero means not yet computed, so
    // the two-field mix runs only on the first call.
    int j = this.hashCode;
    int i = j;
    if (j == 0)
    {
      if (this.apk_app_identifier != null) {
        i = this.apk_app_identifier.hashCode();
      } else {
        i = 0;
      }
      // Combines as identifierHash*37 + countHash, with null counting as 0. For example, a null
      // identifier and a count of 3 give 0*37 + 3 = 3.
      j = i * 37;
      if (this.installed_count != null) {
        i = this.installed_count.hashCode();
      } else {
        i = 0;
      }
      i = j + i;
      this.hashCode = i;
    }
    return i;
  }
  
  public static final class Builder
      extends Message.Builder<ApkAppIdentifierPresence>
  {
    public String apk_app_identifier;
    public Integer installed_count;
    
    public Builder() {}
    
    public Builder(ApkAppIdentifierPresence presence)
    {
      super(presence);
      if (presence == null) {
        return;
      }
      this.apk_app_identifier = presence.apk_app_identifier;
      this.installed_count = presence.installed_count;
    }
    
    public ApkAppIdentifierPresence.Builder apk_app_identifier(String apk_app_identifier)
    {
      this.apk_app_identifier = apk_app_identifier;
      return this;
    }
    
    public ApkAppIdentifierPresence build()
    {
      return new ApkAppIdentifierPresence(this);
    }
    
    public ApkAppIdentifierPresence.Builder installed_count(Integer installed_count)
    {
      this.installed_count = installed_count;
      return this;
    }
  }
}
