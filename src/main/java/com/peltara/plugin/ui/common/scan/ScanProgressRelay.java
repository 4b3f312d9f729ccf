/*
 * Exposes a PublishSubject of Float progress values; late subscribers miss values emitted before
 * they subscribed.
 */
package com.peltara.plugin.ui.common.scan;

public class ScanProgressRelay {
    rx.subjects.PublishSubject<Float> progress = rx.subjects.PublishSubject.create();

    public rx.Observable<Float> getProgress() {
        return progress;
    }
}
