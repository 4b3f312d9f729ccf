package com.peltara.appcoreui.ui.launcher;

import com.peltara.plugin.ui.common.presentation.launch.Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Does not cache. Each get asks the module, which always returns the same field.
 */
public final class EventObservableFactory implements Factory<rx.Observable<Presenter.Event>> {
  private final LoadDispatchModule module;

  public EventObservableFactory(LoadDispatchModule module) {
    this.module = module;
  }

  public static EventObservableFactory create(LoadDispatchModule module) {
    return new EventObservableFactory(module);
  }

  public static rx.Observable<Presenter.Event> provideEventObservable(LoadDispatchModule instance) {
    // Throws NullPointerException with this message if the module returns null, rather than
    // injecting null.
    return Preconditions.checkNotNull(
        instance.getEventObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public rx.Observable<Presenter.Event> get() {
  
    return provideEventObservable(module);
  }
}
