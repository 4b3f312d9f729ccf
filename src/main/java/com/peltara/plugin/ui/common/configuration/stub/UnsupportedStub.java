package com.peltara.plugin.ui.common.configuration.stub;

public class UnsupportedStub {
    /**
     * Has no state. A call to this method never returns normally.
     */
    public void throwUnsupported() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
