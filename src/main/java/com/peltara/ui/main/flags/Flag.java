package com.peltara.ui.main.flags;

/**
 * A plain Flag always reports enabled and holds no state of its own.
 */
public class Flag {

    /**
     * @return always {@code true}
     */
    boolean isEnabled() {
        return true;
    }

}
