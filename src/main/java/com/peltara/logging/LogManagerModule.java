/*
 * Binds the inject-package implementations to the ZippedLogsSource and ApplicationOnCreateListener
 * types, returning each argument unchanged. The Provide factories call these methods.
 */
package com.peltara.logging;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.logging.inject.LogManagerStarter;
import com.peltara.logging.inject.LogManagerZippedLogsSource;

public class LogManagerModule {

  public ZippedLogsSource provideZippedLogsSource(LogManagerZippedLogsSource zippedLogsSource) {
    return zippedLogsSource;
  }

  public ApplicationOnCreateListener provideLogStarter(LogManagerStarter starter) {
    return starter;
  }
}
