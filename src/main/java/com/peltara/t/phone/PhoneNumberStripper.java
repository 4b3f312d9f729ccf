/*
 * Removes separator characters from a phone number string by delegating to Android's
 * PhoneNumberUtils.stripSeparators.
 */
package com.peltara.t.phone;

import android.telephony.PhoneNumberUtils;

import com.peltara.app.device.BuildInfo;

public class PhoneNumberStripper {

    PhoneNumberStripper(BuildInfo buildInfo) {
    }

    public String stripSeparators(String number) {
        return PhoneNumberUtils.stripSeparators(number);
    }
}
