package com.peltara.feature.ui.threatinfo.view;

import android.content.Context;

/**
 * The security screen's leaf: the context its pages are built in.
 */
public interface SecurityLeafView {

    Context getPageContext();
}
