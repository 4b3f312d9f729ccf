package com.peltara.plugin.ui.attcommon.internal.authentication.leaf;

import rx.functions.Func2;

/**
 * Forwards each (Void, Long) pair to AuthenticationViewModel.updateTimer and passes the first value on.
 */
public final class LeafUpdateFunction implements Func2 {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final LeafUpdateFunction INSTANCE = new LeafUpdateFunction();

  private LeafUpdateFunction() {}

  @Override
  public final Object call(Object t1, Object t2) {
    // Both casts throw ClassCastException if the pair holds other types.
    Void value = (Void) t1;
    AuthenticationViewModel.updateTimer(value, (Long) t2);
    return value;
  }
}
