package com.peltara.appcoreui.ui.view.main.about;

import com.peltara.appcoreui.ui.view.main.legal.LegalComponent;
import com.peltara.appcoreui.ui.view.main.legal.LegalModule;
import com.peltara.component.ComponentBuilder;

/**
 * Component contract for the About screen. Its Builder takes an AboutActivityModule, inject fills
 * an AboutActivity, and legalComponent derives a LegalComponent from a LegalModule.
 */
public interface AboutComponent
{
    public static interface Builder
        extends ComponentBuilder<AboutComponent>
    {

        public abstract Builder module(AboutActivityModule aboutActivityModule);
    }


    public abstract void inject(AboutActivity aboutActivity);

    public abstract LegalComponent legalComponent(LegalModule legalModule);
}
