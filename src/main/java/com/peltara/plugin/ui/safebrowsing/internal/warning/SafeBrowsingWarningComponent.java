package com.peltara.plugin.ui.safebrowsing.internal.warning;

/**
 * Gives the presenter of the warning screen set in its module.
 */
public interface SafeBrowsingWarningComponent {

    SafeBrowsingWarningPresenter presenter();
}
