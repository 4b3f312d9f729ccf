/*
 * Dagger factory that supplies the module's BehaviorSubject of Presenter.Result itself. Holders
 * can push results into it, and the Observable and event views of that same subject then deliver
 * them. Each get() returns that single instance after checkNotNull rejects a null.
 */
package com.peltara.appcoreui.ui.launcher;

import com.peltara.plugin.ui.common.presentation.launch.Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultSubjectFactory implements Factory<rx.subjects.BehaviorSubject<Presenter.Result>> {
  private final LoadDispatchModule module;

  public ResultSubjectFactory(LoadDispatchModule module) {
    this.module = module;
  }

  public static ResultSubjectFactory create(LoadDispatchModule module) {
    return new ResultSubjectFactory(module);
  }

  public static rx.subjects.BehaviorSubject<Presenter.Result> provideResultSubject(LoadDispatchModule instance) {
    return Preconditions.checkNotNull(
        instance.getResultSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public rx.subjects.BehaviorSubject<Presenter.Result> get() {
  
    return provideResultSubject(module);
  }
}
