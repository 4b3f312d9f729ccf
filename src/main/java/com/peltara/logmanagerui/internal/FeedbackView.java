package com.peltara.logmanagerui.internal;

import java.io.File;

/**
 * View interface for sending zipped logs in an email
 */
public interface FeedbackView {
    void showProgress();

    /**
     * FeedbackSender passes the device label as subject and the device guid as message.
     */
    void sendFeedbackEmailWithLogs(String email, String subject, String message, File logsFile);

    void sendFeedbackEmail(String email, String subject, String message);

    void hideProgress();
}
