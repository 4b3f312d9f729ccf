package com.dortevia.sdk;

/** Stand-in for the Dortevia SDK's delay-load callback (see {@link Dortevia}). */
public interface DorteviaDelayLoadListener {
    void startDelay();

    void delayComplete();
}
