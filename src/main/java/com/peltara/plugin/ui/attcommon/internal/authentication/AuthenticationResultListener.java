package com.peltara.plugin.ui.attcommon.internal.authentication;

/**
 * Told whether authentication succeeded.
 */
public interface AuthenticationResultListener {

    void onResult(boolean isSuccessful);
}
