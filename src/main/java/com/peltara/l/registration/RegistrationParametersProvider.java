/*
 * Assembles CommonRegistrationParameters from push registration, account, referrer, default time
 * zone and locale, and device metadata. observeState and getRegistrationParameters both go through
 * buildRegistrationParameters and differ only in whether the partner token is added. The result is
 * a deferred Observable, so nothing is read until subscription, and each subscription reads every
 * source again.
 */
package com.peltara.l.registration;

import android.text.TextUtils;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.app.core.device.LocaleUtils;
import com.peltara.identifier.DeviceMetadataAggregator;
import com.peltara.identifier.MetadataKey;
import com.peltara.pcp.feature.CommonRegistrationParameters;
import com.peltara.pcp.feature.PcpFeatureSource;
import com.peltara.plugin.partnercommons.MsisdnProvider;
import com.peltara.plugin.ui.common.routing.ReferrerStore;
import com.peltara.push.PushRegistration;
import com.peltara.push.PushRegistrationCallbacks;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Calendar;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;

public class RegistrationParametersProvider implements PcpFeatureSource
{

    private final Logger mLogger = LoggerFactory.getLogger(RegistrationParametersProvider.class);

    private final DeviceMetadataAggregator restSettings;
    private final PushRegistrationCallbacks deviceInfo;
    private final AccountSettingsProvider accountInfo;
    private final MsisdnProvider partnerInfo;
    private final ReferrerStore localeProvider;
    /**
     * Used as the host of every parameters object built here.
     */
    private final String clientId;

    public RegistrationParametersProvider(DeviceMetadataAggregator deviceMetadataAggregator,
                                          PushRegistrationCallbacks deviceInfo,
                                          AccountSettingsProvider accountInfo,
                                          MsisdnProvider partnerInfo,
                                          ReferrerStore localeProvider,
                                          String clientId)
    {

        this.restSettings = deviceMetadataAggregator;
        this.deviceInfo = deviceInfo;
        this.accountInfo = accountInfo;
        this.partnerInfo = partnerInfo;
        this.localeProvider = localeProvider;
        this.clientId = clientId;
    }

    /**
     * Anonymous variant: it returns the same parameters as getRegistrationParameters, but the
     * partner token is never added.
     */
    @Override
    public Observable<CommonRegistrationParameters> observeState()
    {
        mLogger.debug("getAnonymousRegistrationParameters");
        return buildRegistrationParameters(true);
    }

    @Override
    public Observable<CommonRegistrationParameters> getRegistrationParameters()
    {
        mLogger.debug("getRegistrationParameters");
        return buildRegistrationParameters(false);
    }

    private Observable<CommonRegistrationParameters> buildRegistrationParameters(
            final boolean anonymous)
    {
        // fromCallable runs call() on each subscription and delivers any exception it throws
        // through onError rather than to the caller of this method.
        return Observable.fromCallable(new Callable<CommonRegistrationParameters>() {
            @Override
            public CommonRegistrationParameters call() {
                PushRegistration registration = deviceInfo.getRegistration();
                CommonRegistrationParameters.Builder builder = CommonRegistrationParameters.builder();
                builder.setHost(clientId);
                // Port is always 443, whatever clientId holds.
                builder.setPort(443);
                builder.setReferrer(localeProvider.getReferrer());
                builder.setTimeZone(Calendar.getInstance().getTimeZone().getID());
                builder.setLocale(LocaleUtils.toTag(Locale.getDefault()));
                // Without a push registration, neither the token nor the token type is set on the
                // builder.
                if (registration != null) {
                    builder.setPushToken(registration.getRegistrationId());
                    builder.setPushTokenType(registration.getType());
                }
                // getSettings() is called twice, once to test for a GUID and once to read it; with
                // no GUID nothing is set.
                if (accountInfo.getSettings().hasAccountGuid()) {
                    builder.setAccountGuid(accountInfo.getSettings().getAccountGuid());
                }

                EnumMap<MetadataKey, Object> deviceMetadata = restSettings.getData();
                Map<String, Object> pcpKeys = new HashMap<>();
                // Walks every MetadataKey constant and copies only non-null values, keyed by the
                // constant's getValue() string; a key the aggregator left out returns null from
                // the EnumMap and is skipped.
                for (MetadataKey key : EnumSet.allOf(MetadataKey.class)) {
                    Object val = deviceMetadata.get(key);
                    if (val != null) {
                        pcpKeys.put(key.getValue(), val);
                    }
                }
                // Only the non-anonymous path adds the partner token, keyed by getSourceName();
                // TextUtils.isEmpty drops a null or empty token, and put replaces any metadata
                // entry that has the same key.
                if(!anonymous) {
                    String token = partnerInfo.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        pcpKeys.put(partnerInfo.getSourceName(), token);
                    }
                }
                builder.setDeviceInfoMap(pcpKeys);
                return builder.build();
            }
        });
    }
}
