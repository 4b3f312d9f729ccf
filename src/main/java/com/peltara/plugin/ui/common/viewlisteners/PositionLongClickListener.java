/*
 * Long-click callback with a position; it returns void, so it cannot report consuming the event.
 */
package com.peltara.plugin.ui.common.viewlisteners;

import android.view.View;

public interface PositionLongClickListener {

    void onLongClick(View v, int position);
}
