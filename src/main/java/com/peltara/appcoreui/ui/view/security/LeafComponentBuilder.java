package com.peltara.appcoreui.ui.view.security;

/**
 * Builder of the security leaf's component.
 */
public interface LeafComponentBuilder extends SecurityComponent.SecurityComponentBuilder<SecurityComponent> {
}
