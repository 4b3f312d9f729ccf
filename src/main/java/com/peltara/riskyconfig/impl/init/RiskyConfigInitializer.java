/*
 * On application creation, subscribes to a group-membership stream on the given scheduler. Each
 * time the stream emits true, it hands the params sender a 20-minute period along with the
 * risky-config listener. A false emission only logs. A stream error logs and sends nothing
 * further.
 */
package com.peltara.riskyconfig.impl.init;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.membership.GroupMembership;
import com.peltara.riskyconfig.RiskyConfigListener;
import com.peltara.riskyconfig.RiskyConfigParams;
import com.peltara.riskyconfig.RiskyConfigParamsListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;

/*
* Kickoff RiskyConfigSender task & register listener
 */
public class RiskyConfigInitializer implements ApplicationOnCreateListener {
    private final Logger logger = LoggerFactory.getLogger(RiskyConfigInitializer.class);

    private final RiskyConfigParamsListener sender;
    private final RiskyConfigListener listener;

    private final Scheduler scheduler;

    private final GroupMembership featureFlag;

    public RiskyConfigInitializer(RiskyConfigParamsListener sender, RiskyConfigListener listener,
                                  Scheduler scheduler, GroupMembership featureFlag) {
        this.sender = sender;
        this.listener = listener;
        this.scheduler = scheduler;
        this.featureFlag = featureFlag;
    }

    @Override
    public void onCreate() {
        logger.debug("applicationOnCreate called for RiskyConfigInitializer");
        // The returned subscription is not kept, so it stays active for as long as the membership
        // stream keeps emitting.
        featureFlag.getMembership()
                .subscribeOn(scheduler)
                .subscribe(enabled -> {
                    if (enabled) {
                        logger.debug("RiskyConfig is enabled");
                        scheduleSender(20);
                    } else {
                        logger.debug("RiskyConfig is disabled");
                    }
                }, throwable -> logger.error("Error determining if RiskyConfig should be enabled, disabling feature"));
    }

    /**
     * Converts minutes to milliseconds with a long multiplier; for the 20 passed in, 20 * 60000L =
     * 1,200,000 ms. The listener travels to the sender inside the params.
     */
    private void scheduleSender(int intervalMinutes) {
        RiskyConfigParams params = RiskyConfigParams.builder()
                .setPeriodInMs(intervalMinutes * 60000L)
                .setRiskyConfigListener(listener)
                .build();
        logger.info("Start RiskyConfigSender");
        sender.onParamsChanged(params);
    }
}
