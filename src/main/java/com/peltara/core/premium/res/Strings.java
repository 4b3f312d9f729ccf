package com.peltara.core.premium.res;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class Strings {

    public static final int trial_breach_report_notification_desc = R.string.trial_breach_report_notification_desc;
    public static final int trial_id_insurance_notification_desc = R.string.trial_id_insurance_notification_desc;
    public static final int trial_notification_title = R.string.trial_notification_title;

    private Strings() {
    }
}
