/*
 * Wraps one LifecycleState in an AutoValue event, where create builds the package-private
 * ApplicationLifecycleEventValue, whose constructor rejects a null state.
 */
package com.peltara.component.lifecycle.application;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ApplicationLifecycleEvent {
    public abstract LifecycleState getType();

    public static ApplicationLifecycleEvent create(LifecycleState type) {
        return new ApplicationLifecycleEventValue(type);
    }

    public enum LifecycleState {
        CREATED,
        STARTED,
        STOPPED
    }
}
