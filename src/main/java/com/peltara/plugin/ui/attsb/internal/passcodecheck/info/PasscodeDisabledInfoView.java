/*
 * Display side of the passcode info screen; it receives the formatted last-checked time.
 */
package com.peltara.plugin.ui.attsb.internal.passcodecheck.info;

public interface PasscodeDisabledInfoView {
    void setLastCheckedText(String lastCheckedText);
}
