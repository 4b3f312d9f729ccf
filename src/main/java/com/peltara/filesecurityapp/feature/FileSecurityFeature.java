package com.peltara.filesecurityapp.feature;

import androidx.annotation.NonNull;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.membership.GroupMembership;
import com.peltara.filesecurity.provider.FileSecurityController;
import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

import k.i_2;
import k.w.a_2;

/**
 * Starts or stops the file-security controller as membership values arrive. It mirrors each
 * applied value into enabledState.
 */
public class FileSecurityFeature implements ApplicationOnCreateListener {
    private final Logger log = LoggerFactory.getLogger(FileSecurityFeature.class);
    private final FileSecurityController securityEngine;
    private final GroupMembership pipeline;
    private final a_2<Boolean> enabledState;
    private final i_2 scheduler;

    public FileSecurityFeature(
            @NonNull FileSecurityController securityEngine,
            @NonNull GroupMembership pipeline,
            @NonNull i_2 scheduler,
            a_2<Boolean> enabledState
    ) {
        this.securityEngine = securityEngine;
        this.pipeline = pipeline;
        this.scheduler = scheduler;
        this.enabledState = enabledState;
    }

    /**
     * The controller is started or stopped before enabledState is updated. Observers of
     * enabledState therefore see the new value only after start or stop has returned.
     */
    private void applyState(boolean isEnabled) {
        if (isEnabled) {
            log.debug("[FileSecurityFeature] enable file-security");
            securityEngine.start();
            enabledState.b(true);
        } else {
            log.debug("[FileSecurityFeature] disable file-security");
            securityEngine.stop();
            enabledState.b(false);
        }
    }

    @Override
    public void onCreate() {
        // Membership values reach applyState through this chain. The same scheduler instance is
        // given to both a and b.
        pipeline.observeMembership().f().a(scheduler).b(scheduler).d((Boolean isEnabled) -> {
            applyState(isEnabled);
        });
    }
}
