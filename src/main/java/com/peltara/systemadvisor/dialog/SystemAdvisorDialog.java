/*
 * Declares the advisor dialog as a security component, with a builder typed to produce that
 * dialog.
 */
package com.peltara.systemadvisor.dialog;

import com.peltara.appcoreui.ui.view.security.SecurityComponent;

public interface SystemAdvisorDialog extends SecurityComponent {

    interface SystemAdvisorDialogBuilder extends SecurityComponentBuilder<SystemAdvisorDialog> { }

}
