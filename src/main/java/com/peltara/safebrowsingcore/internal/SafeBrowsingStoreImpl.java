package com.peltara.safebrowsingcore.internal;

import com.peltara.app.AppComponent;
import com.peltara.app.device.DeviceClock;
import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.components.Components;
import com.peltara.detection.DetectionEvent;
import com.peltara.detection.SafeBrowsingDatabase;
import com.peltara.net.UrlEvent;
import com.peltara.safebrowsing.CategorizedUrl;
import com.peltara.safebrowsing.IgnoreUrlAction;
import com.peltara.safebrowsing.ReputationLookup;
import com.peltara.safebrowsing.ResolutionException;
import com.peltara.safebrowsing.ResultCache;
import com.peltara.safebrowsing.SafeBrowsingComponent;
import com.peltara.safebrowsing.SafeBrowsingStore;
import com.peltara.safebrowsing.SafeBrowsingUtils;
import com.peltara.safebrowsing.Settings;
import com.peltara.safebrowsing.UrlCategory;
import com.peltara.safebrowsing.UrlMatch;
import com.peltara.safebrowsing.UrlVerdict;
import com.peltara.safebrowsing.UserActionEvent;
import com.peltara.safebrowsing.stats.StatsStore;
import com.peltara.security.events.enums.UserAction;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import rx.Single;

/**
 * Checks each URL the VPN sees against the PCP lookup and the verdict table, counts the result
 * in SafeBrowsingPrefs, stores detections and hands unsafe URLs to UrlNotificationInitializer.
 * A URL is let through when Safe Browsing is off for this device, when enforcement is off, when
 * the user chose to ignore its warning, or when the lookup fails.
 */
public class SafeBrowsingStoreImpl implements SafeBrowsingStore, Settings {
    private static final Logger LOG = LoggerFactory.getLogger(SafeBrowsingStoreImpl.class);
    private static SafeBrowsingStoreImpl instance;

    private final ResultCache resolver;
    private final ReputationLookup reputationLookup;
    private final SafeBrowsingPrefs stats;
    private final SafeBrowsingDatabase detections;
    private final UrlNotificationInitializer notifier;
    private final SafeBrowsingUtils urlUtils;
    private final DeviceClock clock;
    private final Set<String> ignoredHosts = Collections.synchronizedSet(new HashSet<>());

    private volatile boolean featureEnabled = true;
    private volatile boolean enforcementEnabled = true;
    private volatile boolean urlReportingEnabled = true;
    private volatile boolean started;

    private SafeBrowsingStoreImpl() {
        this(new StatsStore(Components.getComponent(SafeBrowsingComponent.class).getDetectorComponent()),
                Components.getComponent(SafeBrowsingComponent.class).getStatusProvider(),
                SafeBrowsingPrefs.getInstance(),
                SafeBrowsingDatabase.getInstance(),
                UrlNotificationInitializer.getInstance(),
                new SafeBrowsingUtils(),
                Components.getComponent(AppComponent.class).getDeviceClock());
    }

    SafeBrowsingStoreImpl(ResultCache resolver, ReputationLookup reputationLookup, SafeBrowsingPrefs stats,
                          SafeBrowsingDatabase detections, UrlNotificationInitializer notifier,
                          SafeBrowsingUtils urlUtils, DeviceClock clock) {
        this.resolver = resolver;
        this.reputationLookup = reputationLookup;
        this.stats = stats;
        this.detections = detections;
        this.notifier = notifier;
        this.urlUtils = urlUtils;
        this.clock = clock;
    }

    public static synchronized SafeBrowsingStoreImpl getInstance() {
        if (instance == null) {
            instance = new SafeBrowsingStoreImpl();
        }
        return instance;
    }

    @Override
    public Single<Boolean> checkUrl(UrlEvent event) {
        return Single.fromCallable(() -> isAllowed(event.getUrl()));
    }

    boolean isAllowed(String url) {
        if (!started || !featureEnabled || url == null || urlUtils.isAboutBlank(url)) {
            return true;
        }
        String normalized = urlUtils.normalizeUrl(url);
        String host = urlUtils.getHost(url);
        if (normalized == null || host == null) {
            return true;
        }
        UrlVerdict verdict;
        try {
            verdict = verdictOf(resolver.resolve(normalized));
        } catch (ResolutionException e) {
            LOG.warn("[SafeBrowsingStoreImpl] lookup failed for {}: {}", host, e.getMessage());
            return true;
        }
        stats.submitEvent(UrlCategory.create(host, verdict.getReason(), verdict.getResponse(), verdict.getPolicyGuid()));
        if (verdict.getResponse() == URLDeviceResponse.NONE) {
            return true;
        }
        if (urlReportingEnabled) {
            detections.addDetectionEvent(DetectionEvent.builder()
                    .setDetectedAt(new Date(clock.getWallClockMillis()))
                    .setDetectionUrl(url)
                    .setPolicyGuid(verdict.getPolicyGuid())
                    .setSubmittedForReview(false)
                    .setUrlDeviceResponse(verdict.getResponse())
                    .setUrlReportingReason(verdict.getReason())
                    .build());
        }
        boolean ignored = verdict.getResponse() == URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED
                && ignoredHosts.contains(host);
        if (!enforcementEnabled || ignored) {
            return true;
        }
        notifier.publish(CategorizedUrl.builder()
                .setUrl(url)
                .setUrlDeviceResponse(verdict.getResponse())
                .setCategory(verdict.getReason() == null ? null : verdict.getReason().name())
                .setSource(resolver.getName())
                .setCreatedAtMillis(clock.getWallClockMillis())
                .build());
        return false;
    }

    /**
     * The first listed verdict that asks for a response wins; an unlisted URL gets the default.
     */
    private UrlVerdict verdictOf(UrlMatch match) {
        for (Long id : match.getVerdictIds()) {
            UrlVerdict verdict = reputationLookup.getVerdict(id);
            if (verdict.getResponse() != URLDeviceResponse.NONE) {
                return verdict;
            }
        }
        return UrlVerdict.DEFAULT;
    }

    /**
     * A user's choice on a warning: ignoring lets the host through from now on, blocking keeps
     * it blocked.
     */
    public void report(UserActionEvent event) {
        String host = urlUtils.getHost(event.getUrl());
        if (host == null) {
            return;
        }
        if (event.getAction() == UserAction.IGNORE_URL) {
            ignoredHosts.add(host);
            stats.incrementIgnoredBadUrlCount();
        } else {
            ignoredHosts.remove(host);
        }
    }

    public void record(IgnoreUrlAction action) {
        report(action.toUserActionEvent());
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void stop() {
        started = false;
    }

    @Override
    public void reset() {
        resolver.reset();
    }

    @Override
    public void initialize() {
        stats.startTracking();
    }

    @Override
    public void onStateChanged(boolean enabled) {
        featureEnabled = enabled;
    }

    @Override
    public void onFlagChanged(boolean enabled) {
        urlReportingEnabled = enabled;
    }

    @Override
    public void onSafeBrowsingToggled(boolean enabled) {
        enforcementEnabled = enabled;
    }

    /**
     * An upgrade of the usage terms changes nothing in the lookups; it is only logged.
     */
    @Override
    public void onEnabledChanged(boolean enabled) {
        LOG.debug("[SafeBrowsingStoreImpl] usage enabled: {}", enabled);
    }

    @Override
    public void onComplete() {
        // The operating mode changed: the next lookup connects again.
        resolver.reset();
    }
}
