/*
 * Concrete value class behind ApplicationLifecycleEvent that stores one non-null state and derives
 * equality, hash and text from that state alone.
 */
package com.peltara.component.lifecycle.application;

final class ApplicationLifecycleEventValue extends ApplicationLifecycleEvent {
    private final ApplicationLifecycleEvent.LifecycleState type;

    ApplicationLifecycleEventValue(
        ApplicationLifecycleEvent.LifecycleState type) {
        // Rejecting null here is what lets getType, equals and hashCode dereference type without
        // further checks.
        if (type == null) {
            throw new NullPointerException("Null type");
        } else {
            this.type = type;
        }
    }

    @Override
    public ApplicationLifecycleEvent.LifecycleState getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ApplicationLifecycleEvent) {
            ApplicationLifecycleEvent that = (ApplicationLifecycleEvent) o;
            return this.type.equals(that.getType());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Starts from 1 * 1000003 = 1000003 and XORs in the enum's hash, so equal states always
        // hash alike.
        int h = 1;
        h = h * 1000003;
        h ^= this.type.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ApplicationLifecycleEvent{type=" + this.type + "}";
    }
}
