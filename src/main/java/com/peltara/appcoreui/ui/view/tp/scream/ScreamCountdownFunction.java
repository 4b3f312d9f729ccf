/*
 * Rx function that ignores each tick and returns the stored value, which ScreamActivity uses to
 * repeat the view height.
 */
package com.peltara.appcoreui.ui.view.tp.scream;

import rx.functions.Func1;

public final class ScreamCountdownFunction implements Func1<Long, Integer> {

    private final Integer value;

    public ScreamCountdownFunction(Integer value) {
        this.value = value;
    }

    @Override
    public final Integer call(Long ignored) {
        return value;
    }
}
