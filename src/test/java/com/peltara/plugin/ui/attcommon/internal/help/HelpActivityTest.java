package com.peltara.plugin.ui.attcommon.internal.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.attsn.ui.ViewIds;
import com.peltara.restclient.keymaster.EndpointLookup;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @After
    public void clearBaseUrl() {
        System.clearProperty(EndpointLookup.BASE_URL_PROPERTY);
    }

    /** Online, help loads the help service's article address, on the configured host. */
    @Test
    public void helpLoadsTheHelpArticle() throws Exception {
        System.setProperty(EndpointLookup.BASE_URL_PROPERTY, "http://127.0.0.1:9");
        AppStartTest.online(RuntimeEnvironment.getApplication());
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        WebView web = activity.findViewById(ViewIds.help_web_view);
        AppStartTest.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("http://127.0.0.1:9/esupport/article.html#!/wireless/KM1262905", shadowOf(web).getLastLoadedUrl());
    }
}
