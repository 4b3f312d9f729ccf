/*
 * Gathers a zipped log file off the main thread and hands it to a view that composes a support
 * email, falling back to a plain email when no logs arrive. sendFeedback shows progress, then
 * reads an optional delay from delayProvider. It fetches the zip on the IO scheduler after that
 * delay and delivers the result on the main scheduler, where the view hides progress and sends one
 * email variant or the other. The support address and device GUID come from feedbackInfo and the
 * label from deviceInfo; formatEmailBody only forwards to the injected formatter.
 */
package com.peltara.logmanagerui.internal;

import com.peltara.components.ComponentSettings;
import com.peltara.feedback.LogManagerUiData;
import com.peltara.logging.ZippedLogsSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

/**
 * Sends zipped logs in an email
 */
public class FeedbackSender {

    private final FeedbackView view;
    private final ZippedLogsSource logFileSource;
    private final rx.Scheduler ioScheduler;
    private final rx.Scheduler mainScheduler;
    private final ComponentSettings deviceInfo;
    private final LogManagerUiData feedbackInfo;
    /**
     * Read once per send, blocking; only its first emission is used, as a delay in milliseconds.
     */
    private final rx.Observable<Long> delayProvider;
    private final EmailBodyFormatter emailBodyFormatter;
    private final Logger logger = LoggerFactory.getLogger(FeedbackSender.class);

    FeedbackSender(FeedbackView view, ZippedLogsSource logFileSource,
                   rx.Scheduler ioScheduler, rx.Scheduler mainScheduler,
                   ComponentSettings deviceInfo,
                   LogManagerUiData feedbackInfo,
                   rx.Observable<Long> delayProvider,
                   EmailBodyFormatter emailBodyFormatter) {
        this.view = view;
        this.logFileSource = logFileSource;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.deviceInfo = deviceInfo;
        this.feedbackInfo = feedbackInfo;
        this.delayProvider = delayProvider;
        this.emailBodyFormatter = emailBodyFormatter;
    }

    private void sendZippedLogs() {
        // Zero keeps the send undelayed when delayProvider completes without emitting.
        Long delay = 0l;
        try {
            // toBlocking().first() blocks the calling thread until the first value arrives; an
            // empty observable throws NoSuchElementException, caught below, while any other error
            // propagates out of sendFeedback.
            delay = delayProvider.toBlocking().first();
            logger.debug("Delay in sending feedback logs {}", delay);
        }
        catch (NoSuchElementException nse) {
            logger.debug("No delay found in sending the feedback logs");
        }
        logFileSource.getZippedLogsFile()
                .delay(delay, TimeUnit.MILLISECONDS, ioScheduler)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(logFile -> {

                    // Runs on mainScheduler because of observeOn, so every view call happens
                    // there; progress is hidden before either email is started.
                    view.hideProgress();
                    // A null file means there is nothing to attach, so the plain email goes out
                    // with the same address, label (as subject) and GUID (as message).
                    if (logFile == null) {
                        view.sendFeedbackEmail(feedbackInfo.getSupportEmail(),
                                deviceInfo.getLabel(), feedbackInfo.getDeviceGuid());
                    }
                    else {
                        view.sendFeedbackEmailWithLogs(feedbackInfo.getSupportEmail(),
                                deviceInfo.getLabel(), feedbackInfo.getDeviceGuid(), logFile);
                    }
                }, throwable -> {
                    // On failure the error is logged and the user still gets the plain email
                    // rather than nothing.
                    logger.error("Error obtaining zipped logs", throwable);
                    view.hideProgress();
                    view.sendFeedbackEmail(feedbackInfo.getSupportEmail(),
                            deviceInfo.getLabel(), feedbackInfo.getDeviceGuid());
                });
    }

    /**
     * Progress is shown first, before the possibly blocking delay read in sendZippedLogs.
     */
    public void sendFeedback() {
        view.showProgress();
        sendZippedLogs();
    }

    public String formatEmailBody(boolean includeLogs, String deviceGuid, String supportEmail) {
        return emailBodyFormatter.formatEmailBody(includeLogs, deviceGuid, supportEmail);
    }
}
