/*
 * Dagger factory for SafeBrowsingTileRenderer. Each get() takes a Context and a StatusUpdate from
 * their providers and builds a new renderer.
 */
package com.peltara.plugin.ui.attsb.internal.safebrowsing.tile;

import android.content.Context;

import com.peltara.plugin.ui.common.home.status.model.StatusUpdate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SafeBrowsingTileRendererFactory implements Factory<SafeBrowsingTileRenderer> {
  private final Provider<Context> contextProvider;
  private final Provider<StatusUpdate> statusUpdateProvider;

  public SafeBrowsingTileRendererFactory(
      Provider<Context> contextProvider,
      Provider<StatusUpdate> statusUpdateProvider) {
    this.contextProvider = contextProvider;
    this.statusUpdateProvider = statusUpdateProvider;
  }

  /**
   * Creates a separate renderer per call; the argument order is context, then status update.
   */
  @Override
  public SafeBrowsingTileRenderer get() {
    return new SafeBrowsingTileRenderer(
        contextProvider.get(),
        statusUpdateProvider.get());
  }

  /**
   * Static helper that forwards both providers to the constructor.
   */
  public static SafeBrowsingTileRendererFactory create(
      Provider<Context> contextProvider,
      Provider<StatusUpdate> statusUpdateProvider) {
    return new SafeBrowsingTileRendererFactory(
        contextProvider,
        statusUpdateProvider);
  }
}
