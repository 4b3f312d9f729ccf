/*
 * Reports whether any active device admin package is also the profile owner app, by asking the
 * system DevicePolicyManager for active admins and checking each one.
 */
package com.peltara.androidcommons.util

import android.app.admin.DevicePolicyManager
import android.content.Context

open class DeviceOwnerChecker(private val mContext: Context) {

    open fun hasProfileOwner(): Boolean {

        val devicePolicyManager = mContext.getSystemService(
                Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager

        val adminInfoList = devicePolicyManager.activeAdmins

        // activeAdmins can be null when no admin is active; the safe call then skips the loop and
        // false is returned.
        adminInfoList?.forEach { admin ->
            if (devicePolicyManager.isProfileOwnerApp(admin.packageName)) {
                return true
            }
        }

        return false
    }
}
