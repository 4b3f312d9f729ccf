/*
 * Checked exception carrying only a cause, set through initCause, with no message.
 */
package com.peltara.ipa;

public class BundleException extends Exception {
    public BundleException(Throwable c) {
        initCause(c);
    }
}
