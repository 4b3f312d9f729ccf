package com.peltara.appcoreui.ui.view.tp.scream;

/**
 * Component of the scream screen, made by {@link ScreamComponent#createScreamComponent}.
 */
public interface ScreamActivityComponent {

    void inject(ScreamActivity activity);
}
