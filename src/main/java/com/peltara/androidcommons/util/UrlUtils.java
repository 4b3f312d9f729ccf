/*
 * Encodes strings with URLEncoder and strips the scheme from URL text.
 */
package com.peltara.androidcommons.util;

import android.text.TextUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlUtils {
    private static final Logger logger = LoggerFactory.getLogger(UrlUtils.class);

    private UrlUtils() {
    }

    public static String encodeUrl(String url) {
        String encodedUrl = null;
        try {
            // Form encoding applies to the whole string, so "a b/c" becomes "a+b%2Fc"; if encoding
            // fails, the method returns null.
            encodedUrl = URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            logger.error("URL could not be encoded", e);
        }
        return encodedUrl;
    }

    public static String stripScheme(String url) {
        // A null or empty url yields an empty string.
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        // Return everything after the scheme
        int i = url.indexOf("://");
        if (i > -1) {
            url = url.substring(i + 3);
        }

        return url;
    }
}
