package com.peltara.logmanagerui.internal;

/**
 * Supplies the feedback screen's view to the {@link SendFeedbackView} component.
 */
public class FeedbackModule {
    private final FeedbackView view;

    public FeedbackModule(FeedbackView view) {
        this.view = view;
    }

    FeedbackView provideFeedbackView() {
        return view;
    }
}
