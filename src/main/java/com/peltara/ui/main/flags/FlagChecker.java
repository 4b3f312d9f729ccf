/*
 * Resolves a Flag from its provider on each get and returns its isEnabled value boxed as a
 * Boolean; with the Flag shown, that value is always true. check does the same for a Flag already
 * at hand.
 */
package com.peltara.ui.main.flags;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FlagChecker implements Factory<Boolean> {
    private final Provider<Flag> flagProvider;

    public FlagChecker(Provider<Flag> flagProvider) {
        this.flagProvider = flagProvider;
    }

    @Override
    public Boolean get() {
        return check(flagProvider.get());
    }

    public static boolean check(Flag flag) {
        return flag.isEnabled();
    }
}
