package com.peltara.scan.util;

import androidx.annotation.NonNull;

import com.peltara.androidcommons.util.LogRedactor;
import com.peltara.app.AppComponent;
import com.peltara.app.LogConfig;
import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.scan.asset.Asset;
import com.peltara.components.Components;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

public class LogSanitizer {

    private static LogConfig config;
    private static LogRedactor sanitizer;

    public static String sanitizeClass(@NonNull Class<?> clazz) {
        return getSanitizer().redactClassName(clazz);
    }

    public static String sanitizeString(String str) {
        return getSanitizer().redactPackageName(str);
    }

    public static String sanitizeUri(String uri) {
        return getSanitizer().redactPaths(uri);
    }

    public static String sanitizeFile(File file) {
        return getSanitizer().redactFile(file);
    }

    /**
     * Built once on first use and cached for the process. It is synchronized so that concurrent
     * first calls create only one instance.
     */
    private synchronized static LogRedactor getSanitizer() {
        if (sanitizer == null) {
            sanitizer = new LogRedactor(getConfig());
        }
        return sanitizer;
    }

    /**
     * This method returns details about the provided applications resource, if debug logging
     * is enabled else if debug logging is disabled, only a placeholder string will be
     * returned.
     *
     * @param resource, the resource that needs to be described.
     * @return a user friendly details about the provided applications resource else just a
     * placeholder string if debug logging is disabled.
     *
     */
    public static String describeResource(Asset resource) {
        if (resource == null) return "null";

        // The config object is cached, but the debug flag is read again on each call.
        if (getConfig().isDebugLogging()) {
            return resource.toString();
        } else {
            return "* Scannable resource details removed *";
        }
    }

    /**
     * This method returns details about the provided applications resource.
     *
     * A generic place holder string is returned instead when debug logging is disabled.
     *
     * @param resource, the resource that needs to be described.
     * @return a user friendly details about the provided applications resource.
     */
    public static String describeResourceData(SecurityResource resource){
        if (resource == null) return "null";

        if(getConfig().isDebugLogging()){
            return resource.toString();
        }else{
            return "* resource data details removed *";
        }

    }

    /**
     * Splits at dots. Even-numbered segments (first, third, ...) become "***" without their dot;
     * odd ones are kept with their leading dot. For example, "com.example.app" gives
     * "***.example***". Null or empty input gives "".
     */
    public static String maskPackageName(String input) {
        if (StringUtils.isEmpty(input)) {
            return "";
        }
        int segment = 0;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i != -1; i = input.indexOf('.', i+1), segment++) {
            int last = input.indexOf('.', i + 1);
            if (segment % 2 == 0) {
                builder.append("***");
            } else {
                builder.append(input.substring(i, last != -1 ? last : input.length()));
            }
        }
        return builder.toString();
    }

    /**
     * Fetched from AppComponent on first use and kept for the process lifetime.
     */
    private synchronized static LogConfig getConfig() {
        if (config == null) {
            config = Components.getComponent(AppComponent.class).getLogConfig();
        }
        return config;
    }
}
