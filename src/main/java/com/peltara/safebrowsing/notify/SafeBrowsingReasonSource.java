/*
 * Gives access to a URLReportingReason; it is the item type of the module's reason subject.
 */
package com.peltara.safebrowsing.notify;

import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;

public interface SafeBrowsingReasonSource {
    URLReportingReason reportingReason();
}
