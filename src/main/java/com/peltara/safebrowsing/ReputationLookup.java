/*
 * Returns a UrlVerdict by numeric id and a UrlCategory for a URL, both annotated non-null.
 */
package com.peltara.safebrowsing;

import androidx.annotation.NonNull;

public interface ReputationLookup {

    @NonNull
    UrlVerdict getVerdict(long verdictId);

    @NonNull
    UrlCategory getCategory(String url);
}
