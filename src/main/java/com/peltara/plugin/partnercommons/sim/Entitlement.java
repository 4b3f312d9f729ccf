package com.peltara.plugin.partnercommons.sim;

import android.content.SharedPreferences;

/**
 * An entitlement granted by a partner once its verifier reaches VERIFIED; its own preferences keep
 * whether the entitlement was already announced.
 */
public interface Entitlement {

    HeManager getVerifier();

    SharedPreferences getPreferences();
}
