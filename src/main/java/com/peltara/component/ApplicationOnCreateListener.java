package com.peltara.component;

/**
 * Listener used to perform application logic as soon as the {@link android.app.Application#onCreate()} method
 * is called.
 */
public interface ApplicationOnCreateListener {
    /**
     * Called by ApplicationOnCreateDispatcher after its setup; a thrown exception is logged there
     * with the listener's name.
     */
    void onCreate();
}
