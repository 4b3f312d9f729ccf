/*
 * Turns certificate-pinning failure events into immediate probes. start subscribes, on the
 * injected scheduler, to the stream from the SourceProvider. For each event it logs a warning and
 * asks the ProbingController to probe with the FAILED_CERT_PINNING trigger. The
 * CompositeSubscription is the only state that start and stop share, and start must run before any
 * probe can fire.
 */
package com.peltara.privacy.pinning;

import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.app.core.injection.SourceProvider;
import com.peltara.probing.ProbingController;
import com.peltara.restclient.RestException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

/**
 * Triggers a probe when certificate pinning fails.
 */
public class CertPinningProbe {

    private static final ProbingTrigger trigger = ProbingTrigger.FAILED_CERT_PINNING;

    private final Scheduler scheduler;

    private final Logger logger = LoggerFactory.getLogger(CertPinningProbe.class);

    private final ProbingController probeController;

    private final SourceProvider probeSource;


    /**
     * Holds what start subscribes. Each call to start adds one more subscription, so two calls
     * without a stop in between make every failure trigger two probes.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    CertPinningProbe(Scheduler scheduler, ProbingController probeController,
            final SourceProvider probeSource) {
        this.scheduler = scheduler;
        this.probeController = probeController;
        this.probeSource = probeSource;

    }


    public void start() {
        // Respond to cert pinning failures reported by the source provider
        subscriptions.add(probeSource.getSource().subscribeOn(scheduler)
                .subscribe(requestType -> onCertPinningFailure(requestType)));
    }

    public void stop() {
        // clear unsubscribes and empties the composite but leaves it usable, so start can be
        // called again later.
        subscriptions.clear();
    }


    /**
     * Respond to cert pinning failure. Trigger probing
     *
     * @param ex error cause
     */
    private void onCertPinningFailure(RestException.CausedException ex) {
        // The exception argument is not read; only the arrival of an event matters.
        logger.warn("Cert pinning failed, triggering probe");
        probeController.probeNow(trigger);
    }
}
