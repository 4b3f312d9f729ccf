/*
 * Static helper that obtains a ScanController from AppModule.provideClientStore for a given
 * Application and throws NullPointerException if the module returns null.
 */
package com.att.wifivpn.application;

import android.app.Application;

import com.peltara.scanner.ScanController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApplicationHelperFactory
    implements Factory<ScanController> {

  public static ScanController provideApplicationHelper(AppModule instance, Application client) {
    return Preconditions.checkNotNull(instance.provideClientStore(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
