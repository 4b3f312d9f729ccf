/*
 * Starts, at application creation, an RxJava pipeline that combines two group memberships and,
 * each time a selected check flow emits true, opens and then closes a connection on the serving
 * client. The memberships are joined with a logical AND. True switches to every check's enabled
 * flow and false to every check's active flow, each merged across the injected set. Subscription
 * and delivery both run on the injected scheduler, and an error anywhere ends the whole
 * subscription after it is logged.
 */
package com.peltara.safebrowsing.canned;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.membership.GroupMembership;
import com.peltara.safebrowsing.BooleanFlowProvider;
import com.peltara.dns.pcp.transport.PcpTransport;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Set;

import rx.Observable;
import rx.Scheduler;

public class SafeBrowsingCannedTestTriggerListener implements ApplicationOnCreateListener {

    private static final Logger LOG = LoggerFactory.getLogger(SafeBrowsingCannedTestTriggerListener.class);
    /**
     * Flows from every element are merged. An empty set yields a flow that completes without
     * emitting, so nothing triggers until a membership changes.
     */
    private final Set<BooleanFlowProvider> checks;
    private final GroupMembership firstGate;
    private final GroupMembership secondGate;
    private final Scheduler scheduler;
    private final PcpTransport servingClient;

    SafeBrowsingCannedTestTriggerListener(Set<BooleanFlowProvider> checks, GroupMembership firstGate,
                                          GroupMembership secondGate, Scheduler scheduler, PcpTransport servingClient) {
        this.checks = checks;
        this.firstGate = firstGate;
        this.secondGate = secondGate;
        this.scheduler = scheduler;
        this.servingClient = servingClient;
    }

    /**
     * flatMap merges every emission of every enabled flow as it arrives and does not reduce them,
     * so a single true from any one check reaches the subscriber.
     */
    private Observable<Boolean> anyCheckPasses() {
        return Observable.from(checks).flatMap(BooleanFlowProvider::getEnabledFlow);
    }

    /**
     * Same merge over the active flows. switchMap drops the previous inner flow whenever the
     * combined membership value changes.
     */
    private Observable<Boolean> allChecksPass() {
        return Observable.from(checks).flatMap(BooleanFlowProvider::getActiveFlow);
    }

    @Override
    public void onCreate() {
        // Combines both memberships and switches to the matching flows; only true values trigger the tests
        Observable.combineLatest(firstGate.getMembership(),
                secondGate.getMembership(),
                (firstMembership, secondMembership) -> firstMembership && secondMembership)
                .switchMap(checksPass -> checksPass ? anyCheckPasses() : allChecksPass())
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .filter(BooleanPassThroughFunction.INSTANCE)
                .subscribe(passed -> {
                    LOG.info("{} Running canned tests, connecting to the Serving tier",
                            "[SafeBrowsingCannedTestTriggerListener]");

                    try {
                        // connect runs on the scheduler's thread, so a slow connection holds back
                        // the handling of later emissions, not the caller of onCreate.
                        servingClient.connect();
                        LOG.info("{} Connection to the Serving tier successful",
                                "[SafeBrowsingCannedTestTriggerListener]");
                        servingClient.disconnect();
                    } catch (Exception e) {
                        LOG.warn("{} Could not connect to the PCP serving tier while running canned tests {}",
                                "[SafeBrowsingCannedTestTriggerListener]", e);
                        // disconnect is also called when connect throws, so every trigger ends
                        // with a disconnect attempt.
                        servingClient.disconnect();
                    }
                }, error -> LOG.error("{} Error while observing canned test trigger: ",
                        "[SafeBrowsingCannedTestTriggerListener]", error));

    }

    /**
     * Identity used through BooleanPassThroughFunction as the filter predicate: true passes and
     * false is dropped.
     */
    static Boolean passThrough(Boolean value) {
        return value;
    }
}
