/*
 * Abstract immutable description of a feature and its UI parts, with AutoValueFeature as the
 * implementation. builder() returns a builder already holding defaults for four required
 * properties, so a caller must still set the handle and the drawer item before build(). build()
 * delegates to the package-private buildValue(), which performs the required-property check.
 */
package com.peltara.plugin.ui.common.model;

import com.google.auto.value.AutoValue;
import com.peltara.app.membership.GroupMembership;
import com.peltara.app.membership.InvariantGroup;

import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * Represents a feature and the UI parts that belong to it.
 */
@AutoValue
public abstract class Feature {

    public static FeatureBuilder builder() {
        FeatureBuilder builder = new AutoValueFeature.AutoValueFeatureBuilder();
        // Defaults are InvariantGroup.of(true) as the enablement group, premium views off and an
        // empty options menu. Any setter called later overwrites them.
        builder.setEnablementGroup(InvariantGroup.of(true));
        builder.setShouldShowPremiumViews(false);
        // Emits false once and then neither completes nor errors, so a subscriber gets one
        // not-in-error value and stays subscribed.
        builder.setInErrorStateObservable(Observable.just(Boolean.valueOf(false)).concatWith(Observable.never()));
        builder.setOptionsMenuItems(Collections.<OptionsMenuItem>emptyList());

        return builder;
    }

    public abstract FeatureHandle getHandle();

    public abstract TabsViewPagerHandle getTabsViewPagerHandle();

    public abstract ViewProvider getActionBarExtension();

    public abstract DashboardTile getDashboardTile();

    public abstract DrawerItem getDrawerItem();

    public abstract GroupMembership getEnablementGroup();

    public abstract ActionBarModel getActionBarModel();

    public abstract boolean shouldShowPremiumViews();

    public abstract Observable<Boolean> getInErrorStateObservable();

    public abstract List<OptionsMenuItem> getOptionsMenuItems();

    public abstract String getTrackableName();

    public abstract String getDeepLinkKey();

    @AutoValue.Builder
    public abstract static class FeatureBuilder {

        public abstract FeatureBuilder setHandle(FeatureHandle handle);

        public abstract FeatureBuilder setTrackableName(String trackableName);

        public abstract FeatureBuilder setDeepLinkKey(String deepLinkKey);

        public abstract FeatureBuilder setTabsViewPagerHandle(TabsViewPagerHandle tabsViewPagerHandle);

        public abstract FeatureBuilder setDashboardTile(DashboardTile handle);

        public abstract FeatureBuilder setDrawerItem(DrawerItem drawerItem);

        public abstract FeatureBuilder setEnablementGroup(GroupMembership group);

        public abstract FeatureBuilder setActionBarModel(ActionBarModel actionBarModel);

        public abstract FeatureBuilder setShouldShowPremiumViews(boolean showPremiumViews);

        public abstract FeatureBuilder setInErrorStateObservable(Observable<Boolean> isErrorStateObservable);

        public abstract FeatureBuilder setOptionsMenuItems(List<OptionsMenuItem> items);

        /**
         * The public entry point; buildValue() stays package-private, so code outside this package
         * reaches it only through build().
         */
        public Feature build() {
            return buildValue();
        }

        abstract Feature buildValue();
    }
}
