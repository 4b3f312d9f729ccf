/*
 * Output contract for the view that the splash presenter drives. Every method is a void command
 * for counts, progress, an item, text, and the empty, loading and completed states.
 */
package com.peltara.plugin.ui.common.presentation.launch.splash;

import com.peltara.plugin.ui.common.model.splash.SplashScreenModel;

public interface ScanView {
    void showCount(int count);
    void showProgress(int count);

    void showItem(SplashScreenModel SplashScreenModel);
    void showText(String badgeText);

    void showEmpty();
    void hideContent();
    void showLoading();
    void hideLoading();
    void showComplete();

    void clear();
    void showCountWithFlag(int count, boolean reset);
}
