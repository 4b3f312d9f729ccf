package com.peltara.y0.riskyconfig;

import rx.Observable;

/**
 * The enabled state is read as an Observable of Boolean and written as a boxed Boolean.
 */
public interface Toggle {
    Observable<Boolean> getEnabled();

    void setEnabled(Boolean enabled);
}
