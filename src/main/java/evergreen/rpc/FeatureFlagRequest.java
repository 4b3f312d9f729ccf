/*
 * Asks to switch one feature on or off for one tenant, with the tenant's ent_guid, the Feature
 * enum and the Boolean to apply all labeled REQUIRED. Callers fill a Builder and call build, which
 * checks that all three fields are set before the private constructor copies them in; the public
 * constructor skips that check. equals and hashCode cover all three fields, so two requests for
 * the same tenant and feature but with different values are unequal.
 */
package evergreen.rpc;

import com.peltara.mtp.feature.Feature;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class FeatureFlagRequest extends Message {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ENT_GUID = "";
  public static final Feature DEFAULT_FEATURE = Feature.MDM_INTEGRATIONS_INTUNE;
  public static final Boolean DEFAULT_VALUE = false;

  /**
   * <pre>
   * Unique ent_guid representing the tenant
   * </pre>
   */
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String ent_guid;

  /**
   * <pre>
   * Enum feature to be enabled/disabled
   * </pre>
   */
  @ProtoField(tag = 2, type = ENUM, label = REQUIRED)
  public final Feature feature;

  /**
   * <pre>
   * Boolean value to toggle the above feature
   * </pre>
   */
  @ProtoField(tag = 3, type = BOOL, label = REQUIRED)
  public final Boolean value;

  public FeatureFlagRequest(String ent_guid, Feature feature, Boolean value) {
    this.ent_guid = ent_guid;
    this.feature = feature;
    this.value = value;
  }

  /**
   * setBuilder hands the builder to the Message base class after the fields are assigned, so any
   * unknown fields the builder collected travel with the new message.
   */
  private FeatureFlagRequest(Builder builder) {
    this(builder.ent_guid, builder.feature, builder.value);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FeatureFlagRequest)) return false;
    FeatureFlagRequest o = (FeatureFlagRequest) other;
    return equals(ent_guid, o.ent_guid)
        && equals(feature, o.feature)
        && equals(value, o.value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each field's hash is folded in as result * 37 + h, with null adding 0; for example, field
      // hashes 1, 2 and 3 give (1 * 37 + 2) * 37 + 3 = 1446.
      result = ent_guid != null ? ent_guid.hashCode() : 0;
      result = result * 37 + (feature != null ? feature.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<FeatureFlagRequest> {

    public String ent_guid;
    public Feature feature;
    public Boolean value;

    public Builder() {
    }

    /**
     * Starts a builder from an existing request so a caller can change one field and rebuild; a
     * null message leaves every field unset.
     */
    public Builder(FeatureFlagRequest message) {
      super(message);
      if (message == null) return;
      this.ent_guid = message.ent_guid;
      this.feature = message.feature;
      this.value = message.value;
    }

    /**
     * <pre>
     * Unique ent_guid representing the tenant
     * </pre>
     */
    public Builder ent_guid(String ent_guid) {
      this.ent_guid = ent_guid;
      return this;
    }

    /**
     * <pre>
     * Enum feature to be enabled/disabled
     * </pre>
     */
    public Builder feature(Feature feature) {
      this.feature = feature;
      return this;
    }

    /**
     * <pre>
     * Boolean value to toggle the above feature
     * </pre>
     */
    public Builder value(Boolean value) {
      this.value = value;
      return this;
    }

    @Override
    public FeatureFlagRequest build() {
      // checkRequiredFields fails when ent_guid, feature or value is still null, so a partly
      // filled builder never yields a request.
      checkRequiredFields();
      return new FeatureFlagRequest(this);
    }
  }
}
