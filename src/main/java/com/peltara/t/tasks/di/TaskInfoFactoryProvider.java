/*
 * Supplies TaskInfoFactory through the held module's provideTaskInfoFactory and needs no other
 * dependency. The module returns a new field-less factory on each get.
 */
package com.peltara.t.tasks.di;

import com.peltara.t.tasks.TaskInfoFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskInfoFactoryProvider implements Factory<TaskInfoFactory> {
  private final TaskSchedulerModule module;

  public TaskInfoFactoryProvider(TaskSchedulerModule module) {
    this.module = module;
  }

  @Override
  public TaskInfoFactory get() {
    return provideTaskInfoFactory(module);
  }

  public static TaskInfoFactoryProvider create(TaskSchedulerModule module) {
    return new TaskInfoFactoryProvider(module);
  }

  public static TaskInfoFactory provideTaskInfoFactory(TaskSchedulerModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTaskInfoFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
