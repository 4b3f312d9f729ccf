package com.peltara.appcoreui.ui.view.privacy;

import com.peltara.plugin.ui.common.leaf.LeafStack;

import dagger.MembersInjector;

/**
 * Writes the leaf stack field directly, so it must stay accessible from this package.
 */
public abstract class PrivacyAdvisorActivity_MembersInjector implements MembersInjector<PrivacyAdvisorActivity> {
  public static void injectLeafStack(PrivacyAdvisorActivity instance, LeafStack leafStack) {
    instance.leafStack = leafStack;
  }
}
