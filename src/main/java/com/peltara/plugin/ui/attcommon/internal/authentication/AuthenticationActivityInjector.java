/*
 * Fills the dependency fields of an AuthenticationActivity. injectMembers takes one value from
 * each of four providers and writes it directly into the activity's fields: the frame leaf stack,
 * the leaf factory used as navigator, the ActivityLauncher stored as eventLogger, and the
 * completion handler. The static inject methods set a single field each, so they can also be
 * called on their own. Whether every injection gets new objects or shared ones depends on how each
 * Provider was built.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication;

import com.peltara.modules.business.common.launcher.ActivityLauncher;
import com.peltara.plugin.ui.attcommon.internal.authentication.leaf.AuthenticationLeafFactory;
import com.peltara.plugin.ui.common.leaf.LeafStack;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuthenticationActivityInjector implements MembersInjector<AuthenticationActivity> {
  @Override
  public void injectMembers(AuthenticationActivity instance) {
    // Calls each provider's get on every injection and assigns the results one at a time in this
    // order. If a provider throws, the fields after it stay unset.
    injectFrameLeaf(instance, frameLeafProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectCompletionHandler(instance, completionHandlerProvider.get());
  }

  public static void injectFrameLeaf(AuthenticationActivity instance, LeafStack frameLeaf) {
    instance.frameLeaf = frameLeaf;
  }

  public static void injectNavigator(AuthenticationActivity instance,
      AuthenticationLeafFactory navigator) {
    instance.navigator = navigator;
  }

  public static void injectEventLogger(AuthenticationActivity instance, ActivityLauncher eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectCompletionHandler(AuthenticationActivity instance,
      AuthenticationCompletionHandler completionHandler) {
    instance.completionHandler = completionHandler;
  }

  /**
   * Each of these providers is held for the injector's lifetime and read only inside
   * injectMembers.
   */
  private final Provider<LeafStack> frameLeafProvider;

  private final Provider<AuthenticationLeafFactory> navigatorProvider;

  private final Provider<ActivityLauncher> eventLoggerProvider;

  private final Provider<AuthenticationCompletionHandler> completionHandlerProvider;

  public AuthenticationActivityInjector(Provider<LeafStack> frameLeafProvider,
      Provider<AuthenticationLeafFactory> navigatorProvider,
      Provider<ActivityLauncher> eventLoggerProvider,
      Provider<AuthenticationCompletionHandler> completionHandlerProvider) {
    this.frameLeafProvider = frameLeafProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.completionHandlerProvider = completionHandlerProvider;
  }
}
