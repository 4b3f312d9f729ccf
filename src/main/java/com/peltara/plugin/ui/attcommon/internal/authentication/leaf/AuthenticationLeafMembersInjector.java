/*
 * Fills the fields of an AuthenticationLeaf from nine providers. injectMembers asks each provider
 * for one value, in a fixed order, and hands it to a matching static setter that writes straight
 * into the leaf's field, so those fields must stay visible to this package. The static setters
 * also let a caller set a single field from a value it already holds, without going through a
 * provider.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication.leaf;

import android.app.Activity;

import com.peltara.attsn.ui.dialogs.DialogFactory;
import com.peltara.plugin.ui.common.home.dialog.DialogPresenter;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.leaf.ProgressLeaf;
import com.peltara.plugin.ui.common.lifecycle.ActivityListener;

import dagger.MembersInjector;
import javax.inject.Provider;

import rx.functions.Func0;

public final class AuthenticationLeafMembersInjector implements MembersInjector<AuthenticationLeaf> {
  private final Provider<LeafStack> presenterProvider;
  private final Provider<Func0<Integer>> countProvider;
  private final Provider<AuthenticationViewModel> viewModelProvider;
  private final Provider<ProgressLeaf> callbackProvider;
  private final Provider<DialogPresenter> rendererProvider;
  private final Provider<DialogFactory> navigatorProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<Func0<Integer>> timeoutProvider;
  private final Provider<ActivityListener> activityListenerProvider;

  /**
   * Stores the nine providers as given; countProvider and timeoutProvider are both
   * Provider<Func0<Integer>>, so only their places in this parameter list (second and eighth) keep
   * them apart.
   */
  public AuthenticationLeafMembersInjector(Provider<LeafStack> presenterProvider, Provider<Func0<Integer>> countProvider, Provider<AuthenticationViewModel> viewModelProvider, Provider<ProgressLeaf> callbackProvider, Provider<DialogPresenter> rendererProvider, Provider<DialogFactory> navigatorProvider, Provider<Activity> activityProvider, Provider<Func0<Integer>> timeoutProvider, Provider<ActivityListener> activityListenerProvider) {
    this.presenterProvider = presenterProvider;
    this.countProvider = countProvider;
    this.viewModelProvider = viewModelProvider;
    this.callbackProvider = callbackProvider;
    this.rendererProvider = rendererProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityProvider = activityProvider;
    this.timeoutProvider = timeoutProvider;
    this.activityListenerProvider = activityListenerProvider;
  }

  @Override
  public void injectMembers(AuthenticationLeaf instance) {
    // Every call pulls a value from each provider again, so whether the leaf gets shared or fresh
    // objects depends on how each provider is bound; if a provider throws, the fields assigned
    // before it stay set and the rest stay untouched.
    injectPresenter(instance, presenterProvider.get());
    injectCount(instance, countProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectCallback(instance, callbackProvider.get());
    injectRenderer(instance, rendererProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    // The leaf receives the Activity itself; the injector keeps no reference to it once this call
    // returns.
    injectActivity(instance, activityProvider.get());
    injectTimeout(instance, timeoutProvider.get());
    injectActivityListener(instance, activityListenerProvider.get());
  }

    public static void injectPresenter(AuthenticationLeaf instance, LeafStack presenter) {
        // Plain assignment with no null check, so a null presenter is stored as is; the other
        // setters below behave the same way.
        instance.presenter = presenter;
    }

    /**
     * count and timeout share the type Func0<Integer>; swapping the two setters still compiles but
     * silently exchanges the values.
     */
    public static void injectCount(AuthenticationLeaf instance, Func0<Integer> count) {
        instance.count = count;
    }

    public static void injectViewModel(AuthenticationLeaf instance, AuthenticationViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectCallback(AuthenticationLeaf instance, ProgressLeaf callback) {
        instance.callback = callback;
    }

    public static void injectRenderer(AuthenticationLeaf instance, DialogPresenter renderer) {
        instance.renderer = renderer;
    }

    public static void injectNavigator(AuthenticationLeaf instance, DialogFactory navigator) {
        instance.navigator = navigator;
    }

    public static void injectActivity(AuthenticationLeaf instance, Activity activity) {
        instance.activity = activity;
    }

    /**
     * Receives the value from timeoutProvider, the eighth constructor argument.
     */
    public static void injectTimeout(AuthenticationLeaf instance, Func0<Integer> timeout) {
        instance.timeout = timeout;
    }

    public static void injectActivityListener(AuthenticationLeaf instance, ActivityListener activityListener) {
        instance.activityListener = activityListener;
    }
}
