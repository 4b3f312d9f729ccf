/*
 * Wire protobuf message with one optional enum field, a SecurityStatus threshold at tag 1, created
 * directly or through Builder. DEFAULT_SECURITY_STATUS_THRESHOLD names THREATS_HIGH, but neither
 * constructor applies it, so an unset threshold is null.
 */
package com.peltara.device_config.client;

import com.peltara.change.events.device.SecurityStatus;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;

public final class AdminAppConfiguration extends Message {
  private static final long serialVersionUID = 0L;
  public static final SecurityStatus DEFAULT_SECURITY_STATUS_THRESHOLD = SecurityStatus.THREATS_HIGH;
  
  @ProtoField(tag = 1, type = ENUM)
  public final SecurityStatus security_status_threshold;
  
  public AdminAppConfiguration(SecurityStatus security_status_threshold) {
    this.security_status_threshold = security_status_threshold;
  }
  
  private AdminAppConfiguration(Builder builder) {
    this(builder.security_status_threshold);
    setBuilder(builder);
  }
  
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminAppConfiguration)) return false;
    return equals(security_status_threshold, ((AdminAppConfiguration) other).security_status_threshold);
  }
  
  public int hashCode() {
    int result = hashCode;
    // Returns the cached value when it is nonzero. Otherwise it computes, stores and returns the
    // hash in one expression. Enum hash codes are identity-based, so this value can differ between
    // JVM runs and is only meaningful within one process.
    return result != 0 ? result : (hashCode = security_status_threshold != null ? security_status_threshold.hashCode() : 0);
  }
  
  public static final class Builder extends com.squareup.wire.Message.Builder<AdminAppConfiguration> {
    public SecurityStatus security_status_threshold;
    
    public Builder() {
    }
    
    public Builder(AdminAppConfiguration message) {
      super(message);
      // A null message leaves the threshold null.
      if (message == null) return;
      this.security_status_threshold = message.security_status_threshold;
    }
    
    public Builder security_status_threshold(SecurityStatus security_status_threshold) {
      this.security_status_threshold = security_status_threshold;
      return this;
    }
    
    @Override
    public AdminAppConfiguration build() {
      return new AdminAppConfiguration(this);
    }
  }
}
