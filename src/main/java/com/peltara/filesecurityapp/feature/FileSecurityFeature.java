/*
 * Turns a stream of membership booleans into starting or stopping the security controller and
 * republishes each applied state on a BehaviorSubject. onCreate subscribes once. Repeated equal
 * values are dropped, so start or stop runs only for the first value and for each change after it.
 */
package com.peltara.filesecurityapp.feature;

import androidx.annotation.NonNull;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.membership.GroupMembership;
import com.peltara.filesecurity.provider.FileSecurityController;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;
import rx.subjects.BehaviorSubject;

public class FileSecurityFeature implements ApplicationOnCreateListener {
    private final Logger log = LoggerFactory.getLogger(FileSecurityFeature.class);
    private final FileSecurityController securityEngine;
    private final GroupMembership pipeline;
    /**
     * Receives true or false only after start or stop has returned.
     */
    private final BehaviorSubject<Boolean> enabledState;
    private final Scheduler scheduler;

    public FileSecurityFeature(
            @NonNull FileSecurityController securityEngine,
            @NonNull GroupMembership pipeline,
            @NonNull Scheduler scheduler,
            BehaviorSubject<Boolean> enabledState
    ) {
        this.securityEngine = securityEngine;
        this.pipeline = pipeline;
        this.scheduler = scheduler;
        this.enabledState = enabledState;
    }

    /**
     * The controller is called before the new state is published, so subscribers never see a state
     * the controller has not reached.
     */
    private void applyState(boolean isEnabled) {
        if (isEnabled) {
            log.debug("[FileSecurityFeature] enable file-security");
            securityEngine.start();
            enabledState.onNext(true);
        } else {
            log.debug("[FileSecurityFeature] disable file-security");
            securityEngine.stop();
            enabledState.onNext(false);
        }
    }

    @Override
    public void onCreate() {
        // Membership values reach applyState through this chain. The same scheduler instance is
        // given to both observeOn and subscribeOn.
        pipeline.getMembership().distinctUntilChanged().observeOn(scheduler).subscribeOn(scheduler).subscribe((Boolean isEnabled) -> {
            applyState(isEnabled);
        });
    }
}
