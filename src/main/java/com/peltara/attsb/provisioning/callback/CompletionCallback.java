package com.peltara.attsb.provisioning.callback;

/**
 * Single-method completion listener with no arguments, so a lambda can implement it.
 */
public interface CompletionCallback {

    public void onComplete();
}
