/*
 * Enumerates the browser families the history plugin distinguishes and, once at class load, builds
 * a private map from Android package name to family. The static block also assembles per-family
 * BrowserInfo arrays built on ComponentName, plus content Uri arrays for bookmarks and history.
 * Those arrays are locals of the block, while the package map is kept in a static field.
 */
package com.peltara.plugin.history;

import android.content.ComponentName;
import android.net.Uri;

import com.peltara.app.bookmarks.BrowserBookmarks;

import java.util.HashMap;
import java.util.Map;

public enum BrowserType {
    DEFAULT,
    CHROME,
    SAMSUNG,
    HTC,
    ASUS,
    DOLPHIN,
    ZTE_INT,
    ZTE_NA;

    /**
     * Keys are exact, case-sensitive package names, and several packages can share one constant;
     * for example, both SAMSUNG package spellings map to SAMSUNG.
     */
    private static final Map<String, BrowserType> browserTypesByPackage;
    static {
        // Each BrowserInfo pairs a ComponentName (package plus activity class) with a package
        // string; only the first entry passes null there. The components for the SAMSUNG, HTC and
        // ASUS families also appear here.
        BrowserInfo[] defaultBrowsers = {
                new BrowserInfo(new ComponentName("com.amazon.cloud9",
                        "com.amazon.cloud9.BrowserActivity"), null),
                new BrowserInfo(new ComponentName("com.android.browser",
                        "com.android.browser.BrowserActivity"), "com.android.browser"),
                new BrowserInfo(new ComponentName("com.google.android.browser",
                        "com.android.browser.BrowserActivity"), "com.google.android.browser"),
                new BrowserInfo(new ComponentName("com.sec.android.app.sbrowser",
                        "com.sec.android.app.sbrowser.SBrowserMainActivity"), "com.sec.android.app.sbrowser"),
                new BrowserInfo(new ComponentName("com.android.app.sbrowser",
                        "com.android.app.sbrowser.SBrowserMainActivity"), "com.android.app.sbrowser"),
                new BrowserInfo(new ComponentName("com.htc.sense.browser",
                        "com.htc.sense.browser.BrowserActivity"), "com.htc.sense.browser"),
                new BrowserInfo(new ComponentName("com.asus.browser",
                        "com.android.browser.BrowserActivity"), "com.asus.browser") };

        // All three entries share the com.android.chrome package and differ only in activity
        // class, so one family covers several launch activities.
        BrowserInfo[] chromeBrowsers = {
                new BrowserInfo(new ComponentName("com.android.chrome",
                        "com.android.chrome.Main"), "com.android.chrome"),
                new BrowserInfo(new ComponentName("com.android.chrome",
                        "com.google.android.apps.chrome.Main"), "com.android.chrome"),
                new BrowserInfo(new ComponentName("com.android.chrome",
                        "com.google.android.apps.chrome.document.DocumentActivity"),
                        "com.android.chrome") };
        // Two package spellings of the same activity, matching the two SAMSUNG keys in the map.
        BrowserInfo[] samsungBrowsers = {
                new BrowserInfo(new ComponentName("com.sec.android.app.sbrowser",
                        "com.sec.android.app.sbrowser.SBrowserMainActivity"), "com.sec.android.app.sbrowser"),
                new BrowserInfo(new ComponentName("com.android.app.sbrowser",
                        "com.android.app.sbrowser.SBrowserMainActivity"), "com.android.app.sbrowser") };
        // Holds the HTC component and also the com.asus.browser component, which uses
        // com.android.browser.BrowserActivity as its class name.
        BrowserInfo[] htcBrowsers = {
                new BrowserInfo(new ComponentName("com.htc.sense.browser",
                        "com.htc.sense.browser.BrowserActivity"), "com.htc.sense.browser"),
                new BrowserInfo(new ComponentName("com.asus.browser",
                        "com.android.browser.BrowserActivity"), "com.asus.browser") };
        BrowserInfo[] asusBrowsers = {
                new BrowserInfo(new ComponentName("com.asus.browser",
                        "com.android.browser.BrowserActivity"), "com.asus.browser") };
        BrowserInfo[] dolphinBrowsers = {
                new BrowserInfo(new ComponentName("mobi.mgeek.TunnyBrowser",
                        "mobi.mgeek.TunnyBrowser.BrowserActivity"), "mobi.mgeek.TunnyBrowser") };
        // The ZTE_INT and ZTE_NA arrays differ only in package suffix and share the
        // com.ume.browser.BrowserActivity class.
        BrowserInfo[] zteIntBrowsers = {
                new BrowserInfo(new ComponentName("com.ume.browser.international",
                        "com.ume.browser.BrowserActivity"), "com.ume.browser.international") };
        BrowserInfo[] zteNaBrowsers = {
                new BrowserInfo(new ComponentName("com.ume.browser.northamerica",
                        "com.ume.browser.BrowserActivity"), "com.ume.browser.northamerica") };
        // Content Uris on the com.android.chrome.browser provider, bookmarks first, then history.
        Uri[] chromeBookmarksUris = { Uri.parse("content://com.android.chrome.browser/bookmarks"),
                Uri.parse("content://com.android.chrome.browser/history") };
        // Reuses BrowserBookmarks.bookmarksUri instead of parsing a literal.
        Uri[] defaultBookmarksUris = { BrowserBookmarks.bookmarksUri };
        // Listed history first and bookmarks second, the reverse of the CHROME order.
        Uri[] samsungBookmarksUris = {
                Uri.parse("content://com.sec.android.app.sbrowser.browser/history"),
                Uri.parse("content://com.sec.android.app.sbrowser.browser/bookmarks") };
        // Five Uris across several providers: the HTC bookmarks Uri plus history Uris for the
        // ASUS, DOLPHIN and both ZTE providers.
        Uri[] htcBookmarksUris = {
                Uri.parse("content://com.htc.sense.legacy.browser/bookmarks"),
                Uri.parse("content://com.asus.browser/history"),
                Uri.parse("content://dolphinbrowserhd/history"),
                Uri.parse("content://com.ume.browser.international.bookmark/history"),
                Uri.parse("content://com.ume.browser.northamerica.bookmark/history"),
                };
        browserTypesByPackage = new HashMap<>();

        // Nine keys, each put once, so no later put overwrites an earlier one; ZTE_INT and ZTE_NA
        // get no entry even though their package names appear above.
        browserTypesByPackage.put("com.android.chrome", CHROME);
        browserTypesByPackage.put("com.sec.android.app.sbrowser", SAMSUNG);
        browserTypesByPackage.put("com.android.app.sbrowser", SAMSUNG);
        browserTypesByPackage.put("com.htc.sense.browser", HTC);
        browserTypesByPackage.put("com.asus.browser", ASUS);
        browserTypesByPackage.put("mobi.mgeek.TunnyBrowser", DOLPHIN);
        // These three packages map to DEFAULT, matching the first three defaultBrowsers entries.
        browserTypesByPackage.put("com.amazon.cloud9", DEFAULT);
        browserTypesByPackage.put("com.android.browser", DEFAULT);
        browserTypesByPackage.put("com.google.android.browser", DEFAULT);
    }
}
