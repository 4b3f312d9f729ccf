package com.peltara.plugin.ui.common.home.screen;

import android.content.Intent;

/**
 * Presents the main screen: the activity hands it the intents it gets and its lifecycle.
 */
public interface Navigator {

    /** The screen is created, or re-created, with the intent it was started with. */
    void start(Intent intent);

    /** A new intent reached the running screen. */
    void onNewIntent(Intent intent);

    void resume();

    void pause();

    /** The screen is destroyed: subscriptions end. */
    void stop();

    /** An options menu item was chosen; true when it was handled. */
    boolean onOptionsItemSelected(int menuItemId);
}
