/*
 * Turns an about-screen activity into its presenter through the single newComponent call.
 */
package com.peltara.features.about.component;

import com.peltara.appcoreui.ui.view.main.about.AboutActivity;
import com.peltara.plugin.ui.common.about.screen.AboutPresenter;

public interface AboutComponentBuilder {

    AboutPresenter newComponent(AboutActivity activity);
}
