package com.peltara.y0.e0.n.u.n0.a.b0.threatevent;

import android.view.ViewGroup;

/**
 * Interface for binding a card to a container view.
 */
public interface ThreatCardBinder {
    /**
     * Implementations place the card's content inside the given container view.
     */
    public void bindTo(ViewGroup container);
}
