package com.peltara.appcoreui.ui.view.security;

import static org.junit.Assert.assertTrue;
import static com.peltara.appcoreui.ui.view.main.MainScreenTest.texts;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.appcoreui.resources.IdResources;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.eventstore.Event;
import com.peltara.eventstore.EventStore;
import com.peltara.eventstore.PackageEventTracker;
import com.peltara.plugin.security.internal.db.DatabaseHelper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecurityScreenTest {

    /**
     * A threat stored in the app's event store shows on the main screen's Security page, opened by
     * the "Security" main route: one event, titled as a detected threat of its file.
     */
    @Test
    public void securityRouteShowsTheStoredThreat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageEventTracker tracker = new PackageEventTracker(app.getPackageManager(), null);
        new EventStore(new DatabaseHelper(app), tracker)
                .saveEvent(new Event(3, tracker.createEventJson("file:///sdcard/Download/bad.apk", null)));

        Intent intent = new Intent(app, MainActivity.class).putExtra("MainRoute", "Security");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewGroup page = main.findViewById(IdResources.main_container_page_content);
        String detected = app.getString(com.peltara.resources.ids.StringIds.security_apps_timeline_detected_title, "bad.apk");
        AppStartTest.await(() -> texts(page).contains(detected));
        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.contains(detected));
        assertTrue(texts.toString(), texts.contains("1"));
    }
}
