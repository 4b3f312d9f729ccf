/*
 * Reports the file security feature's engagement state. Availability follows whether the injected
 * permission checker reports READ_EXTERNAL_STORAGE as granted. Recorded requires group membership
 * plus quarantine enabled in the protection config. It is never dismissed and emits no engagement
 * events.
 */
package com.peltara.advisor.provider;

import com.peltara.app.membership.GroupMembership;
import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.featureengagement.FeatureEngagementEvent;
import com.peltara.featureengagement.FeatureEngagementSource;
import com.peltara.events3.ProtectionConfigStore;

/** Represents the File Security feature. */
public class FileSecurityAdvisor implements FeatureEngagementSource {
    private final ProtectionConfigStore securityState;
    private final GroupMembership userState;
    private final PermissionChecker permissionChecker;

    public FileSecurityAdvisor(
            ProtectionConfigStore securityState,
            GroupMembership userState,
            PermissionChecker permissionChecker) {
        this.securityState = securityState;
        this.userState = userState;
        this.permissionChecker = permissionChecker;
    }

    @Override
    public String getFeatureName() {
        return "file_security";
    }

    @Override
    public rx.Observable<FeatureEngagementEvent> getEngagementEvents() {
        return rx.Observable.empty();
    }

    @Override
    public boolean isDismissed() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        // The permission is checked on every call, not cached. Availability follows the checker's
        // current answer, so it changes if the storage permission is granted or revoked later.
        return permissionChecker.isGranted("android.permission.READ_EXTERNAL_STORAGE");
    }

    @Override
    public boolean isRecorded() {
        // Membership is checked first, and the && short-circuits. For a non-member the protection
        // config store is never queried and the result is false.
        return userState.isMember() && securityState.get().isQuarantineEnabled();
    }
}
