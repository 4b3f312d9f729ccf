package com.peltara.plugin.ui.safebrowsing.internal.warning;

/**
 * Binds the warning screen as the presenter's view.
 */
public class SafeBrowsingWarningModule {

    private final SafeBrowsingWarningView view;

    public SafeBrowsingWarningModule(SafeBrowsingWarningView view) {
        this.view = view;
    }

    SafeBrowsingWarningView provideView() {
        return view;
    }
}
