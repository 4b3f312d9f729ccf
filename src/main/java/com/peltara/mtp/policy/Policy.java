/*
 * Immutable message holding, for the entity named by ent_guid, one assessment together with a
 * severity, an alert flag, an action, a default-policy flag and an update timestamp. The seven
 * values are protobuf fields tagged 1 to 7 and reach the object through either the public
 * constructor or Builder, whose setters fill public fields that build() forwards to the private
 * constructor. equals and hashCode both cover all seven fields, including updated_at, and the hash
 * is cached after first use.
 */
package com.peltara.mtp.policy;

import com.peltara.mtp.threat.Assessment;
import com.peltara.mtp.threat.Severity;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class Policy extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by the constructors; fields left unset stay null, so each
   * boxed Boolean here has three possible states: true, false or null.
   */
  public static final String DEFAULT_ENT_GUID = "";
  public static final Boolean DEFAULT_DEFAULT_POLICY = false;
  public static final Assessment DEFAULT_ASSESSMENT = Assessment.ROOT_ENABLER;
  public static final Severity DEFAULT_SEVERITY = Severity.NONE;
  public static final Boolean DEFAULT_ALERT = false;
  public static final ActionType DEFAULT_ACTION = ActionType.UNSPECIFIED;
  public static final String DEFAULT_UPDATED_AT = "";

  /**
   * guid of the entity this policy belongs to
   */
  @ProtoField(tag = 1, type = STRING)
  public final String ent_guid;

  /**
   * whether this is the default policy
   */
  @ProtoField(tag = 2, type = BOOL)
  public final Boolean default_policy;

  /**
   * assessment this policy addresses
   */
  @ProtoField(tag = 3, type = ENUM)
  public final Assessment assessment;

  /**
   * threat severity of this policy
   */
  @ProtoField(tag = 4, type = ENUM)
  public final Severity severity;

  /**
   * whether or not notifications should be sent for this assessment
   */
  @ProtoField(tag = 5, type = BOOL)
  public final Boolean alert;

  /**
   * action to take when this assessment occurs
   */
  @ProtoField(tag = 6, type = ENUM)
  public final ActionType action;

  /**
   * timestamp when the last modification to this Policy last occurred
   */
  @ProtoField(tag = 7, type = STRING)
  public final String updated_at;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof Policy)) return false;
    Policy o = (Policy) obj;
    // updated_at takes part in the comparison, so two otherwise identical policies with different
    // timestamps are not equal.
    return equals(ent_guid, o.ent_guid)
        && equals(default_policy, o.default_policy)
        && equals(assessment, o.assessment)
        && equals(severity, o.severity)
        && equals(alert, o.alert)
        && equals(action, o.action)
        && equals(updated_at, o.updated_at);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Example: with only alert set to true, Boolean.TRUE.hashCode() gives 1231, then the null
    // action step gives 1231 * 37 = 45547 and the null updated_at step gives 45547 * 37 = 1685239;
    // larger values wrap around in int arithmetic without error.
    if (result == 0) {
      result = ent_guid != null ? ent_guid.hashCode() : 0;
      result = result * 37 + (default_policy != null ? default_policy.hashCode() : 0);
      result = result * 37 + (assessment != null ? assessment.hashCode() : 0);
      result = result * 37 + (severity != null ? severity.hashCode() : 0);
      result = result * 37 + (alert != null ? alert.hashCode() : 0);
      result = result * 37 + (action != null ? action.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public Policy(String ent_guid, Boolean default_policy, Assessment assessment, Severity severity, Boolean alert, ActionType action, String updated_at) {
    this.ent_guid = ent_guid;
    this.default_policy = default_policy;
    this.assessment = assessment;
    this.severity = severity;
    this.alert = alert;
    this.action = action;
    this.updated_at = updated_at;
  }

  private Policy(Builder builder) {
    // Argument order must match the constructor exactly; ent_guid and updated_at are both String
    // and default_policy and alert are both Boolean, so swapping either pair would still compile.
    this(builder.ent_guid, builder.default_policy, builder.assessment, builder.severity, builder.alert, builder.action, builder.updated_at);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<Policy> {
    
    public String ent_guid;
    public Boolean default_policy;
    public Assessment assessment;
    public Severity severity;
    public Boolean alert;
    public ActionType action;
    public String updated_at;

    public Builder() {
    }

    public Builder(Policy message) {
      super(message);
      // A null source returns early and leaves every field null.
      if (message == null) return;
      this.ent_guid = message.ent_guid;
      this.default_policy = message.default_policy;
      this.assessment = message.assessment;
      this.severity = message.severity;
      this.alert = message.alert;
      this.action = message.action;
      this.updated_at = message.updated_at;
    }
    
    /**
     * Setters are in alphabetical order rather than tag order; each only assigns its field and
     * returns this for chaining, with no validation.
     */
    public Builder action(ActionType action) {
      this.action = action;
      return this;
    }
    
    public Builder alert(Boolean alert) {
      this.alert = alert;
      return this;
    }
    
    public Builder assessment(Assessment assessment) {
      this.assessment = assessment;
      return this;
    }
    
    public Builder default_policy(Boolean default_policy) {
      this.default_policy = default_policy;
      return this;
    }
    
    public Builder ent_guid(String ent_guid) {
      this.ent_guid = ent_guid;
      return this;
    }
    
    public Builder severity(Severity severity) {
      this.severity = severity;
      return this;
    }
    
    public Builder updated_at(String updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    @Override
    public Policy build() {
      return new Policy(this);
    }
    
  }
}
