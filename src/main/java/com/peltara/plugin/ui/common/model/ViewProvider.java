/*
 * Contract for supplying an Android View on request.
 */
package com.peltara.plugin.ui.common.model;

import android.view.View;

public interface ViewProvider {
    View getView();
}
