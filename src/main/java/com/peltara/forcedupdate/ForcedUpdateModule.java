/*
 * Binds three classes to interfaces by returning each argument unchanged: the scheduler and the
 * notifier as ApplicationOnCreateListener, and the coordinator as ForcedUpdateConfigProvider.
 */
package com.peltara.forcedupdate;

import com.peltara.forcedupdate.internal.ForcedUpdateCoordinator;
import com.peltara.forcedupdate.internal.ForcedUpdateNotifier;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.forcedupdate.internal.config.ForcedUpdateRequestScheduler;

public class ForcedUpdateModule {
  /**
   * The matching factories discard these return values and return the argument directly.
   */
  public ApplicationOnCreateListener bindScheduler(ForcedUpdateRequestScheduler scheduler) { return scheduler; }

  public ApplicationOnCreateListener bindNotifier(ForcedUpdateNotifier notifier) { return notifier; }

  public ForcedUpdateConfigProvider bindConfigProvider(ForcedUpdateCoordinator coordinator) { return coordinator; }
}
