/*
 * Presenter that resets the injected Feedback and then shows an Android Toast built from a
 * ToastMessage's text and duration. The ToastFactory builds each toast, and the Application
 * context is used for all of them.
 */
package com.peltara.plugin.ui.common.toast;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.peltara.plugin.ui.common.message.Presenter;
import com.peltara.plugin.ui.common.presentation.Feedback;

/**
 * Shows each ToastMessage as an Android Toast built through an injectable ToastFactory.
 */
public class ToastPresenter implements Presenter {

    private final Context context;
    private final ToastFactory toastFactory;
    private final Feedback feedback;
    
    public ToastPresenter(Application app, ToastFactory factory, Feedback feedback) {
        // The Application is kept as the context, so toasts are not tied to any single Activity.
        context = app;
        toastFactory = factory;
        this.feedback = feedback;
    }

    @Override
    public void present(ToastMessage model) {
        // Runs before the toast is built, on every call.
        feedback.reset();
        // The duration is passed to Toast.makeText as given.
        Toast toast = toastFactory.makeToast(context, model.getMessage(), model.getDuration());
        toast.show();
    }

    /**
     * Wraps the static Toast.makeText in an instance method, so another ToastFactory can be
     * injected in its place.
     */
    static class ToastFactory {
        public Toast makeToast(Context context, String message, int duration) {
            return Toast.makeText(context, message, duration);
        }
    }
}
