package com.peltara.plugin.ui.common.about.screen;

/**
 * Where the About screen sends the user: a resolved legal or service page.
 */
public interface Navigator {

    /** Shows the page at the given (already resolved) address. */
    void openUrl(String url);
}
