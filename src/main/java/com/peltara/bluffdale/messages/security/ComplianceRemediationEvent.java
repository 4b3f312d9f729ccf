/*
 * Models a compliance remediation event as a Wire protobuf message made of three nested messages:
 * a required Header with device and event GUIDs and an optional timestamp, a required Context
 * holding an Android and/or iOS package profile, and an optional PolicyContext listing policy
 * GUIDs. Every type here has the same shape: final fields, a public constructor that assigns them
 * directly, and a Builder whose chaining setters fill public fields before build() passes the
 * builder to a private constructor. Nested parts are built first and then handed to the outer
 * builder. equals compares fields null-safely, and hashCode caches a 37-based mix of the fields.
 */
package com.peltara.bluffdale.messages.security;

import com.peltara.bluffdale.messages.presence.AndroidPackageProfile;
import com.peltara.bluffdale.messages.presence.IosPackageProfile;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ComplianceRemediationEvent extends Message {

    private static final long serialVersionUID = 0L;

  /**
   * Labelled required, so Builder.build() fails through checkRequiredFields when this is null. The
   * public constructor runs no such check.
   */
  @ProtoField(label = Label.REQUIRED, tag = 1)
  public final Header header;

  /**
   * Also required. Context has no required fields of its own, however, so an empty Context with
   * neither profile set still satisfies this.
   */
  @ProtoField(label = Label.REQUIRED, tag = 2)
  public final Context detection;

  /**
   * Optional. A null policy is allowed and adds 0 to the hash.
   */
  @ProtoField(tag = 3)
  public final PolicyContext policy;

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ComplianceRemediationEvent)) return false;
    ComplianceRemediationEvent o = (ComplianceRemediationEvent) other;
    return equals(header, o.header)
        && equals(detection, o.detection)
        && equals(policy, o.policy);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Combines the nested messages' own hashes with multiplier 37, using 0 for a null field. The
      // result is stored in the inherited hashCode field, where 0 means not yet computed.
      result = header != null ? header.hashCode() : 0;
      result = result * 37 + (detection != null ? detection.hashCode() : 0);
      result = result * 37 + (policy != null ? policy.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public ComplianceRemediationEvent(Header header, Context detection, PolicyContext policy) {
    this.header = header;
    this.detection = detection;
    this.policy = policy;
  }

  private ComplianceRemediationEvent(Builder builder) {
    this(builder.header, builder.detection, builder.policy);
    // Runs after the fields are set so the Wire base class can carry over builder state outside
    // the declared fields, such as unknown fields.
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<ComplianceRemediationEvent> {

    public Header header;
    public Context detection;
    public PolicyContext policy;

    public Builder() {
    }

    public Builder(ComplianceRemediationEvent message) {
      super(message);
      // With a null source the builder stays empty. Otherwise the three nested messages are shared
      // by reference rather than rebuilt.
      if (message == null) return;
      this.header = message.header;
      this.detection = message.detection;
      this.policy = message.policy;
    }

    public Builder header(Header header) {
      this.header = header;
      return this;
    }

    public Builder detection(Context detection) {
      this.detection = detection;
      return this;
    }

    public Builder policy(PolicyContext policy) {
      this.policy = policy;
      return this;
    }

    @Override
    public ComplianceRemediationEvent build() {
      // This must run before construction so that no message lacking header or detection is
      // created. It checks only that they are non-null, not what they contain.
      checkRequiredFields();
      return new ComplianceRemediationEvent(this);
    }
  }

  /**
   * Identifies the device and the event. device_guid and event_guid are required, and timestamp is
   * optional.
   */
  public static final class Header extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These are reading fallbacks only. The constructors never substitute them, so an unset field
     * stays null.
     */
    public static final String DEFAULT_DEVICE_GUID = "";
    public static final String DEFAULT_TIMESTAMP = "";
    public static final String DEFAULT_EVENT_GUID = "";

    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.STRING)
    public final String device_guid;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String timestamp;

    @ProtoField(label = Label.REQUIRED, tag = 3, type = Datatype.STRING)
    public final String event_guid;

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Header)) return false;
      Header o = (Header) other;
      return equals(device_guid, o.device_guid)
          && equals(timestamp, o.timestamp)
          && equals(event_guid, o.event_guid);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = device_guid != null ? device_guid.hashCode() : 0;
        result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
        result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public Header(String device_guid, String timestamp, String event_guid) {
      this.device_guid = device_guid;
      this.timestamp = timestamp;
      this.event_guid = event_guid;
    }

    private Header(Builder builder) {
      this(builder.device_guid, builder.timestamp, builder.event_guid);
      setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<Header> {

      public String device_guid;
      public String timestamp;
      public String event_guid;

      public Builder() {
      }

      public Builder(Header message) {
        super(message);
        if (message == null) return;
        this.device_guid = message.device_guid;
        this.timestamp = message.timestamp;
        this.event_guid = message.event_guid;
      }

      public Builder device_guid(String device_guid) {
        this.device_guid = device_guid;
        return this;
      }

      public Builder timestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
      }

      public Builder event_guid(String event_guid) {
        this.event_guid = event_guid;
        return this;
      }

      @Override
      public Header build() {
        // Rejects a header missing device_guid or event_guid. timestamp may stay null.
        checkRequiredFields();
        return new Header(this);
      }
    }
  }

  /**
   * Lists the GUIDs of the policies tied to the event. Its builder checks no required fields, so
   * build() never fails that way.
   */
  public static final class PolicyContext extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Empty-list fallback for reading. The field itself comes from whatever the constructor
     * receives.
     */
    public static final List<String> DEFAULT_POLICY_GUID = Collections.emptyList();

    /**
     * The GUIDs of the policies
     */
    @ProtoField(label = Label.REPEATED, tag = 1, type = Datatype.STRING)
    public final List<String> policy_guid;

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PolicyContext)) return false;
      PolicyContext o = (PolicyContext) other;
      return equals(policy_guid, o.policy_guid);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // A null list hashes as 1 rather than 0. A non-null list's hash follows its elements and
        // their order, so the same GUIDs in a different order usually hash differently.
        result = policy_guid != null ? policy_guid.hashCode() : 1;
        hashCode = result;
      }
      return result;
    }

    public PolicyContext(List<String> policy_guid) {
      // immutableCopyOf stores an unmodifiable copy, so later edits to the caller's list never
      // reach the message.
      this.policy_guid = immutableCopyOf(policy_guid);
    }

    private PolicyContext(Builder builder) {
      this(builder.policy_guid);
      setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<PolicyContext> {

      public List<String> policy_guid;

      public Builder() {
      }

      public Builder(PolicyContext message) {
        super(message);
        if (message == null) return;
        // copyOf gives the builder its own list, so editing it leaves the source message's list
        // untouched.
        this.policy_guid = copyOf(message.policy_guid);
      }

      public Builder policy_guid(List<String> policy_guid) {
        // checkForNulls rejects a list holding a null element. Assigning the public field directly
        // skips that check.
        this.policy_guid = checkForNulls(policy_guid);
        return this;
      }

      @Override
      public PolicyContext build() {
        return new PolicyContext(this);
      }
    }
  }

  /**
   * Holds the platform details of the detection. Nothing here enforces exactly one profile, so
   * both or neither may be set.
   */
  public static final class Context extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The Android context surrounding the remediation event
     */
    @ProtoField(tag = 1)
    public final AndroidPackageProfile android_context;

    /**
     * The iOS context surrounding the remediation event
     */
    @ProtoField(tag = 2)
    public final IosPackageProfile ios_context;

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Context)) return false;
      Context o = (Context) other;
      return equals(android_context, o.android_context)
          && equals(ios_context, o.ios_context);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // Example: with only ios_context set, whose hash is h, the result is 0*37 + h = h.
        result = android_context != null ? android_context.hashCode() : 0;
        result = result * 37 + (ios_context != null ? ios_context.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    public Context(AndroidPackageProfile android_context, IosPackageProfile ios_context) {
      this.android_context = android_context;
      this.ios_context = ios_context;
    }

    private Context(Builder builder) {
      this(builder.android_context, builder.ios_context);
      setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<Context> {

      public AndroidPackageProfile android_context;
      public IosPackageProfile ios_context;

      public Builder() {
      }

      public Builder(Context message) {
        super(message);
        if (message == null) return;
        this.android_context = message.android_context;
        this.ios_context = message.ios_context;
      }

      public Builder android_context(AndroidPackageProfile android_context) {
        this.android_context = android_context;
        return this;
      }

      public Builder ios_context(IosPackageProfile ios_context) {
        this.ios_context = ios_context;
        return this;
      }

      @Override
      public Context build() {
        // With no required fields, build() constructs directly without checkRequiredFields.
        return new Context(this);
      }
    }
  }
}
