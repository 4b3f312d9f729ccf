/*
 * Click callback that receives both the clicked view and an int position.
 */
package com.peltara.plugin.ui.common.viewlisteners;

import android.view.View;

public interface PositionClickListener {

    void onClick(View v, int position);
}
