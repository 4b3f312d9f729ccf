/*
 * An abstraction for firing a signal that carries no payload; callers just call fire.
 */
package com.peltara.t.trigger;

public interface Trigger {

    void fire();
}
