package com.peltara.ota;

/**
 * Instances are registered through OtaRepository.addListener.
 */
public interface OtaEventListener {
    /**
     * Receives an OTA event.
     *
     * @param event the event
     */
    public void onEvent(OtaEvent event);
}
