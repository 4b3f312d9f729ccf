package com.peltara.plugin.location.internal;

public final class BooleanValidationFunc implements k.p.p {
  public static final BooleanValidationFunc INSTANCE = new BooleanValidationFunc();

  private BooleanValidationFunc() {
  }

  /**
   * Casts the argument to Boolean and returns it unchanged. Non-Boolean input throws
   * ClassCastException.
   */
  @Override
  public final Object a(Object argument1) {
    Boolean result = DeviceCheckinController.identity((Boolean) argument1);
    return result;
  }
}
