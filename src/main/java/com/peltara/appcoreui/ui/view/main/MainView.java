package com.peltara.appcoreui.ui.view.main;

import com.peltara.plugin.ui.common.callbacks2.ResultCallbacks;

/**
 * The main screen as the receiver of a flow's result (billing, for one).
 */
public interface MainView extends ResultCallbacks {
}
