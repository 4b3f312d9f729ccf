/*
 * Holds a content URI constant for browser bookmarks; the constructor takes build info but keeps
 * nothing.
 */
package com.peltara.app.bookmarks;

import android.net.Uri;

import com.peltara.app.device.BuildInfo;
import org.slf4j.LoggerFactory;

public class BrowserBookmarks {

    public static final Uri bookmarksUri = Uri.parse("content://browser/bookmarks");

    static {
        LoggerFactory.getLogger(BrowserBookmarks.class);
    }


    public BrowserBookmarks(BuildInfo buildInfo) { }
}
