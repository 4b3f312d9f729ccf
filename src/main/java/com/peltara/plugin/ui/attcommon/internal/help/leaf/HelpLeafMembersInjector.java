/*
 * Sets a HelpLeaf's activity, presenter, renderer and callback fields from four providers.
 * injectMembers sets all four at once, and the static helpers set one at a time; the helpers write
 * the fields directly, so they need package access to HelpLeaf.
 */
package com.peltara.plugin.ui.attcommon.internal.help.leaf;

import android.app.Activity;

import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.leaf.ProgressLeaf;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelpLeafMembersInjector
  implements MembersInjector<HelpLeaf>
{
  private final Provider<Activity> activityProvider;
  private final Provider<HelpLeafPresenter> presenterProvider;
  private final Provider<ProgressLeaf> rendererProvider;
  private final Provider<LeafStack> callbackProvider;

  public HelpLeafMembersInjector(Provider<Activity> activityProvider, Provider<HelpLeafPresenter> presenterProvider,
      Provider<ProgressLeaf> rendererProvider, Provider<LeafStack> callbackProvider)
  {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
    this.rendererProvider = rendererProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public void injectMembers(HelpLeaf instance)
  {
    // Each provider is asked once per call, so a provider that creates new objects gives every
    // injected leaf its own instances.
    injectActivity(instance, activityProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRenderer(instance, rendererProvider.get());
    injectCallback(instance, callbackProvider.get());
  }

  public static void injectActivity(HelpLeaf instance, Activity activity)
  {
    instance.activity = activity;
  }
  
  /**
   * The presenter arrives as Object and is cast here, so anything that is not a HelpLeafPresenter
   * fails with ClassCastException at injection time.
   */
  public static void injectPresenter(HelpLeaf instance, Object presenter)
  {
    instance.presenter = (HelpLeafPresenter)presenter;
  }
  
  public static void injectRenderer(HelpLeaf instance, ProgressLeaf renderer)
  {
    instance.renderer = renderer;
  }
  
  public static void injectCallback(HelpLeaf instance, LeafStack callback)
  {
    instance.callback = callback;
  }
}
