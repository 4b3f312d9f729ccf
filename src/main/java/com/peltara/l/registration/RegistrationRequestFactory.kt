/*
 * Builds request parameters for anonymous registration and for device settings, each wrapped in an
 * Observable that assembles a fresh value from the injected providers at every subscription. Both
 * set host, port, referrer, time zone, locale and an optional push token; only registration adds
 * the MSISDN token and device OS. Nothing is read from the providers until a subscriber arrives.
 */
package com.peltara.l.registration

import android.text.TextUtils
import androidx.core.os.LocaleListCompat
import com.peltara.app.core.device.LocaleUtils
import com.peltara.pcp.event.PcpEventSource
import com.peltara.plugin.partnercommons.MsisdnProvider
import com.peltara.plugin.partnercommons.TokenGenerator
import com.peltara.plugin.ui.common.routing.ReferrerStore
import com.peltara.push.PushRegistrationCallbacks
import com.peltara.registration.anonymous.parameters.AnonymousRegistrationParameters
import com.peltara.y0.v.m.t.model.DeviceSettingsParameters
import rx.Observable
import java.util.Calendar
import java.util.Locale

class RegistrationRequestFactory(
    private val mPushTokenManager: PushRegistrationCallbacks,
    private val mTokenGenerator: TokenGenerator,
    private val mMsisdnProvider: MsisdnProvider,
    private val mReferrerStore: ReferrerStore,
    private val mServerHost: String
) : PcpEventSource {

    companion object {}
    
    override fun observeEvents(): Observable<AnonymousRegistrationParameters> {

        // fromCallable runs the block once per subscriber, so a token is generated here only when
        // someone subscribes.
        return Observable.fromCallable {
            AnonymousRegistrationParameters.builder().apply {

                this.setHost(mServerHost)
                this.setPort(443)

                this.setReferrer(mReferrerStore.referrer)

                // Ensure that there is a MSISDN Token
                val msisdnToken = mMsisdnProvider.token;

                // An empty or null stored token counts as missing.
                if(!TextUtils.isEmpty(msisdnToken)) {
                    setMsisdnTokenV2(msisdnToken)
                }
                // Generate a Token and write it out if there isn't one yet saved
                else {
                    val newToken = mTokenGenerator.generateToken()
                    // Saving before use means the next registration finds this token and reuses it
                    // instead of generating another.
                    mMsisdnProvider.saveToken(newToken)
                    setMsisdnTokenV2(newToken)
                }

                val cal = Calendar.getInstance()
                val tz = cal.timeZone
                this.setTimeZone(tz.id)
                this.setLocale(LocaleUtils.toTag(Locale.getDefault()))
                this.setDeviceOS("Android")

                // With no push registration, both push fields are left unset.
                mPushTokenManager.registration?.let {
                    setPushToken(it.registrationId)
                    setPushTokenType(it.type)
                }

            }.build()
        }
    }

    override fun observeStatus(): Observable<DeviceSettingsParameters> {
        return Observable.fromCallable {
            DeviceSettingsParameters.builder().apply {

                this.setHost(mServerHost)
                this.setPort(443)
                this.setReferrer(mReferrerStore.referrer)

                val cal = Calendar.getInstance()
                val tz = cal.timeZone
                this.setTimeZone(tz.id)
                // Takes the first entry of the default locale list, whereas registration uses
                // Locale.getDefault().
                this.setLocale(LocaleUtils.toTag(LocaleListCompat.getDefault().get(0)))

                mPushTokenManager.registration?.let {
                    setPushToken(it.registrationId)
                    setPushTokenType(it.type)
                }
            }.build()
        }
    }
}
