/*
 * Immutable implementation of Feature plus its builder. Feature.builder() creates an
 * AutoValueFeatureBuilder with defaults. The caller then sets properties through the chained
 * setters, and Feature.build() reaches buildValue(). buildValue() checks that every required
 * property was set before it calls the private constructor. The object keeps the references it
 * receives as given, and equals, hashCode and toString read all twelve properties, null-checking
 * only the ones that may be null.
 */
package com.peltara.plugin.ui.common.model;

import com.peltara.app.membership.GroupMembership;

import java.util.List;

import rx.Observable;

/**
 * Immutable Feature value; handle, drawerItem, enablementGroup, inErrorStateObservable and
 * optionsMenuItems are never null, all other references may be.
 */
final class AutoValueFeature extends Feature {
    private final FeatureHandle handle;
    private final TabsViewPagerHandle tabsViewPagerHandle;
    private final ViewProvider actionBarExtension;
    private final DashboardTile dashboardTileHandle;
    private final DrawerItem drawerItem;
    private final GroupMembership enablementGroup;
    private final ActionBarModel actionBarModel;
    /**
     * A primitive here, while the builder holds it as a Boolean so that an unset value can be told
     * apart from false.
     */
    private final boolean shouldShowPremiumViews;
    /**
     * Feature.builder() presets this to a stream that emits false once and then never completes,
     * so it is non-null unless a setter replaces it.
     */
    private final Observable<Boolean> inErrorStateObservable;
    /**
     * Stored without copying, so a caller that later changes the list it passed in also changes
     * what getOptionsMenuItems() returns and what equals and hashCode see.
     */
    private final List<OptionsMenuItem> optionsMenuItems;
    private final String trackableName;
    private final String deepLinkKey;

    @Override
    public ViewProvider getActionBarExtension() {
        return actionBarExtension;
    }

    @Override
    public ActionBarModel getActionBarModel() {
        return actionBarModel;
    }

    @Override
    public DashboardTile getDashboardTile() {
        return dashboardTileHandle;
    }

    @Override
    public String getDeepLinkKey() {
        return deepLinkKey;
    }

    @Override
    public DrawerItem getDrawerItem() {
        return drawerItem;
    }

    @Override
    public GroupMembership getEnablementGroup() {
        return enablementGroup;
    }

    @Override
    public FeatureHandle getHandle() {
        return handle;
    }

    @Override
    public Observable<Boolean> getInErrorStateObservable() {
        return inErrorStateObservable;
    }

    @Override
    public List<OptionsMenuItem> getOptionsMenuItems() {
        return optionsMenuItems;
    }

    @Override
    public boolean shouldShowPremiumViews() {
        return shouldShowPremiumViews;
    }

    @Override
    public TabsViewPagerHandle getTabsViewPagerHandle() {
        return tabsViewPagerHandle;
    }

