/*
 * Component that injects the dashboard welcome view; its builder takes the view's module before
 * building the component.
 */
package com.peltara.appcoreui.ui.view.main.security.welcomeview;

import com.peltara.component.ComponentBuilder;

public interface DashboardWelcomeViewComponent {

    void inject(DashboardWelcomeView view);

    public interface Builder extends ComponentBuilder<DashboardWelcomeViewComponent> {

        Builder setModule(DashboardWelcomeViewModule module);
    }
}
