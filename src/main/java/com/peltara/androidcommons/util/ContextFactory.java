package com.peltara.androidcommons.util;

import android.content.Context;

import d.c.e_2;

import g.a.a_2;

/**
 * Builds a new DeviceInfo from the provided Context on every get(); nothing is cached.
 */
public final class ContextFactory implements e_2<DeviceInfo> {
  private final a_2<Context> contextProvider;

  public ContextFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfo get() {
    return new DeviceInfo(contextProvider.get());
  }

  public static ContextFactory create(a_2<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }
}
