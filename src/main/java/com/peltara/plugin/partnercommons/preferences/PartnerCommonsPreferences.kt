/*
 * Declares a preferences class built from SharedPreferences, with an empty companion object.
 */
package com.peltara.plugin.partnercommons.preferences

import android.content.SharedPreferences

class PartnerCommonsPreferences(sharedPreferences: SharedPreferences) {

    companion object
}
