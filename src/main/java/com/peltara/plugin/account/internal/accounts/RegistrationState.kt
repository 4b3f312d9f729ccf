/*
 * Maps stored registration state names to enum values, ignoring case; fromName turns "Registered"
 * into REGISTERED, while null or unmatched text such as "pending" gives UNKNOWN.
 */
package com.peltara.plugin.account.internal.accounts

import android.annotation.SuppressLint
import java.util.Locale

@SuppressLint("DefaultLocale")
enum class RegistrationState {
    PRE_REGISTERED,
    REGISTERED_UNVERIFIED_EMAIL,
    REGISTERED,
    UNKNOWN;

    companion object {
        private val VALUES_BY_NAME = values().associateBy { it.toString().toLowerCase(Locale.ROOT) }
        @JvmStatic
        fun fromName(name: String?): RegistrationState {
            return VALUES_BY_NAME[name?.toLowerCase(Locale.ROOT)] ?: UNKNOWN
        }
    }
}
