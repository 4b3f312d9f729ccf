package com.peltara.plugin.ui.common.scan;

/**
 * There is no setter, so values reach progress only through the package-visible field.
 */
public class ScanProgressRelay {
    k.w.b_2<Float> progress = k.w.b_2.x();

    public k.f_2<Float> getProgress() {
        return progress;
    }
}
