/*
 * Handles the result of anonymous registration. onResult saves the returned token in the token
 * holder and the value from the result's phone field in the device guid store. isActive reports
 * whether both stores now hold values. A null result is only logged; a result with an empty phone
 * field still has its token saved, but it raises an analytics error event instead of a guid write.
 */
package com.peltara.snap;

import android.text.TextUtils;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.plugin.account.internal.guid.DeviceGuidStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.registration2.RegistrationListener;
import com.peltara.account.features.TokenHolder;
import com.peltara.account.features.UserSettings;

import org.apache.commons.lang3.StringUtils;

/**
 * The anonymous registration result handler.
 */
public class AnonymousRegistrationResultHandler implements RegistrationListener {
    private static final Logger logger = LoggerFactory.getLogger(AnonymousRegistrationResultHandler.class);

    private final TokenHolder sessionStore;
    private final DeviceGuidStore deviceGuidStore;
    private final Analytics eventLogger;

    /**
     * Instantiates a new anonymous registration result handler.
     *
     * @param sessionStore     the session store
     * @param deviceGuidStore  the device guid store
     * @param eventLogger      the event logger
     */
    AnonymousRegistrationResultHandler(TokenHolder sessionStore, DeviceGuidStore deviceGuidStore, Analytics eventLogger) {
        this.sessionStore = sessionStore;
        this.deviceGuidStore = deviceGuidStore;
        this.eventLogger = eventLogger;
    }

    /**
     * Reads the device guid from the phone field; TextUtils.isEmpty treats null and zero-length
     * strings alike, so either one sends the missing-data event and leaves the stored guid as it
     * was.
     */
    private void storeRegistration(UserSettings registration) {
        final String guid = registration.getPhone();
        if (!TextUtils.isEmpty(guid)) {
            deviceGuidStore.setGuid(guid);
        } else {
            sendMissingDataEvent("Empty device guid");
            logger.error("Guid value from registration result is null or empty.");
        }
    }

    @Override
    public void onResult(UserSettings registration) {
        logger.debug("Snap-AnonymousRegistrationResultHandlerImpl update KM and Device Guid");
        if (registration == null) {
            logger.error("Snap-AnonymousRegistrationResultHandlerImpl Couldn't update KM and Device Guid");
            return;
        }
        // The token is stored before the guid check, so a result without a guid still updates the
        // token while isActive stays false.
        sessionStore.setToken(registration.getToken());
        storeRegistration(registration);
    }

    @Override
    public boolean isActive() {
        // StringUtils.isEmpty is true for null and zero-length strings, so an unset value in
        // either store makes this false.
        boolean result =  !StringUtils.isEmpty(sessionStore.getToken()) && !StringUtils.isEmpty(deviceGuidStore.getGuid());
        logger.debug("Snap-AnonymousRegistrationResultHandlerImpl Anonymous Registration done?: " + result);
        return result;
    }

    /**
     * Builds an ERROR-severity event with the given reason as its Reason attribute, hands it to
     * the injected Analytics and then logs it.
     */
    private void sendMissingDataEvent(String reason) {
        AnalyticsEvent.AnalyticsEventBuilder eventBuilder = AnalyticsEvent.builder();
        eventBuilder.setName("Registration response data completeness_Failed");
        eventBuilder.setSeverity(AnalyticsEvent.EventSeverity.ERROR);
        eventBuilder.putAttribute("Reason", reason);
        AnalyticsEvent e = eventBuilder.build();
        eventLogger.logEvent(e);
        logger.debug("Send registration response missing data event ({}) ", e);
    }

}
