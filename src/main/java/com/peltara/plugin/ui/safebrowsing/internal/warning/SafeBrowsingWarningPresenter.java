/*
 * Runs the warning screen shown before a flagged web address opens. handleIntent must be called
 * first: it copies the address, target component and application id from the launching Intent into
 * fields that the two user actions read later, and it rejects an empty address. openWebsite stops
 * history, publishes the address on the relay, logs the warning as ignored and launches a VIEW
 * intent. onBackToSafety starts history, logs that choice and closes the view.
 */
package com.peltara.plugin.ui.safebrowsing.internal.warning;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.TextUtils;

import com.peltara.androidcommons.util.UuidGenerator;
import com.peltara.app.device.DeviceClock;
import com.peltara.bluffdale.messages.safe_browsing.URLUserActionType;
import com.peltara.plugin.history.HistoryEvent;
import com.peltara.plugin.history.HistoryLifecycle;
import com.peltara.safebrowsingcore.internal.SafeBrowsingLogger;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.subjects.PublishSubject;

public class SafeBrowsingWarningPresenter
{
    private static final Logger LOG = LoggerFactory.getLogger(SafeBrowsingWarningPresenter.class);

    private final HistoryLifecycle history;
    private final PublishSubject<HistoryEvent> historyRelay;
    private final SafeBrowsingWarningView view;
    private final SafeBrowsingLogger safeBrowsingLogger;
    private final DeviceClock deviceInfo;
    private final UuidGenerator sessionInfo;

    /**
     * Written only by handleIntent, and neither null nor empty once handleIntent returns.
     * openWebsite and onBackToSafety rely on it already being set.
     */
    private String url;
    /**
     * Null when the extra is absent. setComponent(null) then leaves Android to pick any activity
     * that can handle the address.
     */
    private ComponentName component;
    private String applicationId;

    public SafeBrowsingWarningPresenter(HistoryLifecycle history,
                                        PublishSubject<HistoryEvent> historyRelay,
                                        SafeBrowsingWarningView view,
                                        SafeBrowsingLogger safeBrowsingLogger,
                                        DeviceClock deviceInfo,
                                        UuidGenerator sessionInfo)
    {
        this.history = history;
        this.historyRelay = historyRelay;
        this.view = view;
        this.safeBrowsingLogger = safeBrowsingLogger;
        this.deviceInfo = deviceInfo;
        this.sessionInfo = sessionInfo;
    }

    public void handleIntent(Intent intent)
    {
        url = intent.getStringExtra("safe_browsing_event_url");
        component = (ComponentName) intent.getParcelableExtra("safe_browsing_component");
        applicationId = intent.getStringExtra("safe_browsing_application_id");
        intent.getStringExtra("safe_browsing_event_source");
        // isEmpty treats a missing extra and a zero-length one alike, so both stop here before
        // history is touched.
        if (TextUtils.isEmpty(url))
        {
            LOG.info("{} Empty url in warn of website activity, should never happen!", "[SafeBrowsingWarningPresenter]");
            throw new IllegalStateException("Empty url in warn of website activity, should never happen!");
        }
        else
        {
            // Only an accepted address resets history. A rejected intent leaves the history state
            // unchanged.
            history.reset();
        }
    }

    public void openWebsite()
    {
        // Paired with history.start in onBackToSafety, so the two user choices leave history in
        // opposite states.
        history.stop();
        historyRelay.onNext(new HistoryEvent(url));
        // Each logged action carries the current wall-clock time and a fresh UUID, so repeated
        // actions on one address are separate entries.
        safeBrowsingLogger.logUserAction(url,
                                         deviceInfo.getWallClockMillis(),
                                         sessionInfo.generateUuid(),
                                         URLUserActionType.WARNING_IGNORED);

        Intent urlIntent = new Intent();
        urlIntent.setData(Uri.parse(url));
        urlIntent.setAction(Intent.ACTION_VIEW);
        urlIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        urlIntent.setComponent(component);
        urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Browser.EXTRA_APPLICATION_ID is copied only when the launching intent carried an id.
        if (null != applicationId)
        {
            urlIntent.putExtra(Browser.EXTRA_APPLICATION_ID, applicationId);
        }

        view.startActivity(urlIntent);
    }

    public void onBackToSafety()
    {
        history.start();
        safeBrowsingLogger.logUserAction(url,
                                         deviceInfo.getWallClockMillis(),
                                         sessionInfo.generateUuid(),
                                         URLUserActionType.BACK_TO_SAFETY);
        view.finish();
    }
}
