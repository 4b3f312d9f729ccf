/*
 * Empty implementation of AuthAnalyticsEventProvider that adds no members of its own.
 */
package com.peltara.appcoreui.ui.view.main

import com.peltara.auth.ui.AuthAnalyticsEventProvider

class MainViewDefaultListener : AuthAnalyticsEventProvider {
}
