package com.peltara.plugin.ui.attsb.account;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * EntitlementFetchAfterFailureTest's case with a 404 at start, in a JVM of its own: when both ran
 * in one JVM, the second application's activation was at times lost under load.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EntitlementFetchWithNoStateTest.NoStateApplication.class)
public class EntitlementFetchWithNoStateTest {

    /** The same application, with a 404 at first: a fetch that yields no entitlement state. */
    public static class NoStateApplication extends EntitlementFetchAfterFailureTest.BackendApplication {
        @Override
        int startStatus() {
            return 404;
        }
    }

    @After
    public void tearDown() {
        EntitlementFetchAfterFailureTest.backend.stop();
    }

    /** A start fetch with no state can't be applied; it too leaves later plan changes fetching. */
    @Test
    public void fetchWithNoStateAtStartLeavesLaterPlanChangesFetching() throws Exception {
        EntitlementFetchAfterFailureTest.laterPlanChangeFetchesAgain();
    }
}