    @Override
    public String getTrackableName() {
        return trackableName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Feature, so this equals another implementation that returns the same
        // values.
        if (o instanceof Feature) {
            Feature that = (Feature) o;
            // Properties documented as never null are compared with equals directly. Nullable ones
            // are checked first, so two nulls count as equal and a null against a non-null as
            // unequal.
            return (this.handle.equals(that.getHandle()))
                 && ((this.tabsViewPagerHandle == null) ? (that.getTabsViewPagerHandle() == null) : this.tabsViewPagerHandle.equals(that.getTabsViewPagerHandle()))
                 && ((this.actionBarExtension == null) ? (that.getActionBarExtension() == null) : this.actionBarExtension.equals(that.getActionBarExtension()))
                 && ((this.dashboardTileHandle == null) ? (that.getDashboardTile() == null) : this.dashboardTileHandle.equals(that.getDashboardTile()))
                 && (this.drawerItem.equals(that.getDrawerItem()))
                 && (this.enablementGroup.equals(that.getEnablementGroup()))
                 && ((this.actionBarModel == null) ? (that.getActionBarModel() == null) : this.actionBarModel.equals(that.getActionBarModel()))
                 && (this.shouldShowPremiumViews == that.shouldShowPremiumViews())
                 && (this.inErrorStateObservable.equals(that.getInErrorStateObservable()))
                 && (this.optionsMenuItems.equals(that.getOptionsMenuItems()))
                 && ((this.trackableName == null) ? (that.getTrackableName() == null) : this.trackableName.equals(that.getTrackableName()))
                 && ((this.deepLinkKey == null) ? (that.getDeepLinkKey() == null) : this.deepLinkKey.equals(that.getDeepLinkKey()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each property gets the same multiply-by-1000003-then-XOR step, in the same order equals
        // compares them, so equal features give equal hashes. Int overflow just wraps. The first
        // step gives 1 * 1000003 = 1000003, which is then XORed with handle.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= this.handle.hashCode();
        h *= 1000003;
        // A null property mixes in 0, which matches equals treating two nulls as equal.
        h ^= (tabsViewPagerHandle == null) ? 0 : this.tabsViewPagerHandle.hashCode();
        h *= 1000003;
        h ^= (actionBarExtension == null) ? 0 : this.actionBarExtension.hashCode();
        h *= 1000003;
        h ^= (dashboardTileHandle == null) ? 0 : this.dashboardTileHandle.hashCode();
        h *= 1000003;
        h ^= this.drawerItem.hashCode();
        h *= 1000003;
        h ^= this.enablementGroup.hashCode();
        h *= 1000003;
        h ^= (actionBarModel == null) ? 0 : this.actionBarModel.hashCode();
        h *= 1000003;
        // 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        h ^= (shouldShowPremiumViews) ? 1231 : 1237;
        h *= 1000003;
        h ^= this.inErrorStateObservable.hashCode();
        h *= 1000003;
        h ^= this.optionsMenuItems.hashCode();
        h *= 1000003;
        h ^= (trackableName == null) ? 0 : this.trackableName.hashCode();
        h *= 1000003;
        h ^= (deepLinkKey == null) ? 0 : this.deepLinkKey.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Two properties print under other labels: actionBarExtension appears as
        // actionBarExtensionHandle and optionsMenuItems as optionsMenuItemModels.
        return "Feature{"
                + "handle=" + handle
                + ", tabsViewPagerHandle=" + tabsViewPagerHandle
                + ", actionBarExtensionHandle=" + actionBarExtension
                + ", dashboardTileHandle=" + dashboardTileHandle
                + ", drawerItem=" + drawerItem
                + ", enablementGroup=" + enablementGroup
                + ", actionBarModel=" + actionBarModel
                + ", shouldShowPremiumViews=" + shouldShowPremiumViews
                + ", inErrorStateObservable=" + inErrorStateObservable
                + ", optionsMenuItemModels=" + optionsMenuItems
                + ", trackableName=" + trackableName
                + ", deepLinkKey=" + deepLinkKey
                + "}";
    }

    /**
     * Private, so instances come only from AutoValueFeatureBuilder.buildValue(), which has already
     * rejected missing required values; no checks are repeated here.
     */
    private AutoValueFeature(
            FeatureHandle handle,
            TabsViewPagerHandle tabsViewPagerHandle,
            ViewProvider actionBarExtension,
            DashboardTile dashboardTileHandle,
            DrawerItem drawerItem,
            GroupMembership enablementGroup,
            ActionBarModel actionBarModel,
            boolean shouldShowPremiumViews,
            Observable<Boolean> inErrorStateObservable,
            List<OptionsMenuItem> optionsMenuItems,
            String trackableName,
            String deepLinkKey) {
        this.handle = handle;
        this.tabsViewPagerHandle = tabsViewPagerHandle;
        this.actionBarExtension = actionBarExtension;
        this.dashboardTileHandle = dashboardTileHandle;
        this.drawerItem = drawerItem;
        this.enablementGroup = enablementGroup;
        this.actionBarModel = actionBarModel;
        this.shouldShowPremiumViews = shouldShowPremiumViews;
        this.inErrorStateObservable = inErrorStateObservable;
        this.optionsMenuItems = optionsMenuItems;
        this.trackableName = trackableName;
        this.deepLinkKey = deepLinkKey;
    }

    /**
     * A mutable builder. Each setter overwrites the earlier value and returns this for chaining.
     * The setters for required properties throw NullPointerException at once on null, so a missing
     * required value can only come from a setter never being called.
     */
    static final class AutoValueFeatureBuilder extends FeatureBuilder {
        private FeatureHandle handle;
        private TabsViewPagerHandle tabsViewPagerHandle;
        private ViewProvider actionBarExtension;
        private DashboardTile dashboardTileHandle;
        private DrawerItem drawerItem;
        private GroupMembership enablementGroup;
        private ActionBarModel actionBarModel;
        /**
         * Boxed so null means not yet set; a primitive would default to false and hide a missing
         * call.
         */
        private Boolean shouldShowPremiumViews;
        private Observable<Boolean> inErrorStateObservable;
        private List<OptionsMenuItem> optionsMenuItems;
        private String trackableName;
        private String deepLinkKey;

        AutoValueFeatureBuilder() {
        }
        @Override
        public FeatureBuilder setHandle(FeatureHandle handle) {
            // Fails at the call site rather than later in buildValue(), so the stack trace points
            // at the code that passed null.
            if (handle == null) {
                throw new NullPointerException("Null handle");
            }
            this.handle = handle;
            return this;
        }
        @Override
        public FeatureBuilder setTabsViewPagerHandle(TabsViewPagerHandle tabsViewPagerHandle) {
            this.tabsViewPagerHandle = tabsViewPagerHandle;
            return this;
        }
        @Override
        public FeatureBuilder setDashboardTile(DashboardTile dashboardTileHandle) {
            this.dashboardTileHandle = dashboardTileHandle;
            return this;
        }
        @Override
        public FeatureBuilder setDrawerItem(DrawerItem drawerItem) {
            if (drawerItem == null) {
                throw new NullPointerException("Null drawerItem");
            }
            this.drawerItem = drawerItem;
            return this;
        }
        @Override
        public FeatureBuilder setEnablementGroup(GroupMembership enablementGroup) {
            if (enablementGroup == null) {
                throw new NullPointerException("Null enablementGroup");
            }
            this.enablementGroup = enablementGroup;
            return this;
        }
        @Override
        public FeatureBuilder setActionBarModel(ActionBarModel actionBarModel) {
            this.actionBarModel = actionBarModel;
            return this;
        }
        @Override
        public FeatureBuilder setShouldShowPremiumViews(boolean shouldShowPremiumViews) {
            // The boolean is autoboxed into the Boolean field, which buildValue() then treats as
            // set.
            this.shouldShowPremiumViews = shouldShowPremiumViews;
            return this;
        }
        @Override
        public FeatureBuilder setInErrorStateObservable(Observable<Boolean> inErrorStateObservable) {
            if (inErrorStateObservable == null) {
                throw new NullPointerException("Null inErrorStateObservable");
            }
            this.inErrorStateObservable = inErrorStateObservable;
            return this;
        }
        @Override
        public FeatureBuilder setOptionsMenuItems(List<OptionsMenuItem> optionsMenuItems) {
            if (optionsMenuItems == null) {
                // The message uses the label optionsMenuItemModels, the same one buildValue() and
                // toString() use for this property.
                throw new NullPointerException("Null optionsMenuItemModels");
            }
            this.optionsMenuItems = optionsMenuItems;
            return this;
        }
        @Override
        public FeatureBuilder setTrackableName(String trackableName) {
            this.trackableName = trackableName;
            return this;
        }
        @Override
        public FeatureBuilder setDeepLinkKey(String deepLinkKey) {
            this.deepLinkKey = deepLinkKey;
            return this;
        }
        @Override
        Feature buildValue() {
            // Lists every missing required property in one exception; from Feature.builder() only
            // handle and drawerItem can be missing, giving "Missing required properties: handle
            // drawerItem".
            String missing = "";
            if (this.handle == null) {
                missing += " handle";
            }
            if (this.drawerItem == null) {
                missing += " drawerItem";
            }
            if (this.enablementGroup == null) {
                missing += " enablementGroup";
            }
            if (this.shouldShowPremiumViews == null) {
                missing += " shouldShowPremiumViews";
            }
            if (this.inErrorStateObservable == null) {
                missing += " inErrorStateObservable";
            }
            if (this.optionsMenuItems == null) {
                missing += " optionsMenuItemModels";
            }
            // Example: a builder created directly, without Feature.builder(), and given no values
            // throws "Missing required properties: handle drawerItem enablementGroup
            // shouldShowPremiumViews inErrorStateObservable optionsMenuItemModels".
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The Boolean is unboxed here, and the check above ensures it is non-null. Each call
            // builds a new Feature from the current values, so the builder can be changed and
            // built again; the results share any references they were given.
            return new AutoValueFeature(
                    this.handle,
                    this.tabsViewPagerHandle,
                    this.actionBarExtension,
                    this.dashboardTileHandle,
                    this.drawerItem,
                    this.enablementGroup,
                    this.actionBarModel,
                    this.shouldShowPremiumViews,
                    this.inErrorStateObservable,
                    this.optionsMenuItems,
                    this.trackableName,
                    this.deepLinkKey);
        }
    }

}
