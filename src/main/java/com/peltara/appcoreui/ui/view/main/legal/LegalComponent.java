package com.peltara.appcoreui.ui.view.main.legal;

/**
 * Component of the legal dialog, made by the about screen's component.
 */
public interface LegalComponent {

    void inject(LegalDialog dialog);
}
