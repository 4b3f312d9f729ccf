/*
 * Immutable value holder that pairs an activity with a lifecycle event type and gives equality and
 * hashing over both fields. The activity may be null but the type may not. Equality accepts any
 * ActivityLifecycleEvent subclass because it compares through that object's getters.
 */
package com.peltara.app.activity.lifecycle;

import android.app.Activity;

/**
 * Generated file from AutoValue @{@link ActivityLifecycleEvent}
 *
 */
final class AutoValue_ActivityLifecycleEvent extends ActivityLifecycleEvent {

  private final Activity activity;
  private final ActivityLifecycleEvent.Type type;

  AutoValue_ActivityLifecycleEvent(
      Activity activity,
      ActivityLifecycleEvent.Type type) {
    this.activity = activity;
    // Only the type is checked here; a null activity is stored, and equals and hashCode both
    // handle it.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public Activity getActivity() {
    return activity;
  }

  @Override
  public ActivityLifecycleEvent.Type getType() {
    return type;
  }

  @Override
  public String toString() {
    return "ActivityLifecycleEvent{"
        + "activity=" + activity + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityLifecycleEvent) {
      ActivityLifecycleEvent that = (ActivityLifecycleEvent) o;
      return ((this.activity == null) ? (that.getActivity() == null) : this.activity.equals(that.getActivity()))
           && (this.type.equals(that.getType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, and a null
    // activity contributes 0.
    h *= 1000003;
    h ^= (activity == null) ? 0 : this.activity.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    return h;
  }

}
