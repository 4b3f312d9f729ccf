package com.peltara.dns.pcp.transport.circuit;

import com.peltara.app.AppComponent;
import com.peltara.app.device.DeviceClock;
import com.peltara.components.Components;
import com.peltara.dns.pcp.transport.backoff.Backoff;
import com.peltara.dns.pcp.transport.backoff.ExponentialBackoff;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

/**
 * The first trip opens the breaker for 15 s. Each later trip doubles the delay up to a 10 min cap,
 * and reset restarts the schedule.
 */
public class TimedCircuitBreaker extends CircuitBreaker {

    private static final long INITIAL_DELAY
            = TimeUnit.SECONDS.toMillis(15L);

    private static final long MAX_DELAY
            = TimeUnit.MINUTES.toMillis(10L);

    private final Logger log = LoggerFactory.getLogger(TimedCircuitBreaker.class);

    private final Backoff backoff;
    private final DeviceClock clock;

    private String reason = "";
    private long openedAt;
    private long closesAt;

    public TimedCircuitBreaker() {
        this(Components.getComponent(AppComponent.class).getDeviceClock(), new ExponentialBackoff(INITIAL_DELAY, MAX_DELAY, 2, true));
    }

    private long now() {
        return clock.getWallClockMillis();
    }

    /**
     *  Test to see if we should return the Open state unless
     *  ( (now() >= closesAt) || (now() < openedAt) )
     * @return true if a request is allowed
     */
    @Override
    public boolean allowRequest() {
        if (isOpen()) {
            final long now = now();

            // A request is allowed once closesAt passes, or if the clock moved back before
            // openedAt. The state stays OPEN until reset.
            if ( (now >= closesAt) || (now < openedAt) ) {
                    return true;
            }
        }
        return !isOpen();
    }

    /**
     * Returns time in milliseconds
     * @return time in milliseconds
     */
    @Override
    public long getRemainingOpenTime() {
        // Returns the absolute wall-clock closing time, not a duration. When closed, returns the
        // current time.
        if (isOpen()) { return closesAt; }
        else {
            log.debug("You've requested the next circuit breaker closure while the circuit breaker was already closed.  This does not make much sense.  Are you sure your code isn't flawed?");
            return clock.getWallClockMillis();
        }
    }

    @Override
    public void reset() {
        if (isOpen()) {
            backoff.reset();
            this.openedAt = 0;
            this.closesAt = 0;
            setState(State2.CLOSED);
            reason = "";
        }
    }

    @Override
    public String getReason() {
        return reason;
    }


    /**
     *
     * @param c  An instance of DeviceClock used to time the open state.
     * @param b  An instance of a Backoff to manage the delay schedule when open would return false.
     */
    public TimedCircuitBreaker(DeviceClock c, Backoff b) {
        this.clock  = c;
        this.backoff = b;
        this.openedAt = 0;
        this.closesAt = 0;

    }



    @Override
    public void trip(String reason) {
        // Every trip advances the backoff, even while already open. The closing time is set before
        // the state becomes OPEN.
        scheduleClosure(backoff.nextDelay());
        setState(State2.OPEN);
        this.reason = reason;
    }

    private void scheduleClosure(long delay) {
        this.openedAt = now();
        this.closesAt = now() + delay;
    }
}
