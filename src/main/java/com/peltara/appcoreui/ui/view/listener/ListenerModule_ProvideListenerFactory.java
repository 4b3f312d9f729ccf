/*
 * Exposes ListenerModule.provideListener through a single static call that throws
 * NullPointerException with the given message if the module returns null.
 */
package com.peltara.appcoreui.ui.view.listener;

import com.peltara.plugin.ui.common.viewlisteners.PositionClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ListenerModule_ProvideListenerFactory implements Factory<PositionClickListener> {
  public static PositionClickListener provideListener(ListenerModule instance) {
    return Preconditions.checkNotNull(instance.provideListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
