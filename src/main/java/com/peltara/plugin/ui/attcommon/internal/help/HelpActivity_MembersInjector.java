package com.peltara.plugin.ui.attcommon.internal.help;

import com.peltara.plugin.ui.attcommon.internal.help.leaf.HelpLeaf;
import com.peltara.plugin.ui.common.leaf.LeafStack;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<LeafStack> containerProvider;
  private final Provider<HelpLeaf> leafProvider;

  public HelpActivity_MembersInjector(Provider<LeafStack> containerProvider, Provider<HelpLeaf> leafProvider) {
    this.containerProvider = containerProvider;
    this.leafProvider = leafProvider;
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    injectContainer(instance, containerProvider.get());
    injectLeaf(instance, leafProvider.get());
  }

  public static void injectContainer(HelpActivity instance, LeafStack container) {
    instance.container = container;
  }

  public static void injectLeaf(HelpActivity instance, HelpLeaf leaf) {
    instance.leaf = leaf;
  }
}
