/*
 * Creates a new PermissionHandler on every get() from four providers. These supply build info for
 * SDK checks, the SharedPreferences that hold denial flags, the analytics reporter, and the
 * subject that results are emitted on. Separate handlers share stored denials only through the
 * preferences they receive. They share emitted results only if subjectProvider returns the same
 * subject to each of them.
 */
package com.peltara.permission.inject;

import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.app.device.BuildInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

import rx.subjects.PublishSubject;

public final class PermissionHandlerFactory implements Factory<PermissionHandler> {
  private final Provider<BuildInfo> deviceInfoProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Analytics> reporterProvider;

  private final Provider<PublishSubject<PermissionRecord>> subjectProvider;

  public PermissionHandlerFactory(Provider<BuildInfo> deviceInfoProvider,
      Provider<SharedPreferences> prefsProvider, Provider<Analytics> reporterProvider,
      Provider<PublishSubject<PermissionRecord>> subjectProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.prefsProvider = prefsProvider;
    this.reporterProvider = reporterProvider;
    this.subjectProvider = subjectProvider;
  }

  public static PermissionHandlerFactory create(Provider<BuildInfo> deviceInfoProvider,
      Provider<SharedPreferences> prefsProvider, Provider<Analytics> reporterProvider,
      Provider<PublishSubject<PermissionRecord>> subjectProvider) {
    return new PermissionHandlerFactory(deviceInfoProvider, prefsProvider, reporterProvider, subjectProvider);
  }

  @Override
  public PermissionHandler get() {
    // Argument order must match the PermissionHandler constructor: build info, preferences,
    // reporter, subject.
    return new PermissionHandler(deviceInfoProvider.get(), prefsProvider.get(), reporterProvider.get(), subjectProvider.get());
  }
}
