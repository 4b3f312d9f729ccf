package com.peltara.dns.pcp.transport.circuit;

import java.util.concurrent.atomic.AtomicReference;

/**
 * This class contains the prototype for circuit breaker functionality
 * which is used by PCP transports to protect themselves from continuous
 * failed requests in a short time.
 *
 * A circuit breaker is a component that keeps state over time and dictates
 * if subsequent requests are allowed instead of failing.if (cb.allowRequest()) {
 *   boolean success = send(request);
 *   if (!success) { cb.trip("Dang, it didn't work!");   }
 * }
 * else {
 *    //cb is Open
 *    log.debug("Reason "+ cb.getReason());
 * }
 *
 *
 */
public abstract class CircuitBreaker {

    /**
     * CLOSED allows requests and OPEN blocks them. The AtomicReference makes state changes visible
     * across threads.
     */
    protected enum State2 { CLOSED, OPEN }
    protected final AtomicReference<CircuitBreaker.State2> state  = new AtomicReference<CircuitBreaker.State2>(State2.CLOSED);

    protected final void   setState(CircuitBreaker.State2 newState) { state.set(newState); }
    protected final boolean    isOpen() { return State2.OPEN.equals(state.get());   }

    /**
     * trip opens the breaker and records why. reset closes it again.
     */
    public abstract void trip(final String reason);
    public abstract boolean allowRequest();
    public abstract void reset(); // if open
    public abstract String getReason();
    public abstract long getRemainingOpenTime();
}
