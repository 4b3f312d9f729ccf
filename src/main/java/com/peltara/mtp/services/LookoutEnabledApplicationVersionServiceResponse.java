/*
 * Wire protobuf message pairing a ServiceResponse at tag 1 with a repeated list of
 * LookoutEnabledApplicationVersion messages at tag 2. Building goes from the Builder through
 * build() and the private constructor to the public constructor, then to setBuilder. The public
 * constructor keeps the response reference and stores the list through immutableCopyOf. equals
 * requires both fields to match, and hashCode combines them as the response hash times 37 plus the
 * list hash, caching the outcome in the inherited field.
 */
package com.peltara.mtp.services;

import com.peltara.mtp.entity_application.LookoutEnabledApplicationVersion;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class LookoutEnabledApplicationVersionServiceResponse extends Message {
  private static final long serialVersionUID = 0L;

  public static final List<LookoutEnabledApplicationVersion> DEFAULT_LOOKOUT_ENABLED_APPLICATION_VERSIONS = Collections.emptyList();

  @ProtoField(tag = 1)
  public final ServiceResponse response;

  /**
   * messageType names the element class for the repeated field; REPEATED makes the field a list
   * rather than a single value.
   */
  @ProtoField(
    tag = 2,
    label = Message.Label.REPEATED,
    messageType = LookoutEnabledApplicationVersion.class
  )
  public final List<LookoutEnabledApplicationVersion> lookout_enabled_application_versions;

  private LookoutEnabledApplicationVersionServiceResponse(Builder builder) {
    // Java requires the this(...) call to come first, so setBuilder can only run after both fields
    // are set.
    this(builder.response, builder.lookout_enabled_application_versions);
    setBuilder(builder);
  }

  public LookoutEnabledApplicationVersionServiceResponse(ServiceResponse response,
      List<LookoutEnabledApplicationVersion> lookout_enabled_application_versions) {
    this.response = response;
    this.lookout_enabled_application_versions = immutableCopyOf(lookout_enabled_application_versions);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LookoutEnabledApplicationVersionServiceResponse)) return false;
    LookoutEnabledApplicationVersionServiceResponse o = (LookoutEnabledApplicationVersionServiceResponse) other;
    return equals(response, o.response)
        && equals(lookout_enabled_application_versions, o.lookout_enabled_application_versions);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = response != null ? response.hashCode() : 0;
      // Example: a response hashing to 2 with an empty list gives 2 * 37 + 1 = 75.
      result = result * 37 + (lookout_enabled_application_versions != null ? lookout_enabled_application_versions.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<LookoutEnabledApplicationVersionServiceResponse> {

    public ServiceResponse response;

    public List<LookoutEnabledApplicationVersion> lookout_enabled_application_versions;

    public Builder() {
    }

    public Builder(LookoutEnabledApplicationVersionServiceResponse message) {
      super(message);
      if (message == null) return;
      this.response = message.response;
      // The list goes through copyOf, while the response is assigned by reference.
      this.lookout_enabled_application_versions = copyOf(message.lookout_enabled_application_versions);
    }

    public Builder response(ServiceResponse response) {
      this.response = response;
      return this;
    }

    public Builder lookout_enabled_application_versions(List<LookoutEnabledApplicationVersion> lookout_enabled_application_versions) {
      // Assigning the public field directly skips the checkForNulls step this setter applies.
      this.lookout_enabled_application_versions = checkForNulls(lookout_enabled_application_versions);
      return this;
    }

    @Override
    public LookoutEnabledApplicationVersionServiceResponse build() {
      return new LookoutEnabledApplicationVersionServiceResponse(this);
    }
  }
}
