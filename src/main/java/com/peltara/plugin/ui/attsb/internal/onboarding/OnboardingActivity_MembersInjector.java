package com.peltara.plugin.ui.attsb.internal.onboarding;

import android.app.ActivityManager;

import com.peltara.modules.business.common.launcher.ActivityLauncher;
import com.peltara.plugin.ui.common.home.dialog.DialogPresenter;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.leaf.ProgressLeaf;
import com.peltara.plugin.ui.common.lifecycle.ActivityListener;

import dagger.MembersInjector;

/**
 * Each method assigns one field directly, so those fields cannot be private. Nothing here checks
 * for null or enforces an order. A repeated call overwrites the earlier value.
 */
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  public static void injectPresenter(OnboardingActivity instance, OnboardingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActivityManager(OnboardingActivity instance,
      ActivityManager activityManager) {
    instance.activityManager = activityManager;
  }

  public static void injectNavigator(OnboardingActivity instance,
      DialogPresenter navigator) {
    instance.navigator = navigator;
  }

  public static void injectLeafPresenter(OnboardingActivity instance, LeafStack leafPresenter) {
    instance.leafPresenter = leafPresenter;
  }

  public static void injectLeafView(OnboardingActivity instance, ProgressLeaf leafView) {
    instance.leafView = leafView;
  }

  public static void injectAuthGroup(OnboardingActivity instance, ActivityLauncher authGroup) {
    instance.authGroup = authGroup;
  }

  public static void injectActivityListener(OnboardingActivity instance,
      ActivityListener activityListener) {
    instance.activityListener = activityListener;
  }
}
