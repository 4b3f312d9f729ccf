/*
 * A Dagger Factory that returns the injected PublishSubject itself as the Observable<Void>
 * binding.
 */
package com.peltara.t.trigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Observable;
import rx.subjects.PublishSubject;

public final class TriggerModule_ProvideObservableFactory implements Factory<Observable<Void>> {
  private final TriggerModule module;
  private final Provider<PublishSubject<Void>> subjectProvider;

  public TriggerModule_ProvideObservableFactory(TriggerModule module, Provider<PublishSubject<Void>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  public static TriggerModule_ProvideObservableFactory create(TriggerModule module, Provider<PublishSubject<Void>> subjectProvider) {
    return new TriggerModule_ProvideObservableFactory(module, subjectProvider);
  }

  public static Observable<Void> provideObservable(TriggerModule module, PublishSubject<Void> subject) {
    // The module method's result is discarded, and because that method returns its argument
    // unchanged, returning subject directly is equivalent. The null check then applies to the
    // subject supplied by the provider.
    module.provideObservable(subject);
    Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable @Provides method");
    return subject;
  }

  @Override
  public Observable<Void> get() {
    // A subject is requested on every get call, so whether subscribers share a stream depends on
    // how the subject provider is scoped.
    return provideObservable(module, subjectProvider.get());
  }
}
