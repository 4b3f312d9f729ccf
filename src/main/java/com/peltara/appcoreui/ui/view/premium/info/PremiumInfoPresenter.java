/*
 * Premium info presenter built from a setup action handler, activity, navigator, page callback,
 * dialog flag and start source.
 */
package com.peltara.appcoreui.ui.view.premium.info;

import android.app.Activity;

import com.peltara.premium.setup.ui.PageCallback;
import com.peltara.premium.setup.ui.SetupActionHandler;

public class PremiumInfoPresenter {
    public PremiumInfoPresenter(SetupActionHandler handler, Activity activity, PremiumInfoNavigator localNavigator, PageCallback callback, boolean isRenderedInDialog, String startSource) {

    }
}
