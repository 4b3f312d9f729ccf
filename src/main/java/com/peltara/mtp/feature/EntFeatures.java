/*
 * Wraps a repeated list of EntFeature messages so a set of per-ent feature states travels as one
 * message. The Builder's setter passes the list through checkForNulls, and build() hands it to the
 * constructor, which stores it through immutableCopyOf.
 */
package com.peltara.mtp.feature;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class EntFeatures extends Message {

  private static final long serialVersionUID = 0L;

  public static final List<EntFeature> DEFAULT_ENT_FEATURES = Collections.emptyList();

  /**
   * messageType tells Wire which class decodes each element, since the list's generic type is
   * erased at runtime.
   */
  @ProtoField(tag = 1, messageType = EntFeature.class, label = REPEATED)
  public final List<EntFeature> ent_features;

  public EntFeatures(List<EntFeature> ent_features) {
    this.ent_features = immutableCopyOf(ent_features);
  }

  private EntFeatures(Builder builder) {
    this(builder.ent_features);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EntFeatures)) return false;
    EntFeatures other = (EntFeatures) o;
    // List equality compares elements in order with EntFeature.equals, so the same entries in a
    // different order are unequal.
    return equals(ent_features, other.ent_features);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list hashes to 1, the same as an empty list.
      result = ent_features != null ? ent_features.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<EntFeatures> {

    public List<EntFeature> ent_features;

    public Builder() {
    }

    public Builder(EntFeatures message) {
      super(message);
      if (message == null) return;
      // A null message leaves the list null, which build() then passes through immutableCopyOf.
      this.ent_features = copyOf(message.ent_features);
    }

    public Builder ent_features(List<EntFeature> ent_features) {
      this.ent_features = checkForNulls(ent_features);
      return this;
    }

    @Override
    public EntFeatures build() {
      return new EntFeatures(this);
    }
  }
}
