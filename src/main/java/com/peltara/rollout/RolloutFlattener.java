package com.peltara.rollout;

import k.f_2;
import k.p.p;

/**
 * Identity function used to flatten an Observable&lt;Observable&lt;Y&gt;&gt; into an Observable&lt;Y&gt;.
 */
public final class RolloutFlattener implements p {
    /**
     * Shared single instance. The class holds no state, and the private constructor blocks other
     * instances.
     */
    public static final RolloutFlattener INSTANCE = new RolloutFlattener();

    private RolloutFlattener() {
    }

    @Override
    public final Object a(Object observable) {
        f_2 obs = (f_2) observable;
        RolloutManager.identity(obs);
        return obs;
    }
}
