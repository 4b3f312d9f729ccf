/*
 * Launcher handler for the sync action, which EvsazaResetHandler broadcasts after clearing state.
 * Each intent is ignored unless the membership check passes; otherwise the current push
 * registration is added if typed GCM or FCM, an SMS registration backed by a persisted generated
 * token is always added, and the token store is then told to synchronize.
 */
package com.peltara.plugin.evsaza.internal;

import android.content.Intent;
import android.text.TextUtils;

import com.peltara.app.membership.GroupMembership;
import com.peltara.core.launcher.AasLauncher;
import com.peltara.clock.util.DigestUtil;
import com.peltara.evsaza.EvsazaDatastore;
import com.peltara.push.PushRegistration;
import com.peltara.push.PushRegistrationCallbacks;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EvsazaTokenSynchronizer implements AasLauncher {
    private static final Logger log = LoggerFactory.getLogger(EvsazaTokenSynchronizer.class);
    /**
     * Read by getActions and by EvsazaResetHandler.requestTokenSync, so the handler's broadcast
     * reaches this class because both use this one field.
     */
    public static String syncAction = "com.peltara.plugin.evsaza.EVSAZA_TOKEN_SYNCHRONIZER_ACTION";
    private final EvsazaCommandSource tokenStore;
    private final EvsazaDatastore datastore;
    private final PushRegistrationCallbacks tokenProvider;
    private final GroupMembership connectivityChecker;

    public EvsazaTokenSynchronizer(EvsazaCommandSource tokenStore, EvsazaDatastore datastore,
            PushRegistrationCallbacks tokenProvider, GroupMembership connectivityChecker) {
        this.tokenStore = tokenStore;
        this.datastore = datastore;
        this.tokenProvider = tokenProvider;
        this.connectivityChecker = connectivityChecker;
    }

    private void resetTokenStore() {
        this.tokenStore.synchronize();
    }

    @Override
    public void handleIntent(Intent intent) {
        log.info("Starting evsaza component.");
        // Returns before touching any token when membership is false, so after the reset handler's
        // stop() the store stays cleared and unsynced until a later intent arrives with membership
        // granted.
        if (!this.connectivityChecker.isMember()) return;

        PushRegistration token = this.tokenProvider.getRegistration();
        // A null registration, or one of any type other than GCM or FCM, is skipped here; the SMS
        // entry is added separately below.
        if (token != null && (token.getType().equals("GCM") || token.getType().equals("FCM"))) {
            log.info("Retrieved current push token: " + token);
            this.storeToken(token);
        }
        this.syncSmsToken();

        // Synchronize runs last so the store sees every token added in this pass.
        resetTokenStore();
    }

    @Override
    public String[] getActions() {
        return new String[] { syncAction };
    }

    private void storeToken(PushRegistration token) {
        this.tokenStore.addToken(token);
    }

    // Reuses the stored SMS token, generating and persisting one on first use.
    private void syncSmsToken() {
        String token = this.datastore.getSmsStaticToken();
        if (TextUtils.isEmpty(token)) {
            token = DigestUtil.generateToken();
            this.datastore.setSmsStaticToken(token);
        }
        this.storeToken(new PushRegistration(token, "SMS"));
    }

}
