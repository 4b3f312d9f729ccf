/*
 * Drives the issue-history screen from the reason currently held in a BehaviorSubject. Each
 * emitted reason selects a title and an analytics event, and either a list or an empty-state
 * message; the list rows are detection events from the database turned into host, description and
 * relative-time entries. An item click reads the same event list again for the current reason and
 * passes the chosen event's details to the view. All subscriptions live in one composite that
 * onDetach clears, so onScreenUpdate and onDetach mark the start and end of the screen's active
 * period.
 */
package com.peltara.plugin.ui.safebrowsing.internal.issuehistory;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;
import com.peltara.plugin.ui.safebrowsing.internal.issuehistory.adapter.IssueItem;
import com.peltara.safebrowsing.IssueDetails;
import com.peltara.safebrowsing.SafeBrowsingUtils;
import com.peltara.detection.DetectionEvent;
import com.peltara.detection.SafeBrowsingDatabase;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.safebrowsing.notify.SafeBrowsingReasonSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class IssueHistoryPresenter {
    private static final Logger LOG = LoggerFactory.getLogger(IssueHistoryPresenter.class);
    /**
     * Collects the subscriptions made by onScreenUpdate and onItemClick. Calling clear in onDetach
     * unsubscribes them and leaves the composite usable for later calls.
     */
    private CompositeSubscription subscriptions = Subscriptions.from();
    private final IssueHistoryView view;
    private final IssueStrings strings;
    private final SafeBrowsingDatabase reportStore;
    private final SafeBrowsingUtils urlParser;
    private final RelativeTimeFormatter dateFormatter;
    private final Analytics analytics;
    private final BehaviorSubject<SafeBrowsingReasonSource> settingsProvider;

    IssueHistoryPresenter(IssueHistoryView view, IssueStrings strings, SafeBrowsingDatabase reportStore,
                          SafeBrowsingUtils urlParser, RelativeTimeFormatter dateFormatter, Analytics analytics,
                          BehaviorSubject<SafeBrowsingReasonSource> settingsProvider) {
        this.view = view;
        this.strings = strings;
        this.reportStore = reportStore;
        this.urlParser = urlParser;
        this.dateFormatter = dateFormatter;
        this.analytics = analytics;
        this.settingsProvider = settingsProvider;
    }

    /**
     * BLACKLISTED and OBJECTIONABLE_CONTENT are shown as one list. Both reasons are queried and
     * merged, and a null result from either counts as empty, so asking for either one returns the
     * same combined events.
     */
    private List<DetectionEvent> getReports(URLReportingReason type) {
        List<DetectionEvent> reports;

        switch (type) {
            case BLACKLISTED:
            case OBJECTIONABLE_CONTENT:
                reports = reportStore.getEventsByReason(URLReportingReason.BLACKLISTED);
                if (reports == null) {
                    reports = new ArrayList<>();
                }

                List<DetectionEvent> objectionable =
                        reportStore.getEventsByReason(URLReportingReason.OBJECTIONABLE_CONTENT);
                if (objectionable != null) {
                    reports.addAll(objectionable);
                }
                // Need to sort if we add to the list from multiple sources.
                Collections.sort(reports, new DetectionEvent.DetectedAtDescComparator());
                return reports;

            default:
                // Any other reason goes straight to the database, with no null substitution and no
                // re-sort.
                return reportStore.getEventsByReason(type);
        }
    }

    /**
     * Row order follows getReports, which onItemClick relies on when it maps a clicked position
     * back to an event.
     */
    private ArrayList<IssueItem> buildIssueItems(URLReportingReason contentType) {
        ArrayList<IssueItem> items = new ArrayList<>();

        for (DetectionEvent report : getReports(contentType)) {
            // Only the first element of the host suffix list is shown as the row's host.
            String issueHost = urlParser.getHostSuffixes(report.getDetectionUrl()).get(0);
            String desc = getIssueDescription(contentType);
            String timestamp = dateFormatter.formatRelativeToNow(report.getDetectedAt().getTime());
            IssueItem.Builder builder = IssueItem.builder();
            builder.setHost(issueHost)
                    .setDescription(desc)
                    .setDate(timestamp);
            items.add(builder.build());
        }

        return items;
    }

    /**
     * BehaviorSubject replays its latest reason on subscribe, so the screen fills at once if a
     * reason exists and is rebuilt on every later emission. Each call adds one more subscription,
     * which lasts until onDetach.
     */
    void onScreenUpdate() {
        LOG.info("{} onScreenUpdate", "[SafeBrowsingIssueHistoryPresenter]");
        subscriptions.add(settingsProvider.subscribe(contentTypeAndReportReasonFilter -> {
            URLReportingReason contentType = contentTypeAndReportReasonFilter.reportingReason();

            view.setTitle(getSitesTitle(contentType));
            ArrayList<IssueItem> items = buildIssueItems(contentType);
            // Clearing first keeps rows from an earlier reason out of the new list.
            view.clearIssues();
            view.setEmptyState(items.isEmpty());
            if (items.isEmpty()) {
                view.showEmptyMessage(getNoIssueMessage(contentType));
            }
            else {
                view.showIssues(items);
            }
            AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
            builder.category("Web Content Issue History");
            // The State property uses the same grouping as the strings: PHISHING gives "Phishing",
            // while OBJECTIONABLE_CONTENT gives "Offensive".
            builder.property("State", getReasonLabel(contentType));
            analytics.track(builder.build());

        }, throwable ->  LOG.error("{} Error getting the content detection reporting type ",
                "[SafeBrowsingIssueHistoryPresenter]", throwable)));
    }

    /**
     * Any reason other than PHISHING or MALICIOUS, including the merged BLACKLISTED and
     * OBJECTIONABLE_CONTENT group, uses the unauthorized strings. getNoIssueMessage and
     * getIssueDescription follow the same split.
     */
    String getSitesTitle(URLReportingReason contentType) {
        switch (contentType) {
            case PHISHING:
                return strings.getPhishingSites();
            case MALICIOUS:
                return strings.getMaliciousSites();
            default:
                return strings.getUnauthorizedSites();
        }
    }

    String getNoIssueMessage(URLReportingReason contentType) {
        switch (contentType) {
            case PHISHING:
                return strings.getPhishingNoIssue();
            case MALICIOUS:
                return strings.getMaliciousNoIssue();
            default:
                return strings.getUnauthorizedNoIssue();
        }
    }

    String getIssueDescription(URLReportingReason contentType) {
        switch (contentType) {
            case PHISHING:
                return strings.getPhishingDescription();
            case MALICIOUS:
                return strings.getMaliciousDescription();
            default:
                return strings.getUnauthorizedDescription();
        }
    }

    /**
     * take(1) reads only the reason that is current at click time and then completes, so a click
     * never reacts to later reason changes.
     */
    void onItemClick(int position) {
        subscriptions.add(settingsProvider.take(1).subscribe(contentTypeAndReportReasonFilter -> {
            URLReportingReason filter = contentTypeAndReportReasonFilter.reportingReason();
            // position indexes a fresh query for that reason, so it matches the displayed row only
            // while the store returns results in the order used to build the list.
            DetectionEvent report = getReports(filter).get(position);
            IssueDetails.Builder builder = IssueDetails.builder();
            builder.setUrl(report.getDetectionUrl())
                    .setDetectedAt(report.getDetectedAt().getTime())
                    .setGuid(null)
                    .setReportingReason(report.getUrlReportingReason())
                    .setDeviceResponse(report.getUrlDeviceResponse())
                    .setPolicyGuid(report.getPolicyGuid());
            IssueDetails details = builder.build();
            view.addIssue(details);

            AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.actionBuilder();
            eventBuilder.category("Web Content Issue History");
            eventBuilder.action("Issue");
            analytics.track(eventBuilder.build());
        }, throwable -> LOG.error("{} Error getting the content detection reporting type on item click ",
                "[SafeBrowsingIssueHistoryPresenter]", throwable)));
    }

    /**
     * Hides the screen and unsubscribes every pending reason listener, so none of them call the
     * view again.
     */
    void onDetach() {
        view.hideLoading();
        view.hideContent();
        subscriptions.clear();
    }

    /**
     * Fixed labels used as the analytics State value, separate from the localized resource
     * strings.
     */
    String getReasonLabel(URLReportingReason reason) {
        switch (reason) {
            case PHISHING:
                return "Phishing";
            case MALICIOUS:
                return "Malicious";
            default:
                return "Offensive";
        }
    }

}
