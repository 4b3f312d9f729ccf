/*
 * Builds a DeviceSettingsUpdater from thirteen injected providers and implements Dagger's Factory
 * interface. The constructor and the static create method only store the providers. Each call to
 * get() pulls one value from every provider and passes them to the updater constructor in a fixed
 * order, so no work is done until get() is called. Whether successive updaters share dependencies
 * depends on how each provider is scoped.
 */
package com.peltara.devicesettings.sync;

import com.peltara.androidcommons.util.UuidGenerator;
import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.account.features.TokenHolder;
import com.peltara.account.features.UserSettings;
import com.peltara.pcp.event.PcpEventSource;
import com.peltara.y0.v.service.DeviceCheckService;
import com.peltara.plugin.account.internal.devicesettings.DeviceSettingsStorage;
import com.squareup.wire.Message;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;
import rx.subjects.PublishSubject;

import rx.Observable;

/**
 * The fields mirror the updater's constructor parameters one for one, and get() reads them in
 * declaration order, so adding or reordering a dependency means changing the fields, both
 * parameter lists and the get() call together.
 */
public final class StateFactory implements Factory<DeviceSettingsUpdater> {
  private final Provider<DeviceCheckService> deviceCheckServiceProvider;
  private final Provider<PcpEventSource> pcpEventSourceProvider;
  private final Provider<TokenHolder> tokenHolderProvider;
  private final Provider<DeviceSettingsStorage> localeProviderProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<PublishSubject<Message>> messageSubjectProvider;
  private final Provider<UuidGenerator> uuidGeneratorProvider;
  private final Provider<AccountSettingsProvider> accountSettingsProviderProvider;
  private final Provider<Observable<UserSettings>> userSettingsProvider;
  private final Provider<Observable<Boolean>> flagObservableProvider;
  private final Provider<GroupMembership> firstMembershipProvider;
  private final Provider<GroupMembership> secondMembershipProvider;
  private final Provider<GroupMembership> thirdMembershipProvider;
  
  /**
   * Stores the providers without calling them, so building the factory never triggers construction
   * of any dependency.
   */
  public StateFactory(Provider<DeviceCheckService> deviceCheckServiceProvider, Provider<PcpEventSource> pcpEventSourceProvider, Provider<TokenHolder> tokenHolderProvider, Provider<DeviceSettingsStorage> localeProviderProvider, Provider<Scheduler> schedulerProvider, Provider<PublishSubject<Message>> messageSubjectProvider, Provider<UuidGenerator> uuidGeneratorProvider, Provider<AccountSettingsProvider> accountSettingsProviderProvider, Provider<Observable<UserSettings>> userSettingsProvider, Provider<Observable<Boolean>> flagObservableProvider, Provider<GroupMembership> firstMembershipProvider, Provider<GroupMembership> secondMembershipProvider, Provider<GroupMembership> thirdMembershipProvider)
  {
    this.deviceCheckServiceProvider = deviceCheckServiceProvider;
    this.pcpEventSourceProvider = pcpEventSourceProvider;
    this.tokenHolderProvider = tokenHolderProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.schedulerProvider = schedulerProvider;
    this.messageSubjectProvider = messageSubjectProvider;
    this.uuidGeneratorProvider = uuidGeneratorProvider;
    this.accountSettingsProviderProvider = accountSettingsProviderProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.flagObservableProvider = flagObservableProvider;
    this.firstMembershipProvider = firstMembershipProvider;
    this.secondMembershipProvider = secondMembershipProvider;
    this.thirdMembershipProvider = thirdMembershipProvider;
  }
  
  /**
   * Static entry point that forwards every argument unchanged to the constructor; the argument
   * order must match the constructor's exactly.
   */
  public static StateFactory create(Provider<DeviceCheckService> deviceCheckServiceProvider, Provider<PcpEventSource> pcpEventSourceProvider, Provider<TokenHolder> tokenHolderProvider, Provider<DeviceSettingsStorage> localeProviderProvider, Provider<Scheduler> schedulerProvider, Provider<PublishSubject<Message>> messageSubjectProvider, Provider<UuidGenerator> uuidGeneratorProvider, Provider<AccountSettingsProvider> accountSettingsProviderProvider, Provider<Observable<UserSettings>> userSettingsProvider, Provider<Observable<Boolean>> flagObservableProvider, Provider<GroupMembership> firstMembershipProvider, Provider<GroupMembership> secondMembershipProvider, Provider<GroupMembership> thirdMembershipProvider)
  {
    return new StateFactory(deviceCheckServiceProvider, pcpEventSourceProvider, tokenHolderProvider, localeProviderProvider, schedulerProvider, messageSubjectProvider, uuidGeneratorProvider, accountSettingsProviderProvider, userSettingsProvider, flagObservableProvider, firstMembershipProvider, secondMembershipProvider, thirdMembershipProvider);
  }
  
  @Override
  public DeviceSettingsUpdater get() {
    // The three GroupMembership providers share one type, so only their position tells them apart:
    // swapping any two still compiles but hands the updater a different membership in that slot.
    return new DeviceSettingsUpdater(this.deviceCheckServiceProvider.get(), this.pcpEventSourceProvider.get(), this.tokenHolderProvider.get(), this.localeProviderProvider.get(), this.schedulerProvider.get(), this.messageSubjectProvider.get(), this.uuidGeneratorProvider.get(), this.accountSettingsProviderProvider.get(), this.userSettingsProvider.get(), this.flagObservableProvider.get(), this.firstMembershipProvider.get(), this.secondMembershipProvider.get(), this.thirdMembershipProvider.get());
  }
}
