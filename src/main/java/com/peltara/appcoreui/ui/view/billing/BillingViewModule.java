/*
 * Supplies the given MainView, unchanged, wherever a ResultCallbacks is needed.
 */
package com.peltara.appcoreui.ui.view.billing;

import com.peltara.appcoreui.ui.view.main.MainView;
import com.peltara.plugin.ui.common.callbacks2.ResultCallbacks;

public class BillingViewModule {
  ResultCallbacks provideView(MainView view) {
    return view;
  }
}
