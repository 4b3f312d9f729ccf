/*
 * Each method in ActivityLauncher throws NullPointerException on every call, whatever arguments it
 * receives.
 */
package com.peltara.activity.launch

import android.app.Activity

class ActivityLauncher {

    fun launchActivity(activity: Activity) {
        throw NullPointerException()
    }

    fun openLink(url: String, title: String) {
        throw NullPointerException()
    }
}
