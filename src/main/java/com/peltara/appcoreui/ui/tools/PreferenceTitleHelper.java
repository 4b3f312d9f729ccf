/*
 * Lets a preference row's title wrap onto several lines by turning off single-line mode on its
 * title view, if the row has one.
 */
package com.peltara.appcoreui.ui.tools;

import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

class PreferenceTitleHelper {

  static void allowMultiLineTitle(PreferenceViewHolder holder) {
    View titleView = holder.findViewById(android.R.id.title);
    if (titleView != null) {
      ((TextView) titleView).setSingleLine(false);
    }
  }
}
