package com.peltara.logmanagerui.internal;

/**
 * Format the email content when the user sends an email
 */
public interface EmailBodyFormatter {

    /**
     * Implementations may ignore any argument; FeedbackSender passes all three through unchanged.
     */
    String formatEmailBody(boolean includeLogs, String deviceGuid, String supportEmail);
}
