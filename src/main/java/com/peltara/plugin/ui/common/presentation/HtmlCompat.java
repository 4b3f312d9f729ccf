/*
 * Parses an HTML string into a Spanned, using FROM_HTML_MODE_LEGACY on API 24 and later and the
 * single-argument overload before that.
 */
package com.peltara.plugin.ui.common.presentation;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class HtmlCompat {

    public static Spanned fromHtml(String source) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }
}
