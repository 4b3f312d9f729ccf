package com.peltara.ui.main.flags;

import dagger.internal.Factory;

public final class FlagChecker implements Factory<Boolean> {
    /**
     * Throws NullPointerException for a null flag; a plain Flag always passes.
     */
    public static boolean check(Flag flag) {
        return flag.isEnabled();
    }
}
