/*
 * Drives the safe browsing issue details screen from the launching Intent. onScreenCreate reads
 * the URL, detection time, reporting reason, device response and GUIDs from extras, then
 * configures every part of the SafeBrowsingIssueDetailsView and records a screen view. A blocked
 * flag switches between a threat layout and an issue layout, and the reason picks the title,
 * description and recommendation ids. The GUIDs are kept in fields so that onIgnoreUrl can report
 * the ignore with the same identifiers and then close the screen.
 */
package com.peltara.plugin.ui.safebrowsing.internal.issuedetails;

import android.content.Intent;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.androidcommons.util.UuidGenerator;
import com.peltara.app.device.DeviceClock;
import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;
import com.peltara.bluffdale.messages.safe_browsing.URLUserActionType;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;
import com.peltara.safebrowsing.IgnoreUrlAction;
import com.peltara.safebrowsing.SafeBrowsingUtils;
import com.peltara.safebrowsingcore.internal.SafeBrowsingEventReporter;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStoreImpl;
import com.peltara.security.events.enums.UserAction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.apache.commons.lang.StringUtils;

public class SafeBrowsingIssueDetailsPresenter {

    private static final Logger logger = LoggerFactory.getLogger(SafeBrowsingIssueDetailsPresenter.class);
    private final SafeBrowsingIssueDetailsView view;
    private final SafeBrowsingStoreImpl actionRecorder;
    private final SafeBrowsingIssueDetailsResources resources;
    private final SafeBrowsingUtils urlParser;
    private final RelativeTimeFormatter timeFormatter;
    private final SafeBrowsingEventReporter eventReporter;
    private final DeviceClock clock;
    /**
     * Set by each onScreenCreate, either from the intent or freshly generated, and read by
     * onIgnoreUrl, so onScreenCreate must run first.
     */
    private String eventGuid;
    private final UuidGenerator guidGenerator;
    /**
     * Stays null when the extra is missing, and is passed to the reporter as is.
     */
    private String policyGuid;
    private final Analytics analytics;

    public SafeBrowsingIssueDetailsPresenter(SafeBrowsingIssueDetailsView view,
                                             SafeBrowsingStoreImpl actionRecorder,
                                             SafeBrowsingIssueDetailsResources resources,
                                             SafeBrowsingUtils urlParser,
                                             RelativeTimeFormatter timeFormatter,
                                             SafeBrowsingEventReporter eventReporter,
                                             DeviceClock clock,
                                             UuidGenerator guidGenerator,
                                             Analytics analytics) {
        this.view = view;
        this.actionRecorder = actionRecorder;
        this.resources = resources;
        this.urlParser = urlParser;
        this.timeFormatter = timeFormatter;
        this.eventReporter = eventReporter;
        this.clock = clock;
        this.guidGenerator = guidGenerator;
        this.analytics = analytics;
    }

    /**
     * Only the presence of the extra matters, not its value, so an extra set to false still marks
     * the screen as blocked.
     */
    boolean isBlockedUrlIntent(Intent intent) {
        return intent.hasExtra("sb_blocked_url_threat_desc_screen");
    }

    void onScreenCreate(Intent intent) {
        String url = intent.getStringExtra("safe_browsing_event_url");
        // Falls back to the current time when the extra is missing, so the relative time then
        // describes the moment the screen opened.
        long urlDetectedTime = intent.getLongExtra("safe_browsing_event_url_detected_time",
                                                   System.currentTimeMillis());
        URLReportingReason reason = (URLReportingReason) intent.getSerializableExtra("safe_browsing_event_reason");
        URLDeviceResponse deviceResponse = (URLDeviceResponse) intent.getSerializableExtra("safe_browsing_event_response");

        // A null or empty URL is logged and rejected before any view call, so the view is left
        // untouched.
        if (StringUtils.isEmpty(url)) {
            logger.info("{} onScreenCreate: Empty url in warn of website activity, should never happen!", "[SafeBrowsingIssueDetailsPresenter]");
            throw new IllegalStateException("Empty url in warn of website activity, should never happen!");
        }

        policyGuid = intent.getStringExtra("safe_browsing_event_policy_guid");
        eventGuid = intent.getStringExtra("safe_browsing_event_guid");

        // Generate an event guid when none was passed in
        if (StringUtils.isEmpty(eventGuid)) {
            eventGuid = guidGenerator.generateUuid();
        }

        // Example: a blocked intent with reason PHISHING gets the threat toolbar title, no
        // learn-more, no copy, the threat layout, the phishing description and recommendation, no
        // ignore, not serious, and a "Web Content Threat Detail" screen view.
        boolean isBlocked = isBlockedUrlIntent(intent);
        view.setHeader(getHeaderRes(isBlocked));
        view.setThreat(isBlocked);
        // Learn-more is shown on every non-blocked screen. On blocked screens it is shown only
        // when the reason is BLACKLISTED or OBJECTIONABLE_CONTENT.
        view.setLearnMoreVisible(shouldShowDetails(isBlocked, reason));
        view.setCopyVisible(!isBlocked);

        // The displayed URL is the first host suffix from the parser, while the full URL is stored
        // separately for copying. An empty suffix list would make get(0) throw
        // IndexOutOfBoundsException.
        String firstUrl = extractFirstUrl(url);
        String detectedTime = formatDetectedTime(urlDetectedTime);

        if (isBlocked) {
            view.showThreatDetail(firstUrl, getTitleRes(reason), detectedTime);
        } else {
            view.showIssueDetail(firstUrl, getTitleRes(reason), detectedTime);
        }
        int urlDescription = getDescriptionRes(reason);
        view.setUrlDescription(firstUrl, urlDescription);

        // Store full URL for copy
        view.setUrl(url);

        view.setRecommendation(getRecommendationRes(reason));
        // Only allow ignore when the URL was not blocked by the device and this is not the
        // blocked threat screen.
        view.setIgnoreVisible(deviceResponse != URLDeviceResponse.BLOCKED && !isBlocked);
        // Example: a non-blocked BLACKLISTED event is marked serious and shows the unauthorized
        // title, learn-more, copy, and ignore unless the device response was BLOCKED.
        view.setSeriousThreat(reason == URLReportingReason.BLACKLISTED
                              || reason == URLReportingReason.OBJECTIONABLE_CONTENT);

        analytics.track(AnalyticsEvent.screenView()
                                      .setCategory(isBlocked /* threat screen vs issue screen*/? "Web Content Threat Detail"
                                                                                               : "Web Content Issue Detail")
                                      .build());

        // The notification open is tracked after the screen view, and only when the intent marks
        // the launch as coming from a notification.
        if (intent.getBooleanExtra("safe_browsing_from_notification", false)) {
            trackNotificationOpened();
        }
    }

