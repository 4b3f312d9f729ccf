/*
 * Carries threat suppression settings as an immutable Wire message: an enable flag, a repeated
 * list of Classification enum values, and a reset_classifications flag. Values flow from the
 * Builder's setters, with the list passed through checkForNulls, then through build() and the
 * private constructor into the public one. That constructor keeps both flags as given and stores
 * the list via immutableCopyOf.
 */
package com.peltara.device_config.client;

import com.peltara.change.events.threat.Classification;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ThreatSuppressionConfiguration extends Message
{
  private static final long serialVersionUID = 0L;

  /**
   * This default is false, whereas SystemSecurityConfiguration defaults its flag to true. The
   * constructor never applies these constants, so a flag left unset stays null.
   */
  public static final Boolean DEFAULT_ENABLED = Boolean.valueOf(false);

  public static final List<Classification> DEFAULT_CLASSIFICATIONS = Collections.emptyList();

  public static final Boolean DEFAULT_RESET_CLASSIFICATIONS = Boolean.valueOf(false);

  @ProtoField(tag=1, type=Message.Datatype.BOOL)
  public final Boolean enabled;

  @ProtoField(tag=2, enumType=Classification.class, label=Message.Label.REPEATED, type=Message.Datatype.ENUM)
  public final List<Classification> classifications;

  @ProtoField(tag=3, type=Message.Datatype.BOOL)
  public final Boolean reset_classifications;

  public boolean equals(Object obj)
  {
    if (obj == this) return true;
    if (!(obj instanceof ThreatSuppressionConfiguration)) return false;
    ThreatSuppressionConfiguration o = (ThreatSuppressionConfiguration)obj;
    return (equals(this.enabled, o.enabled)) && (equals(this.classifications, o.classifications)) && (equals(this.reset_classifications, o.reset_classifications));
  }

  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0) {
      // A null flag adds 0 and a null list adds 1, so with all fields null the result is 0, then
      // 1, then 1 * 37 + 0 = 37. With enabled false (Boolean hash 1237) and the rest null, it is
      // 1237 * 37 + 1 = 45770, then 45770 * 37 + 0 = 1693490.
      result = this.enabled != null ? this.enabled.hashCode() : 0;
      result = result * 37 + (this.classifications != null ? this.classifications.hashCode() : 1);
      result = result * 37 + (this.reset_classifications != null ? this.reset_classifications.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public ThreatSuppressionConfiguration(Boolean enabled, List<Classification> classifications, Boolean reset_classifications)
  {
    this.enabled = enabled;
    this.classifications = immutableCopyOf(classifications);
    this.reset_classifications = reset_classifications;
  }

  private ThreatSuppressionConfiguration(Builder builder) {
    this(builder.enabled, builder.classifications, builder.reset_classifications);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<ThreatSuppressionConfiguration>
  {
    public Boolean enabled;
    public List<Classification> classifications;
    public Boolean reset_classifications;

    public Builder enabled(Boolean enabled)
    {
      this.enabled = enabled;
      return this;
    }

    public Builder classifications(List<Classification> classifications)
    {
      this.classifications = checkForNulls(classifications);
      return this;
    }

    public Builder reset_classifications(Boolean reset_classifications)
    {
      this.reset_classifications = reset_classifications;
      return this;
    }

    public Builder()
    {
    }

    public Builder(ThreatSuppressionConfiguration message) {
      super(message);
      // A null source returns early and leaves every builder field null.
      if (message == null) return;
      this.enabled = message.enabled;
      this.classifications = copyOf(message.classifications);
      this.reset_classifications = message.reset_classifications;
    }

    public ThreatSuppressionConfiguration build() {
      return new ThreatSuppressionConfiguration(this);
    }
  }
}
