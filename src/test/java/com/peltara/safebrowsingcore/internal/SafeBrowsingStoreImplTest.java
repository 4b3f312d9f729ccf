package com.peltara.safebrowsingcore.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import com.peltara.app.device.DateChecker;
import com.peltara.app.device.DeviceClock;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;
import com.peltara.components.ApplicationProvider;
import com.peltara.components.Components;
import com.peltara.detection.SafeBrowsingDatabase;
import com.peltara.net.UrlEvent;
import com.peltara.safebrowsing.ResolutionException;
import com.peltara.safebrowsing.ResultCache;
import com.peltara.safebrowsing.SafeBrowsingUtils;
import com.peltara.safebrowsing.UrlMatch;
import com.peltara.safebrowsing.UserActionEvent;
import com.peltara.safebrowsing2.UrlVerdictTable;
import com.peltara.security.events.enums.UserAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class SafeBrowsingStoreImplTest {
    private static final String BAD_URL = "http://bad.example/path?q=1";

    /** Answers every lookup with the verdict ids it was given, or fails when told to. */
    static class FakeResolver implements ResultCache {
        List<Long> ids = Collections.emptyList();
        boolean fail;
        final List<String> resolved = new ArrayList<>();

        @Override
        public UrlMatch resolve(String normalizeUrl) throws ResolutionException {
            resolved.add(normalizeUrl);
            if (fail) {
                throw new ResolutionException("no answer");
            }
            return new UrlMatch(normalizeUrl, ids);
        }

        @Override
        public String getName() {
            return "fake";
        }

        @Override
        public void reset() {
        }
    }

    private final FakeResolver resolver = new FakeResolver();
    private SafeBrowsingPrefs prefs;
    private SafeBrowsingStoreImpl store;

    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        ApplicationProvider provider = () -> application;
        Components.setComponentProvider(() -> provider);
        SafeBrowsingDatabase.instance = null;
        prefs = new SafeBrowsingPrefs(application.getSharedPreferences("sb_test", Context.MODE_PRIVATE),
                Schedulers.immediate(), new DeviceClock(), new DateChecker(), value -> { });
        UrlNotificationInitializer notifier = new UrlNotificationInitializer(Schedulers.immediate(),
                Schedulers.immediate(), new SafeBrowsingUtils(), new DeviceClock(), null, null);
        store = new SafeBrowsingStoreImpl(resolver, new UrlVerdictTable(), prefs,
                SafeBrowsingDatabase.getInstance(), notifier, new SafeBrowsingUtils(), new DeviceClock());
        store.initialize();
        store.start();
    }

    @After
    public void tearDown() {
        Components.setComponentProvider(null);
        SafeBrowsingDatabase.instance = null;
    }

    @Test
    public void listedUrlIsBlockedCountedAndStoredAsDetection() {
        resolver.ids = Arrays.asList(17L, 9L);

        boolean allowed = store.checkUrl(UrlEvent.create(BAD_URL, "")).toBlocking().value();

        assertFalse(allowed);
        assertEquals(Collections.singletonList("http://bad.example/path"), resolver.resolved);
        assertEquals(1, prefs.getBadUrlCount());
        assertEquals(1, prefs.getWarnedBadUrlCount());
        assertEquals(1, SafeBrowsingDatabase.getInstance().getEventsByReason(URLReportingReason.MALICIOUS).size());
    }

    @Test
    public void aWwwUrlBlockedTwiceIsStoredAsOneDetection() {
        resolver.ids = Arrays.asList(17L, 9L);

        assertFalse(store.isAllowed("http://www.bad.example/path?q=1"));
        assertFalse(store.isAllowed("http://www.bad.example/path?q=1"));

        assertEquals(1, SafeBrowsingDatabase.getInstance().getEventsByReason(URLReportingReason.MALICIOUS).size());
    }

    @Test
    public void hostIgnoredByTheUserIsLetThrough() {
        resolver.ids = Collections.singletonList(9L);
        store.report(UserActionEvent.builder().setUrl("https://bad.example/other").setAction(UserAction.IGNORE_URL).build());

        assertTrue(store.isAllowed(BAD_URL));
        assertEquals(1, prefs.getIgnoredBadUrlCount());
    }

    @Test
    public void unlistedUrlAndFailedLookupAreAllowed() {
        assertTrue(store.isAllowed("https://good.example/"));
        assertEquals(1, prefs.getSafeScannedUrlCount());

        resolver.fail = true;
        assertTrue(store.isAllowed(BAD_URL));
    }

    @Test
    public void enforcementOffAllowsButStillCounts() {
        resolver.ids = Collections.singletonList(14L);
        store.onSafeBrowsingToggled(false);

        assertTrue(store.isAllowed(BAD_URL));
        assertEquals(1, prefs.getBadUrlCount());
    }

    @Test
    public void aNewDayCountsItsThreatsAfresh() {
        // DateUtils.isToday reads Robolectric's clock; it is set to the wall clock the store uses.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        resolver.ids = Arrays.asList(17L, 9L);
        store.isAllowed(BAD_URL);
        RuntimeEnvironment.getApplication().getSharedPreferences("sb_test", Context.MODE_PRIVATE).edit()
                .putLong("TodaysDate", System.currentTimeMillis() - 24 * 60 * 60 * 1000L).commit();

        resolver.ids = Collections.emptyList();
        store.isAllowed("https://good.example/");

        assertEquals(Long.valueOf(1), prefs.getStatistics().get("TotalBadUrlsFoundLastDay"));
        assertEquals(Long.valueOf(0), prefs.getStatistics().get("TotalMaliciousUrlsForTheDay"));
    }

    @Test
    public void nothingIsLookedUpBeforeStartOrWhileTheFeatureIsOff() {
        store.stop();
        assertTrue(store.isAllowed(BAD_URL));
        store.start();
        store.onStateChanged(false);
        assertTrue(store.isAllowed(BAD_URL));
        assertTrue(resolver.resolved.isEmpty());
    }
}
