package com.dortevia.sdk;

/** Stand-in for the Dortevia SDK's experiments-loaded callback (see {@link Dortevia}). */
public interface DorteviaExperimentsLoadedListener {
    void onExperimentsLoaded();
}
