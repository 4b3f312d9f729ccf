/*
 * Supplies the scheduler's ErrorHandler from the module's static provider method and has no fields
 * or dependencies.
 */
package com.peltara.t.tasks.di;

import com.peltara.task.scheduler.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorLoggerProvider implements Factory<ErrorHandler> {
  static {
    new ErrorLoggerProvider();
  }

  @Override
  public ErrorHandler get() {
    return provideErrorLogger();
  }

  public static ErrorHandler provideErrorLogger() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // hands back null.
    return Preconditions.checkNotNull(TaskSchedulerModule.provideErrorLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
