/*
 * Gates provisioning on whether an access token is already stored, and on application start wires
 * a refresh signal to wipe the stored service eligibility. The gate reads the authorization header
 * from the token manager on every call, so its answer follows the store with no caching. The
 * listener part does nothing until onCreate subscribes to the trigger.
 */
package com.peltara.plugin.attsn.internal.provisioning;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.provisioning.state.ProvisioningGate;
import com.peltara.plugin.attsn.internal.provisioning.storage.ServiceEligibilityStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import org.apache.commons.lang3.StringUtils;

public class AccessTokenChecker implements ProvisioningGate, ApplicationOnCreateListener {
    private static final Logger log = LoggerFactory.getLogger(AccessTokenChecker.class);

    private final AccessTokenManager tokenStore;
    private final ServiceEligibilityStore provisioner;
    private final Observable<Void> refreshTrigger;

    AccessTokenChecker(ServiceProvisioningClient provisioningClient,
                       AccessTokenManager tokenStore,
                       ServiceEligibilityStore provisioner,
                       Observable<Void> refreshTrigger) {
        this.tokenStore = tokenStore;
        this.provisioner = provisioner;
        //reads the eligibility from the store once at construction
        BehaviorSubject.create(this.provisioner.getEligibility());
        this.refreshTrigger = refreshTrigger;
    }

    /**
     * Each call adds a subscription that lasts as long as the trigger keeps emitting.
     */
    @Override
    public void onCreate() {
        //clear the stored eligibility on every refresh signal
        refreshTrigger.subscribe(ignored -> provisioner.clearEligibility());
    }

    /**
     * True only when a non-empty authorization header can be read. A null or empty header, or any
     * exception from the store, yields false, so a failing store closes the gate rather than
     * opening it.
     */
    @Override
    public boolean isAllowed() {
        boolean accessTokenAlreadyExist = false;
        try {
            // StringUtils.isEmpty treats null and "" alike, so both count as no token.
            accessTokenAlreadyExist = !StringUtils.isEmpty(tokenStore.getAuthorizationHeader());
        } catch (Exception e) {
            log.error("SnSp Error while getting access token from storage ", e);
        }
        return accessTokenAlreadyExist;
    }
}
