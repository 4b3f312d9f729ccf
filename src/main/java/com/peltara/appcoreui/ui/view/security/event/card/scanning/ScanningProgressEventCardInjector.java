package com.peltara.appcoreui.ui.view.security.event.card.scanning;

/**
 * Injects dependencies into a {@link ScanningProgressEventCard}.
 */
public interface ScanningProgressEventCardInjector {
    /**
     * Injects dependencies into the given {@link ScanningProgressEventCard}.
     *
     * @param card The target card.
     */
    void injectCard(ScanningProgressEventCard card);
}
