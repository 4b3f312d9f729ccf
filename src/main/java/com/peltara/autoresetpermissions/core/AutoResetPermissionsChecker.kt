/*
 * Decides whether auto-reset handling is needed by requiring all four conditions. The version
 * check comes first, so short-circuiting reads isAutoRevokeWhitelisted, which needs API 30, only
 * on R or later.
 */
package com.peltara.autoresetpermissions.core

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import com.peltara.androidcommons.util.DeviceOwnerChecker
import com.peltara.androidcommons.util.SdkVersion
import com.peltara.app.membership.GroupMembership

class AutoResetPermissionsChecker(
    private val packageManager: PackageManager,
    private val androidVersionUtils: SdkVersion,
    private val managedProfileUtils: DeviceOwnerChecker,
    private val autoResetPermissionsFeatureGroup: GroupMembership
) : AutoResetRequirement {

    @SuppressLint("NewApi")
    override fun isAutoResetRequired(): Boolean {
        return androidVersionUtils.isROrLater &&
            !packageManager.isAutoRevokeWhitelisted &&
            isManagedProfileRestricted() &&
            autoResetPermissionsFeatureGroup.isMember
    }

    /**
     * False only on exactly R with a profile owner, so that combination never requires auto-reset;
     * later versions ignore the profile owner.
     */
    private fun isManagedProfileRestricted() =
        !(androidVersionUtils.isR && managedProfileUtils.hasProfileOwner())
}
