/*
 * Screen actions: show loading, a message or progress, hide progress, start an Intent, and finish.
 */
package com.peltara.plugin.ui.common.presentation.launch;

import android.content.Intent;

public interface NavigationView {
    void showLoading();
    void showMessage(String message);
    void showProgress();
    void hideProgress();
    void startScreen(Intent intent);
    void finish();
}
