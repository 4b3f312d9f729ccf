package com.peltara.auth.ui

/**
 * A non-null provider passed to AuthFragment lets it bind its presenter.
 */
class DefaultAuthAnalyticsEventProvider : AuthAnalyticsEventProvider
