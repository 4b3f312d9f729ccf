/*
 * Wraps the static SafetyNet.getClient call in an instance method, so SafetyNetAttestation can be
 * given a substitute provider.
 */
package com.peltara.h1.safetynet;

import android.content.Context;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetClient;

class SafetyNetClientProvider {

  SafetyNetClient getClient(Context context) {
    return SafetyNet.getClient(context);
  }

}
