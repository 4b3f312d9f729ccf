package com.peltara.platform.android.deviceadmin;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Reads whether the device has a screen lock passcode, and whether the lock screen asks for it.
 */
public class PasscodeChecker {

    /**
     * True when a PIN, pattern or password is set on the device.
     */
    public boolean hasPasscode(Context context) {
        KeyguardManager keyguardManager = getKeyguardManager(context);
        return keyguardManager != null && keyguardManager.isDeviceSecure();
    }

    /**
     * True when the lock screen is secured, so the passcode must be entered to unlock.
     */
    public boolean isPasscodeEnabled(Context context) {
        KeyguardManager keyguardManager = getKeyguardManager(context);
        return keyguardManager != null && keyguardManager.isKeyguardSecure();
    }

    private KeyguardManager getKeyguardManager(Context context) {
        return (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }
}
