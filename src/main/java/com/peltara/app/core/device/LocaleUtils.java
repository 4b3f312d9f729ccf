package com.peltara.app.core.device;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * Locale Manipulation utilities.
 */
public class LocaleUtils {

    /**
     * Converts the given locale to a string of the form language-country, or only the language if there is no
     * country.
     * 
     * @param locale
     *            the locale to convert to a string.
     * @return the language, followed by a hyphen and the country if the country is not blank.
     */
    public static String toTag(Locale locale) {
        LocaleInfo localeInfo = new LocaleInfo(locale);
        return formatLocale(localeInfo);
    }

    static String formatLocale(LocaleInfo localeInfo) {
        String language = localeInfo.getLanguage();
        String country = localeInfo.getCountry();
        String result;
        // isNotBlank treats an empty or whitespace-only country as absent. For example, en with US
        // gives en-US, and en with no country gives en.
        if (StringUtils.isNotBlank(country)) {
            result = language + "-" + country;
        } else {
            result = language;
        }
        return result;
    }

    /**
     * Reads language and country directly from the wrapped Locale, so a null locale fails on first
     * access.
     */
    public static class LocaleInfo {
        final Locale locale;

        public LocaleInfo(Locale locale) {
            this.locale = locale;
        }

        String getCountry() {
            return locale.getCountry();
        }

        String getLanguage() {
            return locale.getLanguage();
        }
    }
}
