/*
 * Offers only a static path that returns a ProvisioningView typed as an ActivityLauncher via
 * ProvidersModule.asActivityLauncher, failing with a NullPointerException on null.
 */
package com.peltara.di.providers;

import com.peltara.modules.business.common.launcher.ActivityLauncher;
import com.peltara.attsb.provisioning.callback.ProvisioningView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideActivityLauncherFactory implements Factory<ActivityLauncher> {
  public static ActivityLauncher proxyActivityLauncher(ProvidersModule instance,
      ProvisioningView impl) {
    return Preconditions.checkNotNull(instance.asActivityLauncher(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
