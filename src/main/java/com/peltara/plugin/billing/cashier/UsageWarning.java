/*
 * Warning about a usage limit; the two-argument constructor delegates with a null start date.
 */
package com.peltara.plugin.billing.cashier;

import java.util.Date;

public class UsageWarning {
    public UsageWarning(UsageLimit usageLimit, String fooBars) {
        this(usageLimit, null, fooBars);
    }

    public UsageWarning(UsageLimit usageLimit, Date startDate, String fooBars) {

    }
}
