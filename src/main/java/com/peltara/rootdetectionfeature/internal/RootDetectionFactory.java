/*
 * Dagger factory that stores nineteen providers. On every get it pulls one value from each
 * provider and passes them, in a fixed order, to a new RootDetectionFeature. Nothing is cached:
 * each get calls every provider again and builds a new feature. Whether two features share a
 * subject, scheduler or executor therefore depends only on what the providers return. create does
 * nothing beyond calling the constructor.
 */
package com.peltara.rootdetectionfeature.internal;

import com.peltara.app.membership.GroupMembership;
import com.peltara.rootdetection.RootDetectionManager;
import com.peltara.ota.OtaEvent;
import com.peltara.rootdetection.feature.RootDetectionSettings;
import com.peltara.safetynet.SafetyNetChecker;
import com.peltara.safetynetfeature.internal.SafetyNetDetectionTaskExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.PublishSubject;

/**
 * Builds a RootDetectionFeature from nineteen providers. RootDetectionFeature's constructor is
 * positional, so the argument order in create, the constructor and get must stay matched. Several
 * providers share a type: five GroupMembership, two PublishSubject<Boolean> and three Observable<Boolean>. Swapping
 * two of the same type still compiles.
 */
public final class RootDetectionFactory implements Factory<RootDetectionFeature> {
  /**
   * First of the five GroupMembership providers; its value is RootDetectionFeature's first
   * constructor argument.
   */
  private final Provider<GroupMembership> rootCheckProvider;

  /**
   * Second GroupMembership, passed second.
   */
  private final Provider<GroupMembership> emulatorCheckProvider;

  /**
   * Third GroupMembership, passed third.
   */
  private final Provider<GroupMembership> buildTagCheckProvider;

  /**
   * Fourth GroupMembership, passed fourth.
   */
  private final Provider<GroupMembership> suCheckProvider;

  /**
   * Fifth GroupMembership, passed fifth, just before the Scheduler.
   */
  private final Provider<GroupMembership> magiskCheckProvider;

  /**
   * Supplies the Scheduler, the sixth argument.
   */
  private final Provider<Scheduler> scheduleProvider;

  /**
   * Supplies a RootDetectionManager, the seventh argument.
   */
  private final Provider<RootDetectionManager> deviceInfoProvider;

  /**
   * Supplies RootDetectionSettings, the eighth argument.
   */
  private final Provider<RootDetectionSettings> configProvider;

  /**
   * Supplies the RootDetectionStateStore, the ninth argument.
   */
  private final Provider<RootDetectionStateStore> settingsProvider;

  /**
   * First PublishSubject<Boolean>, the tenth argument.
   */
  private final Provider<PublishSubject<Boolean>> isRootedSubjectProvider;

  /**
   * First Observable<Boolean>, the eleventh argument, placed between the two subjects.
   */
  private final Provider<Observable<Boolean>> isRootedObservableProvider;

  /**
   * Second PublishSubject<Boolean>, the twelfth argument.
   */
  private final Provider<PublishSubject<Boolean>> isEmulatorSubjectProvider;

  /**
   * Second Observable<Boolean>, the thirteenth argument.
   */
  private final Provider<Observable<Boolean>> isEmulatorObservableProvider;

  /**
   * Supplies the SafetyNetChecker, the fourteenth argument.
   */
  private final Provider<SafetyNetChecker> eventProvider;

  /**
   * Supplies the manifest task executor, the fifteenth argument.
   */
  private final Provider<ManifestRootDetectionTaskExecutor> manifestExecutorProvider;

  /**
   * Supplies the SafetyNet task executor, the sixteenth argument.
   */
  private final Provider<SafetyNetDetectionTaskExecutor> safetyNetExecutorProvider;

  /**
   * Third Observable<Boolean>, the seventeenth argument; it comes after the two executors, not
   * next to the other Boolean streams.
   */
  private final Provider<Observable<Boolean>> flagObservableProvider;

  /**
   * Observable<Void>, the eighteenth argument.
   */
  private final Provider<Observable<Void>> voidObservableProvider;

  /**
   * Observable<OtaEvent>, the nineteenth and last argument.
   */
  private final Provider<Observable<OtaEvent>> resultObservableProvider;

