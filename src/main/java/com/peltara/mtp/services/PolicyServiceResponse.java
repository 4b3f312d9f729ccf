/*
 * Wire protobuf message carrying a ServiceResponse at tag 1 and a repeated list of Policy messages
 * at tag 2. build() on the Builder passes through the private constructor to the public one, which
 * stores the response reference and the list via immutableCopyOf; setBuilder is called afterward.
 * equals matches both fields and hashCode mixes them with a multiplier of 37, caching the result.
 */
package com.peltara.mtp.services;

import com.peltara.mtp.policy.Policy;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class PolicyServiceResponse extends Message {
  private static final long serialVersionUID = 0L;

  public static final List<Policy> DEFAULT_POLICIES = Collections.emptyList();

  @ProtoField(tag = 1)
  public final ServiceResponse response;

  @ProtoField(
    tag = 2,
    label = Message.Label.REPEATED,
    messageType = Policy.class
  )
  public final List<Policy> policies;

  private PolicyServiceResponse(Builder builder) {
    this(builder.response, builder.policies);
    setBuilder(builder);
  }

  public PolicyServiceResponse(ServiceResponse response, List<Policy> policies) {
    this.response = response;
    this.policies = immutableCopyOf(policies);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PolicyServiceResponse)) return false;
    PolicyServiceResponse o = (PolicyServiceResponse) other;
    return equals(response, o.response)
        && equals(policies, o.policies);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = response != null ? response.hashCode() : 0;
      // The list part is 1 whether policies is null or empty, so those two cases cannot be told
      // apart by hash alone.
      result = result * 37 + (policies != null ? policies.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<PolicyServiceResponse> {

    public ServiceResponse response;

    public List<Policy> policies;

    public Builder() {
    }

    public Builder(PolicyServiceResponse message) {
      super(message);
      // After super(message), a null message leaves both builder fields null, the same state as
      // the no-argument constructor.
      if (message == null) return;
      this.response = message.response;
      this.policies = copyOf(message.policies);
    }

    public Builder response(ServiceResponse response) {
      this.response = response;
      return this;
    }

    public Builder policies(List<Policy> policies) {
      this.policies = checkForNulls(policies);
      return this;
    }

    @Override
    public PolicyServiceResponse build() {
      return new PolicyServiceResponse(this);
    }
  }
}
