package com.peltara.plugin.ui.attcommon.internal.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.webkit.WebView;
import com.peltara.attsn.ui.ViewIds;
import com.peltara.restclient.keymaster.EndpointLookup;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowLooper;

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
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        WebView web = activity.findViewById(ViewIds.help_web_view);
        for (int i = 0; i < 50 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("http://127.0.0.1:9/esupport/article.html#!/wireless/KM1262905", shadowOf(web).getLastLoadedUrl());
    }
}
