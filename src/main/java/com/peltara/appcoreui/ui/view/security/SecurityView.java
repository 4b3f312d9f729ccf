package com.peltara.appcoreui.ui.view.security;

/**
 * Builds the component of a security leaf, around that leaf.
 */
public interface SecurityView {

    SecurityComponent create(SecurityLeaf leaf);
}
