/*
 * Extends ApplicationProvider with accessors for the AccessTokenUpdateScheduler and the
 * TransitionStateFailingTaskExecutor that this component exposes.
 */
package com.peltara.provisioning.di;

import com.peltara.components.ApplicationProvider;
import com.peltara.plugin.attsn.internal.provisioning.AccessTokenUpdateScheduler;
import com.peltara.plugin.attsn.internal.provisioning.TransitionStateFailingTaskExecutor;

public interface ProvisioningComponent extends ApplicationProvider {
      AccessTokenUpdateScheduler getAccessTokenUpdateScheduler();
      TransitionStateFailingTaskExecutor getTransitionStateFailingTaskExecutor();
}
