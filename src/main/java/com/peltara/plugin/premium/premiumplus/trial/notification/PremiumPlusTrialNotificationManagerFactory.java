/*
 * Dagger factory for PremiumPlusTrialNotificationManager that holds nine providers and builds a
 * new manager on every get call. get pulls one value from each provider and passes them to
 * newInstance, which calls the manager constructor with the arguments in the same order. Nothing
 * is resolved when create runs, so a missing or failing binding shows up only when get is called.
 */
package com.peltara.plugin.premium.premiumplus.trial.notification;

import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.androidcommons.util.BackgroundChecker;
import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.task.scheduler.TaskSchedulerContext;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class PremiumPlusTrialNotificationManagerFactory implements Factory<PremiumPlusTrialNotificationManager> {
  private final Provider<TaskSchedulerContext> taskSchedulerContextProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  private final Provider<TrialNotificationRetriever> trialNotificationRetrieverProvider;

  /**
   * Two providers share the GroupMembership type, so only their position tells them apart.
   * membershipProvider feeds the manager's fourth constructor argument and otherMembershipProvider
   * its fifth.
   */
  private final Provider<GroupMembership> membershipProvider;

  private final Provider<GroupMembership> otherMembershipProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<BackgroundChecker> backgroundCheckerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The parameter order here, in create and in newInstance must stay aligned. Swapping the two
   * GroupMembership providers still compiles, but each membership value would then reach the other
   * constructor slot.
   */
  public PremiumPlusTrialNotificationManagerFactory(Provider<TaskSchedulerContext> taskSchedulerContextProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<TrialNotificationRetriever> trialNotificationRetrieverProvider,
      Provider<GroupMembership> membershipProvider, Provider<GroupMembership> otherMembershipProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Scheduler> schedulerProvider,
      Provider<BackgroundChecker> backgroundCheckerProvider, Provider<Analytics> analyticsProvider) {
    this.taskSchedulerContextProvider = taskSchedulerContextProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.trialNotificationRetrieverProvider = trialNotificationRetrieverProvider;
    this.membershipProvider = membershipProvider;
    this.otherMembershipProvider = otherMembershipProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.backgroundCheckerProvider = backgroundCheckerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PremiumPlusTrialNotificationManager get() {
    // Every call resolves all nine providers again. Whether that yields shared or fresh
    // dependencies depends on how each provider is scoped. An exception from any provider aborts
    // construction before the manager exists.
    return newInstance(taskSchedulerContextProvider.get(), notificationControllerProvider.get(), trialNotificationRetrieverProvider.get(), membershipProvider.get(), otherMembershipProvider.get(), preferencesProvider.get(), schedulerProvider.get(), backgroundCheckerProvider.get(), analyticsProvider.get());
  }

  /**
   * Static wiring entry that only stores the providers for later get calls and resolves none of
   * them.
   */
  public static PremiumPlusTrialNotificationManagerFactory create(
      Provider<TaskSchedulerContext> taskSchedulerContextProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<TrialNotificationRetriever> trialNotificationRetrieverProvider,
      Provider<GroupMembership> membershipProvider, Provider<GroupMembership> otherMembershipProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Scheduler> schedulerProvider,
      Provider<BackgroundChecker> backgroundCheckerProvider, Provider<Analytics> analyticsProvider) {
    return new PremiumPlusTrialNotificationManagerFactory(taskSchedulerContextProvider, notificationControllerProvider, trialNotificationRetrieverProvider, membershipProvider, otherMembershipProvider, preferencesProvider, schedulerProvider, backgroundCheckerProvider, analyticsProvider);
  }

  /**
   * Builds a manager from values that are already resolved, without providers, using the same
   * argument order that get uses.
   */
  public static PremiumPlusTrialNotificationManager newInstance(TaskSchedulerContext taskSchedulerContext,
      NotificationController notificationController,
      TrialNotificationRetriever trialNotificationRetriever, GroupMembership membership,
      GroupMembership otherMembership, SharedPreferences preferences, Scheduler scheduler,
      BackgroundChecker backgroundChecker, Analytics analytics) {
    return new PremiumPlusTrialNotificationManager(taskSchedulerContext, notificationController, trialNotificationRetriever, membership, otherMembership, preferences, scheduler, backgroundChecker, analytics);
  }
}
