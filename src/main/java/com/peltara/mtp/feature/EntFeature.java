/*
 * Records the State of one Feature for one ent, identified by its guid string, as an immutable
 * three-field Wire message. Values go into the Builder, build() passes them to the constructor,
 * and equals and hashCode cover all three fields. EntFeatures carries lists of these messages.
 */
package com.peltara.mtp.feature;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class EntFeature extends Message {

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ENT_GUID = "";
  /**
   * The constructor ignores these defaults, so a null feature or state stays null rather than
   * taking these constants.
   */
  public static final Feature DEFAULT_FEATURE = Feature.MDM_INTEGRATIONS_INTUNE;
  public static final State DEFAULT_STATE = State.ON;

  @ProtoField(tag = 1, type = STRING)
  public final String ent_guid;

  /**
   * Enums are encoded by their proto number, so renaming a constant is harmless on the wire but
   * renumbering is not.
   */
  @ProtoField(tag = 2, type = ENUM)
  public final Feature feature;

  @ProtoField(tag = 3, type = ENUM)
  public final State state;

  public EntFeature(String ent_guid, Feature feature, State state) {
    this.ent_guid = ent_guid;
    this.feature = feature;
    this.state = state;
  }

  private EntFeature(Builder builder) {
    this(builder.ent_guid, builder.feature, builder.state);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EntFeature)) return false;
    EntFeature other = (EntFeature) o;
    // All three fields must be equal; two entries for the same ent and feature with different
    // states are unequal.
    return equals(ent_guid, other.ent_guid)
        && equals(feature, other.feature)
        && equals(state, other.state);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Enum hashes are identity-based, so the combined hash can change between JVM runs and
      // should not be stored.
      result = ent_guid != null ? ent_guid.hashCode() : 0;
      result = result * 37 + (feature != null ? feature.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<EntFeature> {

    public String ent_guid;
    public Feature feature;
    public State state;

    public Builder() {
    }

    /**
     * Copies all three fields for editing; null leaves them null.
     */
    public Builder(EntFeature message) {
      super(message);
      if (message == null) return;
      this.ent_guid = message.ent_guid;
      this.feature = message.feature;
      this.state = message.state;
    }

    public Builder ent_guid(String ent_guid) {
      this.ent_guid = ent_guid;
      return this;
    }

    public Builder feature(Feature feature) {
      this.feature = feature;
      return this;
    }

    public Builder state(State state) {
      this.state = state;
      return this;
    }

    @Override
    public EntFeature build() {
      // No field is required, so build() can produce a message with null fields.
      return new EntFeature(this);
    }
  }
}
