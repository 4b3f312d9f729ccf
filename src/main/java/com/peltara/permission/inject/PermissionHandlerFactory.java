package com.peltara.permission.inject;

import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.app.device.BuildInfo;

import g.a.a_2;

import d.c.e_2;

import k.w.b_2;

/**
 * Builds a new PermissionHandler on every get(). The handler and PermissionModule share records
 * only if the subject provider returns one instance.
 */
public final class PermissionHandlerFactory implements e_2<PermissionHandler> {
  private final a_2<BuildInfo> deviceInfoProvider;

  private final a_2<SharedPreferences> prefsProvider;

  private final a_2<Analytics> reporterProvider;

  private final a_2<b_2<PermissionRecord>> subjectProvider;

  public PermissionHandlerFactory(a_2<BuildInfo> deviceInfoProvider,
      a_2<SharedPreferences> prefsProvider, a_2<Analytics> reporterProvider,
      a_2<b_2<PermissionRecord>> subjectProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.prefsProvider = prefsProvider;
    this.reporterProvider = reporterProvider;
    this.subjectProvider = subjectProvider;
  }

  public static PermissionHandlerFactory create(a_2<BuildInfo> deviceInfoProvider,
      a_2<SharedPreferences> prefsProvider, a_2<Analytics> reporterProvider,
      a_2<b_2<PermissionRecord>> subjectProvider) {
    return new PermissionHandlerFactory(deviceInfoProvider, prefsProvider, reporterProvider, subjectProvider);
  }

  @Override
  public PermissionHandler get() {
    // Argument order follows the constructor: build info, preferences, analytics, record subject.
    return new PermissionHandler(deviceInfoProvider.get(), prefsProvider.get(), reporterProvider.get(), subjectProvider.get());
  }
}
