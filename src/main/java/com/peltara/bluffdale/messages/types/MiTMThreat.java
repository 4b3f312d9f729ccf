/*
 * Describes a MiTM threat as an immutable Wire protobuf message with four optional fields: a
 * threat state, repeated probing results, repeated anomalous-property enums and a probing trigger.
 * The Builder gathers them, and build constructs the message without a required-field check. The
 * constructor routes both lists through immutableCopyOf. equals compares all four fields in
 * declaration order, and hashCode folds them with a factor of 37 and caches the result.
 */
package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.MiTMThreatState;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.messages.security.ProbingResult;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class MiTMThreat extends Message {

  private static final long serialVersionUID = 0L;
  /**
   * These defaults are not applied here: unset fields stay as the builder left them, and readers
   * must substitute DEFAULT_THREAT_STATE or DEFAULT_TRIGGER themselves.
   */
  public static final MiTMThreatState DEFAULT_THREAT_STATE = MiTMThreatState.ACTIVE;
  public static final List<ProbingResult> DEFAULT_PROBING_RESULTS = Collections.emptyList();
  public static final List<AnomalousProperties> DEFAULT_ANOMALOUS_PROPERTIES = Collections.emptyList();
  public static final ProbingTrigger DEFAULT_TRIGGER = ProbingTrigger.PROBING_TRIGGER_UNKNOWN;

  @ProtoField(tag = 1, type = Message.Datatype.ENUM)
  public final MiTMThreatState threat_state;

  @ProtoField(tag = 2, messageType = ProbingResult.class, label = Message.Label.REPEATED)
  public final List<ProbingResult> probing_results;

  /**
   * A repeated enum needs enumType so Wire knows which enum each value decodes into, because the
   * type attribute only says ENUM.
   */
  @ProtoField(tag = 3, type = Message.Datatype.ENUM, label = Message.Label.REPEATED, enumType = AnomalousProperties.class)
  public final List<AnomalousProperties> anomalous_properties;

  /**
   * Tags 1 to 4 are the wire field numbers, and renumbering any of them breaks reading of messages
   * encoded earlier.
   */
  @ProtoField(tag = 4, type = Message.Datatype.ENUM)
  public final ProbingTrigger trigger;

  private MiTMThreat(Builder builder) {
    this(builder.threat_state, builder.probing_results, builder.anomalous_properties, builder.trigger);
    setBuilder(builder);
  }

  public MiTMThreat(MiTMThreatState threat_state, List<ProbingResult> probing_results, List<AnomalousProperties> anomalous_properties, ProbingTrigger trigger) {
    this.threat_state = threat_state;
    this.probing_results = immutableCopyOf(probing_results);
    this.anomalous_properties = immutableCopyOf(anomalous_properties);
    this.trigger = trigger;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MiTMThreat)) return false;
    MiTMThreat other = (MiTMThreat) o;
    return equals(threat_state, other.threat_state)
        && equals(probing_results, other.probing_results)
        && equals(anomalous_properties, other.anomalous_properties)
        && equals(trigger, other.trigger);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Fields fold in declaration order, with a null list counting 1 and a null enum counting 0.
    // With every field null the result is ((0*37+1)*37+1)*37+0 = 1406. Enum hashes are
    // identity-based, so a set threat_state or trigger makes the value differ between JVM runs.
    if (result == 0) {
      result = threat_state != null ? threat_state.hashCode() : 0;
      result = result * 37 + (probing_results != null ? probing_results.hashCode() : 1);
      result = result * 37 + (anomalous_properties != null ? anomalous_properties.hashCode() : 1);
      result = result * 37 + (trigger != null ? trigger.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MiTMThreat> {

    public MiTMThreatState threat_state;
    public List<ProbingResult> probing_results;
    public List<AnomalousProperties> anomalous_properties;
    public ProbingTrigger trigger;

    public Builder() {
    }

    /**
     * Both lists pass through copyOf while the two enums are assigned directly. A null message
     * leaves all four fields null.
     */
    public Builder(MiTMThreat message) {
      super(message);
      if (message == null) return;
      this.threat_state = message.threat_state;
      this.probing_results = copyOf(message.probing_results);
      this.anomalous_properties = copyOf(message.anomalous_properties);
      this.trigger = message.trigger;
    }

    public Builder threat_state(MiTMThreatState threat_state) {
      this.threat_state = threat_state;
      return this;
    }

    public Builder probing_results(List<ProbingResult> probing_results) {
      this.probing_results = checkForNulls(probing_results);
      return this;
    }

    /**
     * Replaces the whole list of anomalous properties rather than adding to it.
     */
    public Builder anomalous_properties(List<AnomalousProperties> anomalous_properties) {
      this.anomalous_properties = checkForNulls(anomalous_properties);
      return this;
    }

    public Builder trigger(ProbingTrigger trigger) {
      this.trigger = trigger;
      return this;
    }

    @Override
    public MiTMThreat build() {
      return new MiTMThreat(this);
    }
  }
}
