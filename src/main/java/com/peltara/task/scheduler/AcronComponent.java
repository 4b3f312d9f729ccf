package com.peltara.task.scheduler;

import com.peltara.components.ApplicationProvider;

/** Exposes the task scheduler accessor from the app graph. */
public interface AcronComponent extends ApplicationProvider {
  TaskSchedulerAccessor taskSchedulerAccessor();
}
