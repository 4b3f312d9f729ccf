/*
 * View contract for moving to the next authentication step.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication;

public interface AuthenticationView {

    void showNextStep();
}
