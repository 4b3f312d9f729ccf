/*
 * Dagger members injector for OnboardingActivity. injectMembers() reads each of its seven
 * providers once and assigns the values straight to the matching activity fields, in a fixed order
 * from presenter to activity listener. Each static inject method sets exactly one field, and the
 * activity fields stay at their defaults until this runs.
 */
package com.peltara.plugin.ui.attsb.internal.onboarding;

import android.app.ActivityManager;

import com.peltara.modules.business.common.launcher.ActivityLauncher;
import com.peltara.plugin.ui.common.home.dialog.DialogPresenter;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.leaf.ProgressLeaf;
import com.peltara.plugin.ui.common.lifecycle.ActivityListener;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<OnboardingPresenter> presenterProvider;
  private final Provider<ActivityManager> activityManagerProvider;
  /**
   * Supplies the DialogPresenter that injectNavigator() stores in the activity's navigator field.
   */
  private final Provider<DialogPresenter> navigatorProvider;
  /**
   * Supplies the LeafStack stored in leafPresenter; the ProgressLeaf from the next provider goes
   * to leafView.
   */
  private final Provider<LeafStack> leafPresenterProvider;
  private final Provider<ProgressLeaf> leafViewProvider;
  /**
   * Supplies the ActivityLauncher that injectAuthGroup() stores in the activity's authGroup field.
   */
  private final Provider<ActivityLauncher> authGroupProvider;
  private final Provider<ActivityListener> activityListenerProvider;

  public OnboardingActivity_MembersInjector(Provider<OnboardingPresenter> presenterProvider, Provider<ActivityManager> activityManagerProvider, Provider<DialogPresenter> navigatorProvider, Provider<LeafStack> leafPresenterProvider, Provider<ProgressLeaf> leafViewProvider, Provider<ActivityLauncher> authGroupProvider, Provider<ActivityListener> activityListenerProvider) {
    this.presenterProvider = presenterProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.leafPresenterProvider = leafPresenterProvider;
    this.leafViewProvider = leafViewProvider;
    this.authGroupProvider = authGroupProvider;
    this.activityListenerProvider = activityListenerProvider;
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectLeafPresenter(instance, leafPresenterProvider.get());
    injectLeafView(instance, leafViewProvider.get());
    injectAuthGroup(instance, authGroupProvider.get());
    injectActivityListener(instance, activityListenerProvider.get());
  }

  public static void injectPresenter(OnboardingActivity instance, OnboardingPresenter presenter) {
    // The field is assigned directly, which needs it to be visible from this package.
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
