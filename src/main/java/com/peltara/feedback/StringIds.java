package com.peltara.feedback;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class StringIds {

    public static final int logging_email_body_no_logs_text = R.string.logging_email_body_no_logs_text;
    public static final int logging_email_body_text = R.string.logging_email_body_text;

    private StringIds() {
    }
}
