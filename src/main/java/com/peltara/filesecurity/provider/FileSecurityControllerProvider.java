/*
 * Hands out one FileSecurityControllerImpl shared by every provider instance, built lazily with
 * double-checked locking on the class. Only the context and analytics of the provider that first
 * calls getController are used.
 */
package com.peltara.filesecurity.provider;

import android.content.Context;

import com.peltara.analytics2.Analytics;
import com.peltara.filesecurity.internal.FileSecurityControllerImpl;

/**
 * Threadsafe singleton provider for the file security controller
 */
public class FileSecurityControllerProvider {

  private final Context context;
  private final Analytics dependencies;
  /**
   * Volatile so that a thread which skips the lock still sees a fully built controller.
   */
  private static volatile FileSecurityController instance = null;

  public FileSecurityControllerProvider(Context context, Analytics dependencies) {
    this.context = context;
    this.dependencies = dependencies;
  }

  public FileSecurityController getController() {
    if (instance == null) {
      synchronized (FileSecurityControllerProvider.class) {
        if (instance == null) {
          instance = new FileSecurityControllerImpl(dependencies, context);
        }
      }
    }
    return instance;
  }
}
