package com.peltara.logmanagercore.logging;

import static org.junit.Assert.assertEquals;

import android.util.Log;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.slf4j.LoggerFactory;

@RunWith(RobolectricTestRunner.class)
public class LogRouterBindingTest {

    @After
    public void stopLogcat() {
        LogRouter.setLogcatEnabled(false);
    }

    /** An app class's slf4j record goes through LogRouter to logcat once the log manager turns logcat on. */
    @Test
    public void slf4jRecordsReachLogRouter() {
        LogRouter.setUseLookoutTag(false);
        LogRouter.setLogcatLevel(Log.DEBUG);
        LogRouter.setLogcatEnabled(true);
        LoggerFactory.getLogger("com.peltara.probe.ScanProbe").warn("scanned {} apps", 2);
        LoggerFactory.getLogger("com.peltara.probe.ScanProbe").debug("listed {}", "none");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ScanProbe");
        assertEquals(2, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertEquals("scanned 2 apps", logs.get(0).msg);
    }
}
