/*
 * Shared singleton Dagger factory whose get() returns a new PersonalUpdateFeature on every call;
 * it holds no state and takes no dependencies.
 */
package com.peltara.pcp.event.update;

import dagger.internal.Factory;

public final class RiskyConfigInfoFactory implements Factory<PersonalUpdateFeature> {

    private static final RiskyConfigInfoFactory INSTANCE = new RiskyConfigInfoFactory();

    public static RiskyConfigInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public PersonalUpdateFeature get() {
        return new PersonalUpdateFeature();
    }
}
