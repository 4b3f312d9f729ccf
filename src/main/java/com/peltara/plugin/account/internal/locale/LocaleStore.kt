package com.peltara.plugin.account.internal.locale

/**
 * The locale and time zone last reported to the server in the device settings.
 */
interface LocaleStore {
    var locale: String
    var timezone: String
}
