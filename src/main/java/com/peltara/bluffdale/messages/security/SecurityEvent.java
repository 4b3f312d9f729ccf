/*
 * Defines an immutable protobuf message handled by the Wire runtime. It carries up to nineteen
 * optional event sub-messages, a repeated identity metadata list and an enterprise id string. An
 * instance comes either from the public constructor or from the nested Builder, whose build()
 * passes the builder to a private constructor that forwards every builder field to the public one.
 * equals compares all twenty-one fields, and hashCode folds them into a multiply-by-37 hash that
 * is cached in the inherited hashCode field. The shown code requires no field, so any mix of
 * fields may be absent.
 */
package com.peltara.bluffdale.messages.security;

import com.peltara.aaa.events.IdentityMetadata;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import detection.FlexiblePolicyDetectionEvent;
import detection.FlexiblePolicyRemediationEvent;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class SecurityEvent extends Message {

  /**
   * Message is Serializable, so the UID is fixed here to keep serialized forms stable across
   * rebuilds of this class.
   */
  private static final long serialVersionUID = 0L;

  /**
   * These defaults are published for readers of the message; the constructor does not apply them,
   * so an unset field stays as whatever was passed, including null.
   */
  public static final List<IdentityMetadata> DEFAULT_IDENTITY_METADATA = Collections.emptyList();
  public static final String DEFAULT_ENTERPRISE_ID = "";

  /**
   * Each tag number is the field's identity on the wire; changing or reusing one breaks decoding
   * of data written with the old number.
   */
  @ProtoField(tag = 1)
  public final NormalizedFirmwareEvent normalized_firmware_event;

  @ProtoField(tag = 2)
  public final AnomalousFirmwareEvent anomalous_firmware_event;

  @ProtoField(tag = 3)
  public final MaliciousURLEvent malicious_url_event;

  @ProtoField(tag = 4)
  public final ScanEvent scan_event;

  @ProtoField(tag = 5)
  public final ResponseEvent response_event;

  @ProtoField(tag = 6)
  public final DetectionEvent detection_event;

  @ProtoField(tag = 7)
  public final BinaryDetectionEvent binary_detection_event;

  @ProtoField(tag = 8)
  public final AnomalousTLSDetectionEvent anomalous_tls_detection_event;

  @ProtoField(tag = 9)
  public final AnomalousTLSRemediationEvent anomalous_tls_remediation_event;

  @ProtoField(tag = 10)
  public final ComplianceViolationEvent compliance_violation_event;

  @ProtoField(tag = 11)
  public final ComplianceRemediationEvent compliance_remediation_event;

  /**
   * Tags 12 to 14 are not declared in this class, so the numbering jumps from 11 to 15 here; new
   * fields should not reuse those numbers without knowing how they were used before.
   */
  @ProtoField(tag = 15)
  public final OutOfDateOSDetectionEvent out_of_date_os_detection_event;

  @ProtoField(tag = 16)
  public final OutOfDateOSRemediationEvent out_of_date_os_remediation_event;

  @ProtoField(tag = 17)
  public final AnomalousProvisioningProfileEvent anomalous_provisioning_profile_event;

  @ProtoField(tag = 18)
  public final NormalizedProvisioningProfileEvent normalized_provisioning_profile_event;

  @ProtoField(tag = 19)
  public final DevicePolicyViolationEvent device_policy_violation_event;

  @ProtoField(tag = 20)
  public final DevicePolicyRemediationEvent device_policy_remediation_event;

  /**
   * This field and the next use event types imported from the detection package rather than this
   * package.
   */
  @ProtoField(tag = 21)
  public final FlexiblePolicyDetectionEvent flexible_policy_detection_event;

  @ProtoField(tag = 22)
  public final FlexiblePolicyRemediationEvent flexible_policy_remediation_event;

  /**
   * REPEATED with messageType tells Wire to encode each list element as its own IdentityMetadata
   * entry under tag 23.
   */
  @ProtoField(tag = 23, label = REPEATED, messageType = IdentityMetadata.class)
  public final List<IdentityMetadata> identity_metadata;

  /**
   * The only scalar field; type STRING is needed here because, unlike the message fields above,
   * its wire type cannot be taken from a Message class.
   */
  @ProtoField(tag = 24, type = STRING)
  public final String enterprise_id;

  @Override
  public boolean equals(Object other) {
    // Identity short-cut: the same instance is always equal to itself without walking the fields.
    if (other == this) return true;
    // The class is final, so instanceof here admits only SecurityEvent objects and keeps equals
    // symmetric.
    if (!(other instanceof SecurityEvent)) return false;
    SecurityEvent o = (SecurityEvent) other;
    // Uses the two-argument equals helper inherited from Message for every field, in declaration
    // order; it stops at the first field that differs.
    return equals(normalized_firmware_event, o.normalized_firmware_event)
        && equals(anomalous_firmware_event, o.anomalous_firmware_event)
        && equals(malicious_url_event, o.malicious_url_event)
        && equals(scan_event, o.scan_event)
        && equals(response_event, o.response_event)
        && equals(detection_event, o.detection_event)
        && equals(binary_detection_event, o.binary_detection_event)
        && equals(anomalous_tls_detection_event, o.anomalous_tls_detection_event)
        && equals(anomalous_tls_remediation_event, o.anomalous_tls_remediation_event)
        && equals(compliance_violation_event, o.compliance_violation_event)
        && equals(compliance_remediation_event, o.compliance_remediation_event)
        && equals(out_of_date_os_detection_event, o.out_of_date_os_detection_event)
        && equals(out_of_date_os_remediation_event, o.out_of_date_os_remediation_event)
        && equals(anomalous_provisioning_profile_event, o.anomalous_provisioning_profile_event)
        && equals(normalized_provisioning_profile_event, o.normalized_provisioning_profile_event)
        && equals(device_policy_violation_event, o.device_policy_violation_event)
        && equals(device_policy_remediation_event, o.device_policy_remediation_event)
        && equals(flexible_policy_detection_event, o.flexible_policy_detection_event)
        && equals(flexible_policy_remediation_event, o.flexible_policy_remediation_event)
        && equals(identity_metadata, o.identity_metadata)
        && equals(enterprise_id, o.enterprise_id);
  }

  @Override
  public int hashCode() {
    // hashCode is a field inherited from Message, where 0 means not yet computed; fields are
    // final, so the value can be reused once stored.
    int result = hashCode;
    // A message whose real hash comes out as 0 cannot be told apart from the not-computed state,
    // so its hash is recomputed on each call.
    if (result == 0) {
      // Absent sub-messages add 0. Each step multiplies the running total by 37 before adding the
      // next field, so field order changes the result.
      result = normalized_firmware_event != null ? normalized_firmware_event.hashCode() : 0;
      result = result * 37 + (anomalous_firmware_event != null ? anomalous_firmware_event.hashCode() : 0);
      result = result * 37 + (malicious_url_event != null ? malicious_url_event.hashCode() : 0);
      result = result * 37 + (scan_event != null ? scan_event.hashCode() : 0);
      result = result * 37 + (response_event != null ? response_event.hashCode() : 0);
      result = result * 37 + (detection_event != null ? detection_event.hashCode() : 0);
      result = result * 37 + (binary_detection_event != null ? binary_detection_event.hashCode() : 0);
      result = result * 37 + (anomalous_tls_detection_event != null ? anomalous_tls_detection_event.hashCode() : 0);
      result = result * 37 + (anomalous_tls_remediation_event != null ? anomalous_tls_remediation_event.hashCode() : 0);
      result = result * 37 + (compliance_violation_event != null ? compliance_violation_event.hashCode() : 0);
      result = result * 37 + (compliance_remediation_event != null ? compliance_remediation_event.hashCode() : 0);
      result = result * 37 + (out_of_date_os_detection_event != null ? out_of_date_os_detection_event.hashCode() : 0);
      result = result * 37 + (out_of_date_os_remediation_event != null ? out_of_date_os_remediation_event.hashCode() : 0);
      result = result * 37 + (anomalous_provisioning_profile_event != null ? anomalous_provisioning_profile_event.hashCode() : 0);
      result = result * 37 + (normalized_provisioning_profile_event != null ? normalized_provisioning_profile_event.hashCode() : 0);
      result = result * 37 + (device_policy_violation_event != null ? device_policy_violation_event.hashCode() : 0);
      result = result * 37 + (device_policy_remediation_event != null ? device_policy_remediation_event.hashCode() : 0);
      result = result * 37 + (flexible_policy_detection_event != null ? flexible_policy_detection_event.hashCode() : 0);
      result = result * 37 + (flexible_policy_remediation_event != null ? flexible_policy_remediation_event.hashCode() : 0);
      // A null list adds 1 here rather than 0. An empty list also has hash 1 under the List
      // contract. So with every field null and the list null or empty, the result is 0 through the
      // first nineteen fields, then 0*37+1 = 1, then 1*37+0 = 37.
      result = result * 37 + (identity_metadata != null ? identity_metadata.hashCode() : 1);
      result = result * 37 + (enterprise_id != null ? enterprise_id.hashCode() : 0);
      // The stored value is shared by later calls; a race between two threads only means both
      // compute the same number.
      hashCode = result;
    }
    return result;
  }

  /**
   * Argument order matches tag order and must match the Builder-based constructor below, since
   * that one forwards by position.
   */
  public SecurityEvent(NormalizedFirmwareEvent normalized_firmware_event, AnomalousFirmwareEvent anomalous_firmware_event, MaliciousURLEvent malicious_url_event, ScanEvent scan_event, ResponseEvent response_event, DetectionEvent detection_event, BinaryDetectionEvent binary_detection_event, AnomalousTLSDetectionEvent anomalous_tls_detection_event, AnomalousTLSRemediationEvent anomalous_tls_remediation_event, ComplianceViolationEvent compliance_violation_event, ComplianceRemediationEvent compliance_remediation_event, OutOfDateOSDetectionEvent out_of_date_os_detection_event, OutOfDateOSRemediationEvent out_of_date_os_remediation_event, AnomalousProvisioningProfileEvent anomalous_provisioning_profile_event, NormalizedProvisioningProfileEvent normalized_provisioning_profile_event, DevicePolicyViolationEvent device_policy_violation_event, DevicePolicyRemediationEvent device_policy_remediation_event, FlexiblePolicyDetectionEvent flexible_policy_detection_event, FlexiblePolicyRemediationEvent flexible_policy_remediation_event, List<IdentityMetadata> identity_metadata, String enterprise_id) {
    this.normalized_firmware_event = normalized_firmware_event;
    this.anomalous_firmware_event = anomalous_firmware_event;
    this.malicious_url_event = malicious_url_event;
    this.scan_event = scan_event;
    this.response_event = response_event;
    this.detection_event = detection_event;
    this.binary_detection_event = binary_detection_event;
    this.anomalous_tls_detection_event = anomalous_tls_detection_event;
    this.anomalous_tls_remediation_event = anomalous_tls_remediation_event;
    this.compliance_violation_event = compliance_violation_event;
    this.compliance_remediation_event = compliance_remediation_event;
    this.out_of_date_os_detection_event = out_of_date_os_detection_event;
    this.out_of_date_os_remediation_event = out_of_date_os_remediation_event;
    this.anomalous_provisioning_profile_event = anomalous_provisioning_profile_event;
    this.normalized_provisioning_profile_event = normalized_provisioning_profile_event;
    this.device_policy_violation_event = device_policy_violation_event;
    this.device_policy_remediation_event = device_policy_remediation_event;
    this.flexible_policy_detection_event = flexible_policy_detection_event;
    this.flexible_policy_remediation_event = flexible_policy_remediation_event;
    // The list goes through immutableCopyOf rather than being stored as given, so later changes
    // the caller makes to its own list are not meant to show through this message.
    this.identity_metadata = immutableCopyOf(identity_metadata);
    this.enterprise_id = enterprise_id;
  }

  /**
   * Only build() reaches this constructor, so every builder-made instance goes through the same
   * field assignments as a direct construction.
   */
  private SecurityEvent(Builder builder) {
    this(builder.normalized_firmware_event, builder.anomalous_firmware_event, builder.malicious_url_event, builder.scan_event, builder.response_event, builder.detection_event, builder.binary_detection_event, builder.anomalous_tls_detection_event, builder.anomalous_tls_remediation_event, builder.compliance_violation_event, builder.compliance_remediation_event, builder.out_of_date_os_detection_event, builder.out_of_date_os_remediation_event, builder.anomalous_provisioning_profile_event, builder.normalized_provisioning_profile_event, builder.device_policy_violation_event, builder.device_policy_remediation_event, builder.flexible_policy_detection_event, builder.flexible_policy_remediation_event, builder.identity_metadata, builder.enterprise_id);
    // Hands the builder to the Message base class once the fields are set.
    setBuilder(builder);
  }

  /**
   * A mutable, chainable holder for the same twenty-one fields; it is not thread-safe, and each
   * build() makes a new message from its current values.
   */
  public static final class Builder extends Message.Builder<SecurityEvent> {

    public NormalizedFirmwareEvent normalized_firmware_event;

    public AnomalousFirmwareEvent anomalous_firmware_event;

    public MaliciousURLEvent malicious_url_event;

    public ScanEvent scan_event;

    public ResponseEvent response_event;

    public DetectionEvent detection_event;

    public BinaryDetectionEvent binary_detection_event;

    public AnomalousTLSDetectionEvent anomalous_tls_detection_event;

    public AnomalousTLSRemediationEvent anomalous_tls_remediation_event;

    public ComplianceViolationEvent compliance_violation_event;

    public ComplianceRemediationEvent compliance_remediation_event;

    public OutOfDateOSDetectionEvent out_of_date_os_detection_event;

    public OutOfDateOSRemediationEvent out_of_date_os_remediation_event;

    public AnomalousProvisioningProfileEvent anomalous_provisioning_profile_event;

    public NormalizedProvisioningProfileEvent normalized_provisioning_profile_event;

    public DevicePolicyViolationEvent device_policy_violation_event;

    public DevicePolicyRemediationEvent device_policy_remediation_event;

    public FlexiblePolicyDetectionEvent flexible_policy_detection_event;

    public FlexiblePolicyRemediationEvent flexible_policy_remediation_event;

    /**
     * Setting this field directly bypasses the null-element check that the identity_metadata(List)
     * setter applies.
     */
    public List<IdentityMetadata> identity_metadata;

    public String enterprise_id;

    public Builder() {
    }

    /**
     * Starts a builder from an existing message so a caller can change a few fields and build a
     * new message, leaving the original untouched.
     */
    public Builder(SecurityEvent message) {
      super(message);
      // A null message leaves every field null, the same as the no-argument constructor, after
      // super(message) has run.
      if (message == null) return;
      // Sub-messages are shared by reference with the source message; only the list below is
      // passed through a copy helper.
      this.normalized_firmware_event = message.normalized_firmware_event;
      this.anomalous_firmware_event = message.anomalous_firmware_event;
      this.malicious_url_event = message.malicious_url_event;
      this.scan_event = message.scan_event;
      this.response_event = message.response_event;
      this.detection_event = message.detection_event;
      this.binary_detection_event = message.binary_detection_event;
      this.anomalous_tls_detection_event = message.anomalous_tls_detection_event;
      this.anomalous_tls_remediation_event = message.anomalous_tls_remediation_event;
      this.compliance_violation_event = message.compliance_violation_event;
      this.compliance_remediation_event = message.compliance_remediation_event;
      this.out_of_date_os_detection_event = message.out_of_date_os_detection_event;
      this.out_of_date_os_remediation_event = message.out_of_date_os_remediation_event;
      this.anomalous_provisioning_profile_event = message.anomalous_provisioning_profile_event;
      this.normalized_provisioning_profile_event = message.normalized_provisioning_profile_event;
      this.device_policy_violation_event = message.device_policy_violation_event;
      this.device_policy_remediation_event = message.device_policy_remediation_event;
      this.flexible_policy_detection_event = message.flexible_policy_detection_event;
      this.flexible_policy_remediation_event = message.flexible_policy_remediation_event;
      // copyOf is used so that edits made through this builder's list do not reach the source
      // message's list.
      this.identity_metadata = copyOf(message.identity_metadata);
      this.enterprise_id = message.enterprise_id;
    }

    /**
     * Each setter assigns one field and returns this, so calls can be chained; passing null clears
     * the field.
     */
    public Builder normalized_firmware_event(NormalizedFirmwareEvent normalized_firmware_event) {
      this.normalized_firmware_event = normalized_firmware_event;
      return this;
    }

    public Builder anomalous_firmware_event(AnomalousFirmwareEvent anomalous_firmware_event) {
      this.anomalous_firmware_event = anomalous_firmware_event;
      return this;
    }

    public Builder malicious_url_event(MaliciousURLEvent malicious_url_event) {
      this.malicious_url_event = malicious_url_event;
      return this;
    }

    public Builder scan_event(ScanEvent scan_event) {
      this.scan_event = scan_event;
      return this;
    }

    public Builder response_event(ResponseEvent response_event) {
      this.response_event = response_event;
      return this;
    }

    public Builder detection_event(DetectionEvent detection_event) {
      this.detection_event = detection_event;
      return this;
    }

    public Builder binary_detection_event(BinaryDetectionEvent binary_detection_event) {
      this.binary_detection_event = binary_detection_event;
      return this;
    }

    public Builder anomalous_tls_detection_event(AnomalousTLSDetectionEvent anomalous_tls_detection_event) {
      this.anomalous_tls_detection_event = anomalous_tls_detection_event;
      return this;
    }

    public Builder anomalous_tls_remediation_event(AnomalousTLSRemediationEvent anomalous_tls_remediation_event) {
      this.anomalous_tls_remediation_event = anomalous_tls_remediation_event;
      return this;
    }

    public Builder compliance_violation_event(ComplianceViolationEvent compliance_violation_event) {
      this.compliance_violation_event = compliance_violation_event;
      return this;
    }

    public Builder compliance_remediation_event(ComplianceRemediationEvent compliance_remediation_event) {
      this.compliance_remediation_event = compliance_remediation_event;
      return this;
    }

    public Builder out_of_date_os_detection_event(OutOfDateOSDetectionEvent out_of_date_os_detection_event) {
      this.out_of_date_os_detection_event = out_of_date_os_detection_event;
      return this;
    }

    public Builder out_of_date_os_remediation_event(OutOfDateOSRemediationEvent out_of_date_os_remediation_event) {
      this.out_of_date_os_remediation_event = out_of_date_os_remediation_event;
      return this;
    }

    public Builder anomalous_provisioning_profile_event(AnomalousProvisioningProfileEvent anomalous_provisioning_profile_event) {
      this.anomalous_provisioning_profile_event = anomalous_provisioning_profile_event;
      return this;
    }

    public Builder normalized_provisioning_profile_event(NormalizedProvisioningProfileEvent normalized_provisioning_profile_event) {
      this.normalized_provisioning_profile_event = normalized_provisioning_profile_event;
      return this;
    }

    public Builder device_policy_violation_event(DevicePolicyViolationEvent device_policy_violation_event) {
      this.device_policy_violation_event = device_policy_violation_event;
      return this;
    }

    public Builder device_policy_remediation_event(DevicePolicyRemediationEvent device_policy_remediation_event) {
      this.device_policy_remediation_event = device_policy_remediation_event;
      return this;
    }

    public Builder flexible_policy_detection_event(FlexiblePolicyDetectionEvent flexible_policy_detection_event) {
      this.flexible_policy_detection_event = flexible_policy_detection_event;
      return this;
    }

    public Builder flexible_policy_remediation_event(FlexiblePolicyRemediationEvent flexible_policy_remediation_event) {
      this.flexible_policy_remediation_event = flexible_policy_remediation_event;
      return this;
    }

    public Builder identity_metadata(List<IdentityMetadata> identity_metadata) {
      // checkForNulls from Message.Builder inspects the list for null elements before it is
      // stored, so a list with a null element is rejected at this point rather than at build time.
      this.identity_metadata = checkForNulls(identity_metadata);
      return this;
    }

    public Builder enterprise_id(String enterprise_id) {
      this.enterprise_id = enterprise_id;
      return this;
    }

    /**
     * No checkRequiredFields call is made here because no field of this message is declared
     * REQUIRED; a builder with nothing set still builds.
     */
    @Override
    public SecurityEvent build() {
      return new SecurityEvent(this);
    }
  }
}
