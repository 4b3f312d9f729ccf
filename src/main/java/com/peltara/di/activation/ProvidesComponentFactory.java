/*
 * Supplies a GroupMembership from ActivationModule.alwaysDisabled, which takes no inputs. The
 * factory therefore holds only the module, and get() calls alwaysDisabled again on each request.
 */
package com.peltara.di.activation;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the {@link GroupMembership} provided by {@link ActivationModule#alwaysDisabled}.
 */
public final class ProvidesComponentFactory implements Factory<GroupMembership> {
  private final ActivationModule module;

  public ProvidesComponentFactory(ActivationModule module) {
    this.module = module;
  }

  public static ProvidesComponentFactory create(ActivationModule module) {
    return new ProvidesComponentFactory(module);
  }

  public static GroupMembership proxyProvideComponent(ActivationModule instance) {
    // The null check below turns a null from the module into a NullPointerException at injection
    // time.
    GroupMembership provided = instance.alwaysDisabled();
    Preconditions.checkNotNull(provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override public GroupMembership get() {
    return proxyProvideComponent(module);
  }
}