  public RootDetectionFactory(Provider<GroupMembership> rootCheckProvider,
      Provider<GroupMembership> emulatorCheckProvider,
      Provider<GroupMembership> buildTagCheckProvider, Provider<GroupMembership> suCheckProvider,
      Provider<GroupMembership> magiskCheckProvider, Provider<Scheduler> scheduleProvider,
      Provider<RootDetectionManager> deviceInfoProvider, Provider<RootDetectionSettings> configProvider,
      Provider<RootDetectionStateStore> settingsProvider,
      Provider<PublishSubject<Boolean>> isRootedSubjectProvider,
      Provider<Observable<Boolean>> isRootedObservableProvider,
      Provider<PublishSubject<Boolean>> isEmulatorSubjectProvider,
      Provider<Observable<Boolean>> isEmulatorObservableProvider,
      Provider<SafetyNetChecker> eventProvider,
      Provider<ManifestRootDetectionTaskExecutor> manifestExecutorProvider,
      Provider<SafetyNetDetectionTaskExecutor> safetyNetExecutorProvider,
      Provider<Observable<Boolean>> flagObservableProvider,
      Provider<Observable<Void>> voidObservableProvider,
      Provider<Observable<OtaEvent>> resultObservableProvider) {
    // No provider is called here; values are first requested in get.
    this.rootCheckProvider = rootCheckProvider;
    this.emulatorCheckProvider = emulatorCheckProvider;
    this.buildTagCheckProvider = buildTagCheckProvider;
    this.suCheckProvider = suCheckProvider;
    this.magiskCheckProvider = magiskCheckProvider;
    this.scheduleProvider = scheduleProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.isRootedSubjectProvider = isRootedSubjectProvider;
    this.isRootedObservableProvider = isRootedObservableProvider;
    this.isEmulatorSubjectProvider = isEmulatorSubjectProvider;
    this.isEmulatorObservableProvider = isEmulatorObservableProvider;
    this.eventProvider = eventProvider;
    this.manifestExecutorProvider = manifestExecutorProvider;
    this.safetyNetExecutorProvider = safetyNetExecutorProvider;
    this.flagObservableProvider = flagObservableProvider;
    this.voidObservableProvider = voidObservableProvider;
    this.resultObservableProvider = resultObservableProvider;
  }

  public static RootDetectionFactory create(Provider<GroupMembership> rootCheckProvider,
      Provider<GroupMembership> emulatorCheckProvider,
      Provider<GroupMembership> buildTagCheckProvider, Provider<GroupMembership> suCheckProvider,
      Provider<GroupMembership> magiskCheckProvider, Provider<Scheduler> scheduleProvider,
      Provider<RootDetectionManager> deviceInfoProvider, Provider<RootDetectionSettings> configProvider,
      Provider<RootDetectionStateStore> settingsProvider,
      Provider<PublishSubject<Boolean>> isRootedSubjectProvider,
      Provider<Observable<Boolean>> isRootedObservableProvider,
      Provider<PublishSubject<Boolean>> isEmulatorSubjectProvider,
      Provider<Observable<Boolean>> isEmulatorObservableProvider,
      Provider<SafetyNetChecker> eventProvider,
      Provider<ManifestRootDetectionTaskExecutor> manifestExecutorProvider,
      Provider<SafetyNetDetectionTaskExecutor> safetyNetExecutorProvider,
      Provider<Observable<Boolean>> flagObservableProvider,
      Provider<Observable<Void>> voidObservableProvider,
      Provider<Observable<OtaEvent>> resultObservableProvider) {
    // Forwards all nineteen providers in the constructor's own order.
    return new RootDetectionFactory(rootCheckProvider, emulatorCheckProvider, buildTagCheckProvider, suCheckProvider, magiskCheckProvider, scheduleProvider, deviceInfoProvider, configProvider, settingsProvider, isRootedSubjectProvider, isRootedObservableProvider, isEmulatorSubjectProvider, isEmulatorObservableProvider, eventProvider, manifestExecutorProvider, safetyNetExecutorProvider, flagObservableProvider, voidObservableProvider, resultObservableProvider);
  }

  @Override
  public RootDetectionFeature get() {
    // Java evaluates arguments left to right, so the providers are called in field order. If one
    // provider throws, the build stops before any later provider is called, and no feature is
    // created.
    return new RootDetectionFeature(rootCheckProvider.get(), emulatorCheckProvider.get(), buildTagCheckProvider.get(), suCheckProvider.get(), magiskCheckProvider.get(), scheduleProvider.get(), deviceInfoProvider.get(), configProvider.get(), settingsProvider.get(), isRootedSubjectProvider.get(), isRootedObservableProvider.get(), isEmulatorSubjectProvider.get(), isEmulatorObservableProvider.get(), eventProvider.get(), manifestExecutorProvider.get(), safetyNetExecutorProvider.get(), flagObservableProvider.get(), voidObservableProvider.get(), resultObservableProvider.get());
  }
}
