package com.peltara.appcoreui.ui.view.security.info.item;

/**
 * Component of one threat row of the security info screen.
 */
public interface SecurityInfoItemComponent {

    void inject(SecurityInfoItemViewHolder holder);
}
