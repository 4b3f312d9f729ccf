/*
 * Dagger factory for the TaskInfoStore. Its get method fetches a Context and hands it with the
 * module to provideTaskInfoStore. That method opens the private "workmanager_task_info"
 * SharedPreferences and combines it with a Gson serializer and a SecurePreferences wrapper. A null
 * result throws a NullPointerException.
 */
package com.peltara.t.tasks.di;

import android.content.Context;

import com.peltara.workmanagercore.internal.datastore.TaskInfoStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaskInfoStoreProvider implements Factory<TaskInfoStore> {
  private final TaskSchedulerModule module;

  private final Provider<Context> contextProvider;

  public TaskInfoStoreProvider(TaskSchedulerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskInfoStore get() {
    // The Context is resolved per call, and a new store is built each time.
    return provideTaskInfoStore(module, contextProvider.get());
  }

  public static TaskInfoStoreProvider create(TaskSchedulerModule module,
      Provider<Context> contextProvider) {
    return new TaskInfoStoreProvider(module, contextProvider);
  }

  public static TaskInfoStore provideTaskInfoStore(TaskSchedulerModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideTaskInfoStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
