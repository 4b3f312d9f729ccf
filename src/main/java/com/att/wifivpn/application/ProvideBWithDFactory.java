/*
 * Binds a GroupMembership that AppModule.providePasscodeCheckFlag builds from a ValueLookup. get()
 * pulls the ValueLookup from checkerProvider and passes it to the static provideBWithD, which
 * throws NullPointerException rather than bind a null result.
 */
package com.att.wifivpn.application;

import com.peltara.y0.n.providers.ValueLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBWithDFactory implements Factory<com.peltara.app.membership.GroupMembership> {
  private final AppModule component;

  private final Provider<ValueLookup> checkerProvider;

  public ProvideBWithDFactory(AppModule component, Provider<ValueLookup> checkerProvider) {
    this.component = component;
    this.checkerProvider = checkerProvider;
  }

  public static ProvideBWithDFactory create(AppModule component, Provider<ValueLookup> checkerProvider) {
    return new ProvideBWithDFactory(component, checkerProvider);
  }

  /**
   * The module builds the flag from the given ValueLookup. A null flag throws
   * NullPointerException instead of being bound.
   */
  public static com.peltara.app.membership.GroupMembership provideBWithD(AppModule component, ValueLookup checker) {
    // The module method called is providePasscodeCheckFlag. Changes to what is bound belong there,
    // not in this factory.
    com.peltara.app.membership.GroupMembership instance = component.providePasscodeCheckFlag(checker);
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public com.peltara.app.membership.GroupMembership get() {
    // The ValueLookup is taken from checkerProvider on each call, so this factory keeps no lookup
    // of its own.
    return provideBWithD(component, checkerProvider.get());
  }
}
