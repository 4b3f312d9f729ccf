/*
 * Pages implementing this hand out their Android View and can be dismissed.
 */
package com.peltara.premium.setup.ui;

import android.view.View;

public interface PageView {
    View getView();

    void dismiss();
}
