package com.peltara.appcoreui.ui.view.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.resources.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = SecuritySettingsTest.ProAccountApplication.class)
public class SecuritySettingsTest {

    /** A paid account whose features name safe browsing and Wi-Fi security, not the VPN. */
    public static class ProAccountApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            prefs.edit().putString("state", "pro").putString("premium_expiry", "2030-01-01T00:00:00+00:00")
                    .putBoolean("UserActivated", true).commit();
            AppStartTest.features(this, "safe_browsing", "safe_wifi");
            super.onCreate();
        }
    }

    /**
     * Settings shows the safe browsing and Wi-Fi security entries of the account's features and
     * hides the VPN entry it lacks; the list's switches inflate.
     */
    @Test
    public void securityEntriesFollowTheAccountFeatures() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsPresenter settings =
                (SettingsPresenter) activity.getSupportFragmentManager().findFragmentById(R.id.settings_content);
        List<String> visible = new ArrayList<>();
        for (int i = 0; i < 50 && visible.size() < 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            visible.clear();
            collectVisible(settings.getPreferenceScreen(), visible);
        }
        assertTrue(visible.toString(), visible.contains(activity.getString(R.string.menu_settings_safe_browsing_title)));
        assertTrue(visible.toString(), visible.stream().noneMatch(
                t -> t.equals(activity.getString(R.string.menu_network_settings_vpn_title))));

        RecyclerView list = settings.getListView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
    }

    private static void collectVisible(PreferenceGroup group, List<String> titles) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference p = group.getPreference(i);
            if (!p.isVisible()) continue;
            if (p instanceof PreferenceCategory) {
                collectVisible((PreferenceGroup) p, titles);
            } else {
                titles.add(String.valueOf(p.getTitle() != null ? p.getTitle() : p.getSummary()));
            }
        }
    }
}
