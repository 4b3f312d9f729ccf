package com.peltara.plugin.ui.safebrowsing.internal.issuedetails;

import com.peltara.component.ComponentBuilder;

public interface SafeBrowsingIssueDetailsComponent {

    /**
     * Must run before the activity reads any of its injected fields.
     */
    void inject(SafeBrowsingIssueDetailsActivity activity);

    /**
     * Used to generate this component, enabling it to be parameterized with a SafeBrowsingIssueDetailsModule.
     */
    interface Builder extends ComponentBuilder<SafeBrowsingIssueDetailsComponent> {

        /**
         * Sets the module that the generated component will have.
         */
        Builder setModule(SafeBrowsingIssueDetailsModule module);
    }
}
