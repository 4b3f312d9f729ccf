/*
 * Dagger factory that supplies the module's result subject typed as an rx Observable of
 * Presenter.Result. Subscribers therefore share the same BehaviorSubject instance that
 * ResultSubjectFactory hands out. provideResultObservable rejects a null from the module with a
 * checkNotNull error, and get() applies it on each call.
 */
package com.peltara.appcoreui.ui.launcher;

import com.peltara.plugin.ui.common.presentation.launch.Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultObservableFactory implements Factory<rx.Observable<Presenter.Result>> {
  private final LoadDispatchModule module;

  public ResultObservableFactory(LoadDispatchModule module) {
    this.module = module;
  }

  public static ResultObservableFactory create(LoadDispatchModule module) {
    return new ResultObservableFactory(module);
  }

  public static rx.Observable<Presenter.Result> provideResultObservable(LoadDispatchModule instance) {
    return Preconditions.checkNotNull(
        instance.getResultObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public rx.Observable<Presenter.Result> get() {
  
    return provideResultObservable(module);
  }
}
