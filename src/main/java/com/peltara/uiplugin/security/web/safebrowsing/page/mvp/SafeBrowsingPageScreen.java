package com.peltara.uiplugin.security.web.safebrowsing.page.mvp;

/**
 * The safe browsing page of the security screen, as its presenter sees it.
 */
public interface SafeBrowsingPageScreen {
}
