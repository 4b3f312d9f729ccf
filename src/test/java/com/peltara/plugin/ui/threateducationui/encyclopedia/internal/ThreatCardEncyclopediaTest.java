package com.peltara.plugin.ui.threateducationui.encyclopedia.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.peltara.R;
import com.peltara.appcoreui.resources.IdResources;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.appssecurity.security.InstalledApps;
import com.peltara.ota.policy.OtaPolicyServer;
import com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatEncyclopediaItemActivity;
import com.peltara.workmanagercore.internal.QueuedWork;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = OtaPolicyServer.FreshProcessApplication.class, shadows = QueuedWork.class)
public class ThreatCardEncyclopediaTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The shown button with this text, if any. */
    public static Button findButton(View view, String text) {
        if (view instanceof Button && view.isShown() && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first list in the view, if any. */
    public static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * An installed app the policy names as a trojan is found on install; the Security page's
     * timeline shows its threat card, whose "learn more" opens the encyclopedia's trojan entry.
     */
    @Test
    public void theThreatCardLeadsToTheEncyclopediaEntryOfItsThreat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (OtaPolicyServer server = new OtaPolicyServer(app, OtaPolicyServer.LATEST, "com.example.torch")) {
            assertNotNull(InstalledApps.installThreat(app, folder.getRoot()));

            Intent intent = new Intent(app, MainActivity.class).putExtra("MainRoute", "Security");
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            ViewGroup page = main.findViewById(IdResources.main_container_page_content);
            String learnMore = app.getString(R.string.threat_card_learn_more);
            Button button = null;
            // Scan cards that the app's own schedule adds come above the threat card and may push it
            // below the screen, so the list is scrolled through.
            for (int i = 0; i < 300 && button == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
                button = findButton(page, learnMore);
                RecyclerView cards = findList(page);
                if (button == null && cards != null && cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0) {
                    cards.scrollToPosition(i % cards.getAdapter().getItemCount());
                }
            }
            assertNotNull(button);
            shadowOf(app).clearNextStartedActivities();
            button.performClick();

            Intent opened = null;
            for (int i = 0; i < 100 && opened == null; i++) {
                ShadowLooper.idleMainLooper();
                opened = shadowOf(app).getNextStartedActivity();
            }
            assertEquals(ThreatEncyclopediaItemActivity.class.getName(), opened.getComponent().getClassName());
            ThreatEncyclopediaItemActivity item =
                    Robolectric.buildActivity(ThreatEncyclopediaItemActivity.class, opened).setup().get();
            assertEquals(app.getString(com.peltara.threat.ui.resources.StringIds.security_encyclopedia_trojans_name),
                    item.getTitle().toString());
        }
    }
}
