package com.peltara.plugin.ui.common.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.model.Feature;
import com.peltara.plugin.ui.common.model.FeatureController;
import com.peltara.plugin.ui.common.model.FeatureHandle;
import com.peltara.plugin.ui.common.screen.module.filter.CompositeStringMatcher;
import com.peltara.plugin.ui.common.screen.module.filter.StringMatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.subjects.BehaviorSubject;

/**
 * The "MainRoute" of an intent to the main screen: a route a matcher handles stays there, a
 * feature's deep link key binds that feature, and the route is read only once.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenPresenterTest {

    private final FeatureHandle accountHandle = new FeatureHandle() { };
    private final FeatureHandle homeHandle = new FeatureHandle() { };
    private final List<FeatureHandle> bound = new ArrayList<>();
    private final List<String> matched = new ArrayList<>();
    private ScreenPresenter presenter;

    @Before
    public void setUp() {
        FeatureController controller = new FeatureController() {
            @Override
            public void bindHandle(FeatureHandle handle) {
                bound.add(handle);
            }

            @Override
            public boolean isBound() {
                return !bound.isEmpty();
            }
        };
        Set<StringMatcher> matchers = Collections.singleton(route -> {
            if (!"NetworkSecurityIntro".equals(route)) {
                return false;
            }
            matched.add(route);
            return true;
        });
        Set<Feature> features = new HashSet<>();
        features.add(feature(accountHandle, "Account"));
        presenter = new ScreenPresenter(null, controller, Collections.emptyList(), features, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                BehaviorSubject.create(), null, null, null, null, Collections.emptySet(), null, null, null, null,
                new CompositeStringMatcher(matchers), null, null, null, null, null, null, null, null, null, null,
                null, null, null, intent -> { }, null, null, null, null, feature(homeHandle, null), null, null);
    }

    private static Feature feature(FeatureHandle handle, String deepLinkKey) {
        return Feature.builder()
                .setHandle(handle)
                .setDeepLinkKey(deepLinkKey)
                .setDrawerItem(DrawerItem.create(DrawerItem.DrawerItemType.MAIN, 0, 0, 0, "item"))
                .build();
    }

    @Test
    public void routeToAFeatureBindsItOnce() {
        Intent intent = new Intent().putExtra("MainRoute", "Account");

        presenter.onNewIntent(intent);
        presenter.onNewIntent(intent);

        assertEquals(Collections.singletonList(accountHandle), bound);
        assertNull(intent.getStringExtra("MainRoute"));
    }

    @Test
    public void routeHandledByAMatcherBindsNoFeature() {
        presenter.onNewIntent(new Intent().putExtra("MainRoute", "NetworkSecurityIntro"));

        assertEquals(Collections.singletonList("NetworkSecurityIntro"), matched);
        assertTrue(bound.isEmpty());
    }
}
