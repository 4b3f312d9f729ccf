/*
 * Listener whose three callbacks all do nothing, for when a RequestListener is needed but no
 * handling is wanted.
 */
package com.peltara.metron;

public class NoOpMetronListener implements RequestListener {

    @Override
    public void onResponse(ResponseEvent resp) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onComponentReady(MetronEventSender sender) {

    }
}
