/*
 * Compares the app's locale_language string resource with a language code; isNotEnglish is true
 * whenever that resource is anything other than exactly "en".
 */
package com.peltara.androidcommons.util;

import android.content.Context;

import com.peltara.app.Strings;

public final class LocaleChecker {

    public static boolean isLocaleLanguage(Context context, String localeLanguage) {
        return context.getString(Strings.locale_language).equals(localeLanguage);
    }

    public static boolean isNotEnglish(Context context) {
        return !isLocaleLanguage(context, "en");
    }
}
