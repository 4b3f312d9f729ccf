package com.peltara.rollout;

import rx.Observable;
import rx.functions.Func1;

/**
 * Identity function used to flatten an Observable&lt;Observable&lt;Y&gt;&gt; into an Observable&lt;Y&gt;.
 */
public final class RolloutFlattener implements Func1 {
    /**
     * Shared single instance. The class holds no state, and the private constructor blocks other
     * instances.
     */
    public static final RolloutFlattener INSTANCE = new RolloutFlattener();

    private RolloutFlattener() {
    }

    @Override
    public final Object call(Object observable) {
        Observable obs = (Observable) observable;
        RolloutManager.identity(obs);
        return obs;
    }
}
