/*
 * Keeps one lazily created, process-wide InstanceHolder behind a synchronized accessor, with fixed
 * package-name prefixes and a character-class pattern held as constants.
 */
package com.peltara.app.core.device;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.regex.Pattern;

public class InstanceHolder {
    private final static Logger logger = LoggerFactory.getLogger(InstanceHolder.class);

    private static InstanceHolder instance = null;

    private static final String[] packNameArray = {
        "com.google",
        "com.android.exchange",
    };

    /** Matches any character outside the allowed set. */
    private static final Pattern textComplement =
        Pattern.compile("[^]\\a-zA-Z0-9!#$%&'*+/=?^_`{|}~\".(),:;<>@ -]");

    /**
     * Synchronized so two threads calling at the same first moment can't each create an instance;
     * every later call returns the same object.
     */
    public static synchronized InstanceHolder getInstance() {
        if (instance == null) {
            instance = new InstanceHolder();
        }
        return instance;
    }
}
