package com.peltara.appcoreui.ui.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.appcoreui.ui.view.main.about.AboutActivity;
import com.peltara.resources.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class MainScreenTest {

    /** A first show keeps the drawer closed; its panel is opaque. */
    @Test
    public void drawerStartsClosedOverAnOpaquePanel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(255, ((ColorDrawable) drawer.getChildAt(1).getBackground()).getAlpha());
    }

    /**
     * The drawer's About entry opens the About screen, whose terms, privacy and legal buttons are
     * labelled and fit on the screen below the app's text.
     */
    @Test
    public void drawerAboutOpensTheAboutScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        drawerItem(main, R.string.menu_item_title_about).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), opened.getComponent().getClassName());

        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        layout(root, 1920);
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains(screen.getString(R.string.provisioning_terms_terms_button)));
        assertTrue(shown.toString(), shown.contains(screen.getString(R.string.provisioning_terms_privacy_button)));
        assertTrue(shown.toString(), shown.contains(screen.getString(R.string.menu_about_legal)));
        View links = ((ViewGroup) root).getChildAt(1);
        assertTrue(links.getBottom() <= 1920 && links.getHeight() > 0);
    }

    /**
     * The drawer's safe browsing entry (the second titled Wi-Fi Security) opens the network
     * security pager, whose safe browsing page shows the module's education pages.
     */
    @Test
    public void safeBrowsingPageShowsItsEducation() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        drawerItem(main, R.string.wifi_security_tile_title).performClick();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 100 && !shown.contains(main.getString(R.string.privacy_guard_education_encrypt_dns_title)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View content = main.findViewById(android.R.id.content);
            layout(content, 1920);
            shown = texts(content);
            Thread.sleep(50);
        }
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.security_web_education_title)));
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.privacy_guard_education_encrypt_dns_title)));
    }

    /** The drawer's last item that shows the title. */
    public static View drawerItem(MainActivity main, int title) {
        shadowOf(Looper.getMainLooper()).idle();
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView items = (RecyclerView) drawer.getChildAt(1);
        layout(items, 1920);
        View item = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            if (texts(items.getChildAt(i)).contains(main.getString(title))) {
                item = items.getChildAt(i);
            }
        }
        return item;
    }

    private static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /** The texts the view and the views inside it show. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(String.valueOf(((TextView) view).getText()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
