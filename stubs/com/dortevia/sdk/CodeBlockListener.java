package com.dortevia.sdk;

/** Stand-in for the Dortevia SDK's code-block callback (see {@link Dortevia}). */
public interface CodeBlockListener {
    void run();
}
