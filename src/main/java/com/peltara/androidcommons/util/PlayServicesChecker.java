/*
 * Asks GoogleApiAvailability for the Play services status code for the held context and turns that
 * code into a boolean. The boolean is true only for SUCCESS, and any other code is logged as an
 * error.
 */
package com.peltara.androidcommons.util;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlayServicesChecker {

  private final Logger log = LoggerFactory.getLogger(PlayServicesChecker.class);
  private final Context context;

  public PlayServicesChecker(Context context) {
    this.context = context;
  }

  public int getPlayServicesAvailability() {
    try {
      return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    } catch (Exception e) {
      // Any exception becomes TIMEOUT, so a failed lookup reads as unavailable in
      // isPlayServicesAvailable.
      return ConnectionResult.TIMEOUT;
    }
  }

  public boolean isPlayServicesAvailable() {
    int isAvailable = getPlayServicesAvailability();
    if (isAvailable != ConnectionResult.SUCCESS) {
      log.error("Play services unavailable: " + isAvailable);
    }
    return isAvailable == ConnectionResult.SUCCESS;
  }
}
