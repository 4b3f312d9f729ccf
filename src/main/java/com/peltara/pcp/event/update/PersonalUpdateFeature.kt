/*
 * Implements RegistrationSettings with fixed answers: getServerUrl returns the constant
 * personalUpdateIdentity string, and isEnabled always returns true. Subclasses may override either
 * one.
 */
package com.peltara.pcp.event.update

import com.peltara.pcp.event.RegistrationSettings

open class PersonalUpdateFeature : RegistrationSettings {

    private val personalUpdateIdentity = "lookout_personal_update_identity"

    override fun getServerUrl(): String {
        return personalUpdateIdentity
    }

    override fun isEnabled(): Boolean {
        return true
    }

}
