/*
 * A stateless factory kept as one shared INSTANCE; get still returns a new DefaultUiItem on each
 * call.
 */
package com.peltara.ui.common.defaults;

import dagger.internal.Factory;

public final class DefaultUiItemFactory implements Factory<DefaultUiItem> {
  private static final DefaultUiItemFactory INSTANCE = new DefaultUiItemFactory();

  public static DefaultUiItemFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public DefaultUiItem get() {
    return new DefaultUiItem();
  }
}
