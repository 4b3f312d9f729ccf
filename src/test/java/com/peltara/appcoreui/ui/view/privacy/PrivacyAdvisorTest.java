package com.peltara.appcoreui.ui.view.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.peltara.appcoreui.ui.view.main.MainScreenTest.texts;

import android.app.Application;
import android.app.ApplicationPackageManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionGroupInfo;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.privacy.settings.PermissionGroupGrantees;
import com.peltara.privacy.settings.PermissionGroupRegistry;
import com.peltara.privacy.settings.impl.InstalledPermissionGroups;
import com.peltara.resources.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowLooper;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class PrivacyAdvisorTest {

    /**
     * The location advisor lists the apps that hold location; tapping one shows its name as the
     * title, what location lets it do, and each permission group it holds.
     */
    @Test
    public void tappingAnAppShowsItsPermissionGroups() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.maps", "Maps", "android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA");
        install(app, "com.example.weather", "Weather", "android.permission.ACCESS_COARSE_LOCATION");
        PermissionGroupInfo location = new PermissionGroupInfo();
        location.name = "android.permission-group.LOCATION";
        // The permission group registry fills in as the app starts: an advisor opened before
        // that shows no apps, so the test opens it again until the apps show.
        PrivacyAdvisorActivity activity = null;
        View maps = null;
        for (int attempt = 0; attempt < 10 && maps == null; attempt++) {
            activity = Robolectric.buildActivity(PrivacyAdvisorActivity.class,
                    new Intent(app, PrivacyAdvisorActivity.class).putExtra("permission_group_extra", location)).setup().get();
            for (int i = 0; i < 20 && maps == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                for (int c = 0; c < list.getChildCount(); c++) {
                    if (texts(list.getChildAt(c)).contains("Maps")) {
                        maps = list.getChildAt(c);
                    }
                }
            }
        }
        assertEquals(activity.getString(R.string.security_priv_location_title), activity.getSupportActionBar().getTitle());
        maps.performClick();

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 100 && !shown.contains(activity.getString(R.string.security_priv_camera_title)); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            shown = texts(activity.findViewById(android.R.id.content));
        }
        assertEquals("Maps", activity.getSupportActionBar().getTitle());
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.security_priv_app_location)));
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.security_priv_location_title)));
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.security_priv_camera_title)));
    }

    /** The package manager lists an app more than it has: one uninstalled since the list was read. */
    @Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
    public static class UninstalledWhileListed extends ShadowApplicationPackageManager {
        @Implementation
        @Override
        public List<PackageInfo> getInstalledPackages(int flags) {
            List<PackageInfo> installed = new ArrayList<>(super.getInstalledPackages(flags));
            PackageInfo gone = new PackageInfo();
            gone.packageName = "com.example.gone";
            installed.add(gone);
            return installed;
        }
    }

    /** An app uninstalled while the apps are read is left out, and the others are still listed by group. */
    @Test
    @Config(shadows = UninstalledWhileListed.class)
    public void anAppUninstalledWhileListedIsLeftOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.maps", "Maps", "android.permission.ACCESS_FINE_LOCATION");
        PermissionGroupRegistry registry = new PermissionGroupRegistry(Schedulers.immediate());
        registry.onCreate();
        List<String> listed = new ArrayList<>();
        for (PermissionGroupGrantees group : new InstalledPermissionGroups(app.getPackageManager(), registry)
                .getPermissionGroups().toList().toBlocking().single()) {
            for (PackageInfo info : group.getPackageInfoList()) {
                listed.add(group.getPermissionGroupInfo().name + " " + info.packageName);
            }
        }
        assertTrue(listed.toString(), listed.contains("android.permission-group.LOCATION com.example.maps"));
    }

    private static void install(Application app, String packageName, String label, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.requestedPermissions = permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
