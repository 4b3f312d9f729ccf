/*
 * Parses an HTML string into a Spanned; on API 24 and later the flag 0, which is
 * FROM_HTML_MODE_LEGACY, gives the same parsing as HtmlCompat.
 */
package com.peltara.plugin.ui.common.presentation;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public final class HtmlHelper {
    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, 0);
        } else {
            //noinspection deprecation
            return Html.fromHtml(html);
        }
    }
}
