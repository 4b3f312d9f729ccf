package com.peltara.breachreportuiview.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.peltara.R;
import com.peltara.breachreportcore.Breach;
import com.peltara.plugin.ui.common.presentation.imageloading.BitmapLoader;
import com.peltara.screens.breach.BreachReportPresenter;
import com.peltara.vendor.PackageVendorNameResolver;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

@RunWith(RobolectricTestRunner.class)
public class BreachReportDetailsActivityTest {

    private static BreachReportDetailsActivity open(Breach breach) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BreachReportDetailsActivity.class);
        intent.putExtra("report", breach);
        return Robolectric.buildActivity(BreachReportDetailsActivity.class, intent).setup().get();
    }

    private static String text(BreachReportDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The screen gets its presenter from the app graph, names an installed vendor by its app label, shows the
     * report's dates, source and tags, opens the story on a click and closes from its toolbar.
     */
    @Test
    public void reportOfAnInstalledVendorShowsItsDetailsOpensTheStoryAndCloses() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String vendorId = RuntimeEnvironment.getApplication().getPackageName();
        Date breachDate = new GregorianCalendar(2024, 2, 15).getTime();
        BreachReportDetailsActivity activity = open(new Breach(vendorId, breachDate, new Date(), "15 Mar 2024",
                "news.example", "https://news.example/story", Arrays.asList("Email addresses", "Passwords")));

        assertEquals(pm.getApplicationLabel(RuntimeEnvironment.getApplication().getApplicationInfo()).toString(),
                text(activity, R.id.ip_breach_vendor_name));
        assertEquals("MARCH 2024", text(activity, R.id.ip_breach_vendor_category));
        assertEquals("15 Mar 2024", text(activity, R.id.ip_breach_hacked_date));
        assertEquals("Today", text(activity, R.id.ip_breach_story_updated));
        assertEquals("news.example", text(activity, R.id.ip_breach_full_details));
        ViewGroup tags = activity.findViewById(R.id.chip_group);
        assertEquals(2, tags.getChildCount());
        assertEquals("Passwords", ((TextView) tags.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view_text).getVisibility());

        activity.findViewById(R.id.ip_go_to_post).performClick();
        Intent story = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, story.getAction());
        assertEquals("https://news.example/story", story.getDataString());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    /** A vendor that is not installed keeps its id as its name, and a report with no tags shows the empty state. */
    @Test
    public void reportOfAnUnknownVendorWithoutTagsShowsTheIdAndTheEmptyState() {
        BreachReportDetailsActivity activity = open(new Breach("example-shop", new Date(0), new Date(0), "1970",
                "news.example", "https://news.example/a", Collections.emptyList()));

        assertEquals("example-shop", text(activity, R.id.ip_breach_vendor_name));
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.chip_group)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view_text).getVisibility());
    }

    /** Loading shown after the screen has resumed still reaches it. */
    @Test
    public void loadingAfterTheScreenResumesIsShown() {
        Breach breach = new Breach("example-shop", new Date(0), new Date(0), "1970", "news.example",
                "https://news.example/a", Collections.emptyList());
        BreachReportDetailsActivity activity = open(breach);
        PublishSubject<Boolean> loading = PublishSubject.create();
        BreachReportPresenter presenter = new BreachReportPresenter(activity, new BitmapLoader(), null, null,
                new CompositeSubscription(), new PackageVendorNameResolver(activity.getPackageManager()),
                Schedulers.immediate(), Schedulers.immediate(), loading);
        presenter.onCreate(new Intent().putExtra("report", breach));
        presenter.onResume();

        loading.onNext(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_circular).getVisibility());
    }

    @Test
    public void anIntentWithoutAReportIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BreachReportDetailsActivity.class)
                .putExtra("other", 1);
        assertThrows(IllegalStateException.class,
                () -> Robolectric.buildActivity(BreachReportDetailsActivity.class, intent).setup());
    }
}
