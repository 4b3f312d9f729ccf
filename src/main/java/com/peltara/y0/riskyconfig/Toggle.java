package com.peltara.y0.riskyconfig;

import k.f_2;

/**
 * The enabled state is read as an f_2 of Boolean and written as a boxed Boolean.
 */
public interface Toggle {
    f_2<Boolean> getEnabled();

    void setEnabled(Boolean enabled);
}
