package com.peltara.appcoreui.ui.view.main;

import android.app.Activity;
import android.content.Intent;

/**
 * Told when the main screen navigates on an intent.
 */
public interface NavigationListener {

    void onNavigate(MainView view, Activity activity, Intent intent);
}
