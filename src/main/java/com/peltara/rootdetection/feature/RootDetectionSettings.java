package com.peltara.rootdetection.feature;

import k.f_2;

/**
 * Setters take boxed Booleans; detected and analyzing can also be read as f_2.
 */
public interface RootDetectionSettings {
    void setEnabled(Boolean enabled);
    void setAnalyzing(Boolean analyzing);
    f_2<Boolean> getDetectedSubject();
    void setDetected(Boolean detected);
    f_2<Boolean> getAnalyzingSubject();
    boolean isDetected();
    boolean isEnabled();
}
