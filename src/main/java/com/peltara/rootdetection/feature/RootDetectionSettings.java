package com.peltara.rootdetection.feature;

import rx.Observable;

/**
 * Setters take boxed Booleans; detected and analyzing can also be read as Observable.
 */
public interface RootDetectionSettings {
    void setEnabled(Boolean enabled);
    void setAnalyzing(Boolean analyzing);
    Observable<Boolean> getDetectedSubject();
    void setDetected(Boolean detected);
    Observable<Boolean> getAnalyzingSubject();
    boolean isDetected();
    boolean isEnabled();
}
