package com.peltara.plugin.ui.common;

import android.content.Context;

import com.peltara.androidcommons.util.ActivityManagerBackgroundChecker;
import com.peltara.androidcommons.util.BackgroundChecker;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.ui.common.drawermenu.DefaultDrawerMenuUiModel;
import com.peltara.plugin.ui.common.drawermenu.DrawerMenuUiModel;
import com.peltara.plugin.ui.common.model.splash.SplashScreenModelProvider;
import com.peltara.plugin.ui.common.model.splash.SplashScreenWrapper;
import com.peltara.plugin.ui.common.permissions.PermissionsManager;
import com.peltara.plugin.ui.common.presentation.disabled.DisabledDevicePresenter;

/**
 * Provides the common UI bindings: each method exposes an implementation under the type the UI
 * asks for.
 */
public class PermissionsModule {

    BackgroundChecker commonsUtil(ActivityManagerBackgroundChecker backgroundChecker) {
        return backgroundChecker;
    }

    SplashScreenModelProvider filter(SplashScreenWrapper wrapper) {
        return wrapper;
    }

    PermissionsManager createPermissionsManager(Context context) {
        return new PermissionsManager(context);
    }

    DrawerMenuUiModel summaryCard(DefaultDrawerMenuUiModel model) {
        return model;
    }

    ApplicationOnCreateListener uiTarget(DisabledDevicePresenter presenter) {
        return presenter;
    }
}
