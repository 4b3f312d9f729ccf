package com.peltara.evsaza.di;

/**
 * Interface for command callbacks
 */
public interface CommandCallback {

  /**
   * Still declared on the interface, so every implementation must provide it despite the
   * deprecation.
   */
  @Deprecated
  public void start();

  /**
   * EvsazaResetHandler implements this; EvsazaModule binds it as the CommandCallback.
   */
  public void stop();
}
