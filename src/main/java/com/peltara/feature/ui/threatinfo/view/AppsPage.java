package com.peltara.feature.ui.threatinfo.view;

import android.view.View;

/**
 * The apps page of the security screen.
 */
public interface AppsPage {

    View getView();
}
