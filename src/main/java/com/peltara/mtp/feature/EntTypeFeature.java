/*
 * Records the State of one Feature for a whole EntType rather than a single ent, as an immutable
 * three-field Wire message. It has the same shape as EntFeature except that the key is an enum,
 * not a guid string. The Builder collects the values, build() passes them to the constructor, and
 * equals and hashCode cover all three fields.
 */
package com.peltara.mtp.feature;

import com.peltara.mtp.ent.EntType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;

public final class EntTypeFeature extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied here; an unset ent_type, feature or state stays null.
   */
  public static final EntType DEFAULT_ENT_TYPE = EntType.INTERNAL_TESTING;
  public static final Feature DEFAULT_FEATURE = Feature.MDM_INTEGRATIONS_INTUNE;
  public static final State DEFAULT_STATE = State.ON;

  /**
   * All three fields are enums, written by proto number under tags 1 to 3.
   */
  @ProtoField(tag = 1, type = ENUM)
  public final EntType ent_type;

  @ProtoField(tag = 2, type = ENUM)
  public final Feature feature;

  @ProtoField(tag = 3, type = ENUM)
  public final State state;

  public EntTypeFeature(EntType ent_type, Feature feature, State state) {
    this.ent_type = ent_type;
    this.feature = feature;
    this.state = state;
  }

  private EntTypeFeature(Builder builder) {
    this(builder.ent_type, builder.feature, builder.state);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EntTypeFeature)) return false;
    EntTypeFeature other = (EntTypeFeature) o;
    // Equal only when type, feature and state all match.
    return equals(ent_type, other.ent_type)
        && equals(feature, other.feature)
        && equals(state, other.state);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Every term is an enum identity hash or 0 for null, so the result varies between JVM runs.
      // With all three fields null it is 0, which is never cached.
      result = ent_type != null ? ent_type.hashCode() : 0;
      result = result * 37 + (feature != null ? feature.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<EntTypeFeature> {

    public EntType ent_type;
    public Feature feature;
    public State state;

    public Builder() {
    }

    /**
     * Copies the three enum references; null leaves them unset.
     */
    public Builder(EntTypeFeature message) {
      super(message);
      if (message == null) return;
      this.ent_type = message.ent_type;
      this.feature = message.feature;
      this.state = message.state;
    }

    public Builder ent_type(EntType ent_type) {
      this.ent_type = ent_type;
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
    public EntTypeFeature build() {
      // Builds without checks; missing fields stay null.
      return new EntTypeFeature(this);
    }
  }
}
