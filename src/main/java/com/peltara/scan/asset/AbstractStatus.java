/*
 * Base Status that holds a fixed integer code, zero by default, and reports not OK unless a
 * subclass overrides isOk.
 */
package com.peltara.scan.asset;

public abstract class AbstractStatus implements Status {
  private final int value;

  public AbstractStatus() {
    value = 0;
  }

  @Override
  public int code() {
    return value;
  }

  public AbstractStatus(int value) {
    this.value = value;
  }

  @Override
  public boolean isOk() {
    return false;
  }
}
