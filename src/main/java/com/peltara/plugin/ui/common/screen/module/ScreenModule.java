/*
 * Builds the Feature objects behind the screen factories. createScreen, createSettingsScreen and
 * createLoginScreen set only the handle and drawer item, so they produce alike Features from the
 * same inputs. createAccountScreen also sets a deep-link key and an error-state observable built
 * from the account settings.
 */
package com.peltara.plugin.ui.common.screen.module;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.app.membership.ObservableGroup;
import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.model.Feature;
import com.peltara.plugin.ui.common.model.FeatureHandle;

/**
 * Provides base screen features
 */
public class ScreenModule {

    Feature createScreen(FeatureHandle state, DrawerItem view) {
        Feature.FeatureBuilder b = Feature.builder();
        b.setHandle(state);
        b.setDrawerItem(view);

        return b.build();
    }

    Feature createSettingsScreen(FeatureHandle state, DrawerItem view) {
        Feature.FeatureBuilder b = Feature.builder();
        b.setHandle(state);
        b.setDrawerItem(view);

        return b.build();
    }

    Feature createLoginScreen(FeatureHandle state, DrawerItem view) {
        Feature.FeatureBuilder b = Feature.builder();
        b.setHandle(state);
        b.setDrawerItem(view);

        return b.build();
    }

    /**
     * Needs a non-null provider, because observeSettings is called on it while the Feature is
     * being built.
     */
    Feature createAccountScreen(FeatureHandle state, DrawerItem view, AccountSettingsProvider accountSettingsProvider) {
        Feature.FeatureBuilder b = Feature.builder();
        b.setHandle(state);
        b.setDrawerItem(view);
        b.setDeepLinkKey("Account");
        // Each settings emission is mapped to its activated flag; that stream is wrapped in an
        // ObservableGroup, and the group's membership becomes the error-state observable.
        b.setInErrorStateObservable(ObservableGroup.of(accountSettingsProvider.observeSettings().map(AccountSettings::getActivated)).getMembership());
        return b.build();
    }
}
