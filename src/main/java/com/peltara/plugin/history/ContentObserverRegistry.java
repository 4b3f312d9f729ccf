/*
 * Declares registration of an Android ContentObserver against a Uri with a descendants flag, and
 * its removal; registration may throw SecurityException.
 */
package com.peltara.plugin.history;

import android.database.ContentObserver;
import android.net.Uri;

public class ContentObserverRegistry {
    public void unregisterObserver(ContentObserver observer) {
        throw null;
    }

    public void registerObserver(Uri uri, Boolean notifyForDescendants, ContentObserver observer) throws SecurityException {
        throw null;
    }
}
