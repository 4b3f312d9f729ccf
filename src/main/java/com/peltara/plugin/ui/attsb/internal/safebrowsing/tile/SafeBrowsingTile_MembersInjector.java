package com.peltara.plugin.ui.attsb.internal.safebrowsing.tile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeBrowsingTile_MembersInjector implements MembersInjector<SafeBrowsingTile> {
  private final Provider<SafeBrowsingTileModel> modelProvider;

  public SafeBrowsingTile_MembersInjector(Provider<SafeBrowsingTileModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(SafeBrowsingTile instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(SafeBrowsingTile instance, SafeBrowsingTileModel model) {
    instance.model = model;
  }
}
