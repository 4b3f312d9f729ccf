/*
 * Wraps a repeated list of EntTypeFeature messages so the feature states for several ent types
 * travel as one message. The Builder's setter passes the list through checkForNulls, build() hands
 * it to the constructor, and the constructor stores it through immutableCopyOf.
 */
package com.peltara.mtp.feature;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class EntTypeFeatures extends Message {

  private static final long serialVersionUID = 0L;

  public static final List<EntTypeFeature> DEFAULT_ENT_TYPE_FEATURES = Collections.emptyList();

  /**
   * messageType names the element class Wire must decode, since the generic List type is erased at
   * runtime.
   */
  @ProtoField(tag = 1, messageType = EntTypeFeature.class, label = REPEATED)
  public final List<EntTypeFeature> ent_type_features;

  public EntTypeFeatures(List<EntTypeFeature> ent_type_features) {
    this.ent_type_features = immutableCopyOf(ent_type_features);
  }

  private EntTypeFeatures(Builder builder) {
    this(builder.ent_type_features);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EntTypeFeatures)) return false;
    EntTypeFeatures other = (EntTypeFeatures) o;
    // Lists compare element by element in order, so a reordered list is unequal even with the same
    // entries.
    return equals(ent_type_features, other.ent_type_features);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list hashes to 1, equal to an empty list's hash, so the two cannot be told apart by
      // hash.
      result = ent_type_features != null ? ent_type_features.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<EntTypeFeatures> {

    public List<EntTypeFeature> ent_type_features;

    public Builder() {
    }

    public Builder(EntTypeFeatures message) {
      super(message);
      if (message == null) return;
      // Copying from a null message leaves the list null.
      this.ent_type_features = copyOf(message.ent_type_features);
    }

    public Builder ent_type_features(List<EntTypeFeature> ent_type_features) {
      // Unlike a plain assignment, the list is first passed through checkForNulls.
      this.ent_type_features = checkForNulls(ent_type_features);
      return this;
    }

    @Override
    public EntTypeFeatures build() {
      return new EntTypeFeatures(this);
    }
  }
}
