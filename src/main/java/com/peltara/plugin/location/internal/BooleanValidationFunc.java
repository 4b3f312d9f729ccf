package com.peltara.plugin.location.internal;

public final class BooleanValidationFunc implements rx.functions.Func1 {
  public static final BooleanValidationFunc INSTANCE = new BooleanValidationFunc();

  private BooleanValidationFunc() {
  }

  /**
   * Casts the argument to Boolean and returns it unchanged. Non-Boolean input throws
   * ClassCastException.
   */
  @Override
  public final Object call(Object value) {
    return DeviceCheckinController.identity((Boolean) value);
  }
}
