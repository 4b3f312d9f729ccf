package com.peltara.plugin.ui.attcommon.internal.help.leaf;

import android.net.Uri;

/**
 * The help page as HelpLeafPresenter drives it.
 */
public interface HelpLeafView {

    void showLoading();

    void hideLoading();

    /**
     * Loads the help page at the given address.
     */
    void load(String url);

    void openUri(Uri uri);

    void showError();

    void showNetworkError();
}