    /**
     * A new intent fully reconfigures the screen and replaces both GUIDs, so a later ignore is
     * reported against the newest event.
     */
    void onNewIntent(Intent intent) {
        onScreenCreate(intent);
    }

    private int getHeaderRes(boolean isBlocked) {
        return isBlocked ? resources.getThreatDetailToolbarTitle()
                         : resources.getIssueDetailToolbarTitle();
    }

    /**
     * reason must not be null, because switching on a null enum throws NullPointerException.
     * getDescriptionRes and getRecommendationRes follow the same rule and the same three-way
     * split.
     */
    private int getTitleRes(URLReportingReason reason) {
        int titleId;
        switch (reason) {
            case PHISHING:
                titleId = resources.getPhishingContent();
                break;
            case MALICIOUS:
                titleId = resources.getMaliciousContent();
                break;
            default:
                titleId = resources.getUnauthorizedContent();
                break;
        }
        return titleId;
    }

    private String formatDetectedTime(long urlDetectedTime) {
        return timeFormatter.formatRelativeToNow(urlDetectedTime);
    }

    /**
     * The ! negates only isBlocked: this is true when the screen is not blocked, or when the
     * reason is BLACKLISTED or OBJECTIONABLE_CONTENT.
     */
    private boolean shouldShowDetails(boolean isBlocked, URLReportingReason reason) {
        return !(isBlocked) || reason == URLReportingReason.BLACKLISTED
               || reason == URLReportingReason.OBJECTIONABLE_CONTENT;
    }

    private int getDescriptionRes(URLReportingReason reason) {
        int descriptionId;
        switch (reason) {
            case PHISHING:
                descriptionId = resources.getPhishingUrlDescription();
                break;
            case MALICIOUS:
                descriptionId = resources.getMaliciousUrlDescription();
                break;
            default:
                descriptionId = resources.getUnauthorizedUrlDescription();
                break;
        }
        return descriptionId;
    }

    private int getRecommendationRes(URLReportingReason reason) {
        int recommendationId;
        switch (reason) {
            case PHISHING:
                recommendationId = resources.getPhishingRecommendationDescription();
                break;
            case MALICIOUS:
                recommendationId = resources.getMaliciousRecommendationDescription();
                break;
            default:
                recommendationId = resources.getDetailRecommendationDescription();
                break;
        }
        return recommendationId;
    }

    private String extractFirstUrl(String url) {
        return urlParser.getHostSuffixes(url).get(0);
    }

    /**
     * Records the ignore locally, tracks it, and reports WARNING_IGNORED with the wall-clock time
     * and the GUIDs from the last onScreenCreate. The screen is finished only after all of that is
     * done. The url argument is used as given.
     */
    void onIgnoreUrl(String url) {
        actionRecorder.record(
                IgnoreUrlAction.builder().setUrl(url).setAction(UserAction.IGNORE_URL).build());

        analytics.track(AnalyticsEvent.action()
                                      .setCategory("Web Content Issue Detail")
                                      .setAction("Proceed anyway")
                                      .build());
        eventReporter.report(url, clock.getWallClockMillis(), eventGuid, URLUserActionType.WARNING_IGNORED, policyGuid);
        view.finishScreen();
    }

    void trackCopyUrl() {
        analytics.track(AnalyticsEvent.action()
                                      .setCategory("Web Content Threat Detail")
                                      .setAction("Copy URL")
                                      .build());
    }

    private void trackNotificationOpened() {
        analytics.track(AnalyticsEvent.action()
                                      .setCategory("Safe Browsing Notification")
                                      .setAction("Open")
                                      .build());
    }

}
