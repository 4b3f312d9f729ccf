/*
 * Abstract start listener whose package-private putEntry always throws NullPointerException
 * through throw null.
 */
package com.peltara.plugin.partnercommons.ui.he.internal;

import com.peltara.component.ApplicationOnCreateListener;

/** Stub; calling its method throws. */
public abstract class HeInternalStub implements ApplicationOnCreateListener {

  void putEntry(String key, String value) {
    throw null;
  }
}
