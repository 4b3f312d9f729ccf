/*
 * Component interface that injects a SendFeedbackEmailActivity, with a builder that must receive a
 * FeedbackModule.
 */
package com.peltara.logmanagerui.internal;

import com.peltara.component.ComponentBuilder;

public interface SendFeedbackView {

    public void inject(SendFeedbackEmailActivity sendFeedbackEmailActivity);

    public interface Builder extends ComponentBuilder<SendFeedbackView> {
        /**
         * Hands the FeedbackModule to the builder and returns the builder for chaining.
         */
        Builder feedbackModule(FeedbackModule feedbackModule);
    }
}
