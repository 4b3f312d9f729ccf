package com.peltara.app.core.device;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resolves strings and colors through the Context given at construction.
 */
public class ResourceResolver {
    private final Context context;
    ResourceResolver(Context context) {
        this.context = context;
    }

    /**
     * Gets a string from the application context formatted with parameters.
     *
     * @param stringId
     *            the resource string id in android parlance.
     * @param params
     *            parameters.
     * @return the formatted string.
     */
    public String getFormattedString(int stringId,
            Object... params) {
        // params fill the format specifiers of the string resource, in the same way as
        // String.format.
        return context.getString(stringId, params);
    }

    /**
     * Gets the string resource from the application context.
     *
     * @param stringId
     *            the resource string id in android parlance.
     * @return the string.
     */
    public String getString(int stringId) {
        return context.getString(stringId);
    }

    /**
     * Get a color resource from android.
     *
     * @param colorId
     *            the resource color id in android parlance.
     * @return the color.
     */
    public int getColor(int colorId) {
        // ContextCompat resolves the color against the context theme on newer APIs and without a
        // theme on older ones.
        return ContextCompat.getColor(context, colorId);
    }
}
