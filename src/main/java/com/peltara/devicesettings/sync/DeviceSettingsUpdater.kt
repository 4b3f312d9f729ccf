/*
 * Compares the device's current locale tag and time zone ID with the values last saved in
 * DeviceSettingsStorage and, when a token is present and either differs, publishes a
 * DeviceSettingsUpdate on metronSubject. There are two entry points, onCreate at application start
 * and onReceive from DeviceSettingsChangeListener, and both gate on isSyncNeeded before calling
 * sendDeviceSettings. onCreate can instead defer that check until registrationResultObservable
 * emits or migrationResultObservable emits true, depending on activation, group membership and the
 * token. After a successful publish the current values are written back to storage, so the next
 * comparison reacts only to a newer change.
 */
package com.peltara.devicesettings.sync

import android.text.TextUtils
import androidx.core.os.LocaleListCompat
import com.peltara.androidcommons.util.DateUtils
import com.peltara.androidcommons.util.UuidGenerator
import com.peltara.component.ApplicationOnCreateListener
import com.peltara.app.membership.GroupMembership
import com.peltara.plugin.account.internal.devicesettings.DeviceSettingsStorage
import com.peltara.account.features.AccountSettingsProvider
import com.peltara.account.features.TokenHolder
import com.peltara.account.features.UserSettings
import com.peltara.app.core.device.LocaleUtils
import com.peltara.plugin.lmscommons.devicesettings.DeviceSettingsChangeListener
import com.peltara.pcp.event.PcpEventSource
import com.peltara.y0.v.service.DeviceCheckService
import com.peltara.settings.events.DeviceSettingsUpdate
import com.peltara.settings.events.shared.LanguageSettings
import com.peltara.settings.events.user.TimeSettings
import com.squareup.wire.Message
import org.slf4j.LoggerFactory
import java.util.Calendar
import java.util.Date
import java.util.Locale
import rx.subjects.PublishSubject
import rx.Observable
import rx.Scheduler

/**
 * registrar and registrarParametersFactory feed the status fetch that sendDeviceSettings starts,
 * while the three GroupMembership values decide which deferred branch onCreate takes.
 */
internal class DeviceSettingsUpdater(
    private val registrar: DeviceCheckService,
    private val registrarParametersFactory: PcpEventSource,
    private val masterTokenStore: TokenHolder,
    private val deviceSettingsStorage: DeviceSettingsStorage,
    private val backgroundScheduler: Scheduler,
    private val metronSubject: PublishSubject<Message>,
    private val uuidUtils: UuidGenerator,
    private val account: AccountSettingsProvider,
    private val registrationResultObservable: Observable<UserSettings>,
    private val migrationResultObservable: Observable<Boolean>,
    private val flexDDeprecationFeatureGroup: GroupMembership,
    private val flexDDeprecationLocalFeatureGroup: GroupMembership,
    private val migrationRemoteFeatureGroup: GroupMembership
) : DeviceSettingsChangeListener, ApplicationOnCreateListener {

    private val log = LoggerFactory.getLogger(DeviceSettingsUpdater::class.java)

    override fun onCreate() {
        log.info("applicationOnCreate")

        // The when takes the first matching branch, so an immediate sync wins. The two deferred
        // branches cannot both match, because flexd eligibility needs activated to be not true and
        // migration eligibility needs it to be exactly true.
        when {
            isSyncNeeded() -> sendDeviceSettings()
            isFlexdEligible() -> {
                log.info("[Registrar] New User is eligible to send device settings to metron")
                // This subscribes to every registration result, not only the first, and
                // isSyncNeeded is evaluated again at each emission with the token and settings
                // read fresh.
                registrationResultObservable
                    .observeOn(backgroundScheduler)
                    .subscribe(
                        {
                            if (isSyncNeeded()) {
                                sendDeviceSettings()
                            } else {
                                log.info(
                                    "[Registrar] Skipping to send device settings to metron. " +
                                            "isRegistrarUser ${!masterTokenStore.token.isNullOrEmpty()}, " +
                                            "settings changed ${isSettingsChangedState()}"
                                )
                            }
                        }, { error ->
                            log.error("[Registrar] Skipping to send device settings to metron", error)
                        }
                    )
            }
            isMigrationEligible() -> {
                log.info("[Migration] User is eligible to send device settings to metron")
                // filter then first waits for the first true migration result and then completes,
                // ignoring any false results. If the source completes without emitting true, first
                // signals an error, which the error handler below logs.
                migrationResultObservable.filter { it }.first()
                    .observeOn(backgroundScheduler)
                    .subscribe(
                        {
                            if (isSyncNeeded()) {
                                sendDeviceSettings()
                            } else {
                                log.info(
                                    "[Migration] Skipping to send device settings to metron. " +
                                            "isRegistrarUser ${!masterTokenStore.token.isNullOrEmpty()}, " +
                                            "settings changed ${isSettingsChangedState()}"
                                )
                            }
                        },
                        { error ->
                            log.error(
                                "[Migration] Skipping to send device settings to metron",
                                error
                            )
                        }
                    )
            }
            else -> {
                log.info("[Flexd] Skipping to send device settings to metron.")
            }
        }
    }

    /**
     * On a settings-change callback the sync runs at once only when a token exists and a value
     * differs; otherwise the current token and change state are logged.
     */
    override fun onReceive() {
        log.info("onReceive")
        if (isSyncNeeded()) {
            sendDeviceSettings()
        } else {
            log.info(
                "Skipping to send device settings to metron. " +
                        "isRegistrar: ${!masterTokenStore.token.isNullOrEmpty()}," +
                        " settings changed ${isSettingsChangedState()}"
            )
        }
    }

    /**
     * A non-empty token with a stored time zone that differs from the current one gives true. A
     * null or empty token gives false whatever the settings are.
     */
    private fun isSyncNeeded() = !masterTokenStore.token.isNullOrEmpty() && isSettingsChangedState()

    private fun isFlexdEligible(): Boolean {
        val accountSettings = account.settings
        return accountSettings.activated != true && flexDDeprecationFeatureGroup.isMember()
    }

    /**
     * TextUtils.isEmpty counts null as empty, so a missing token qualifies, together with
     * activation and membership in both the remote and the local group.
     */
    private fun isMigrationEligible(): Boolean {
        val accountSettings = account.settings
        return accountSettings.activated == true && migrationRemoteFeatureGroup.isMember()
                && flexDDeprecationLocalFeatureGroup.isMember()
                && TextUtils.isEmpty(masterTokenStore.token)
    }

    private fun isSettingsChangedState() = isLanguageChanged() || isTimeZoneChanged()

    private fun sendDeviceSettings() {
        log.info("initiate updateDeviceSettings")

        // The settings publish and the registrar fetch are two independent subscriptions. Neither
        // waits for the other, and the fetch's values and errors are discarded.
        createDeviceSettingsObservable().subscribe(
            { result -> handleResult(result) },
            { error -> handleError(error) }
        )

        createRegistrarUpdateObservable()
            .subscribe(
                { // do nothing
                },
                { // do nothing
                }
            )
    }

    /**
     * fromCallable postpones the token check and the build until subscription, which runs on
     * backgroundScheduler.
     */
    private fun createDeviceSettingsObservable(): Observable<Boolean> {
        return Observable.fromCallable {
            // The token is read again here because the subscription runs later on another thread.
            // Returning false leads handleResult to log that conditions were not met and to save
            // nothing.
            if (masterTokenStore.token.isNullOrEmpty()) {
                return@fromCallable false
            }

            val updateSettingsBuilder = DeviceSettingsUpdate.Builder()

            // Only the fields that changed are set. For example, if only the time zone differs,
            // language_settings stays unset, while timestamp and trace_id are filled in on every
            // message.
            if (isLanguageChanged()) {
                updateSettingsBuilder.language_settings = LanguageSettings(
                    LocaleUtils.toTag(deviceLocale)
                )
            }

            if (isTimeZoneChanged()) {
                updateSettingsBuilder.time_settings = TimeSettings(Calendar.getInstance().timeZone.id)
            }

            updateSettingsBuilder.timestamp = DateUtils.formatIso8601WithColonOffset(Date())
            updateSettingsBuilder.trace_id = uuidUtils.generateUuid()

            // Success here means only that the message was pushed to the subject's subscribers. It
            // does not mean it was delivered anywhere.
            metronSubject.onNext(updateSettingsBuilder.build())

            return@fromCallable true
        }.subscribeOn(backgroundScheduler).observeOn(backgroundScheduler)
    }

    /**
     * Storage is updated only on true. When nothing is saved, the stored values still differ from
     * the device, so the next check tries again.
     */
    private fun handleResult(result: Boolean) {
        if (result) {
            log.info("Device settings was successfully updated")
            saveDeviceSettings()
        } else {
            log.info("Unable to send device settings to metron. Reason: conditions are not met")
        }
    }

    private fun handleError(error: Throwable) {
        log.error("Error while sending device settings (timezone/locale) to metron", error)
    }

    private fun createRegistrarUpdateObservable(): Observable<Boolean> {
        // Each status emitted by observeStatus triggers a registrar.fetchStatus call with that
        // status.
        return registrarParametersFactory.observeStatus()
            .flatMap { registrar.fetchStatus(it) }
            .subscribeOn(backgroundScheduler)
            .observeOn(backgroundScheduler)
    }

    /**
     * This takes the first entry of the default locale list; the !! throws if that entry is null.
     */
    private val deviceLocale: Locale get() = LocaleListCompat.getDefault().get(0)!!

    /**
     * The same toTag conversion is used when saving, so the stored and current tags are compared
     * in one format.
     */
    private fun isLanguageChanged() =
            LocaleUtils.toTag(deviceLocale) != deviceSettingsStorage.getLanguage()

    private fun isTimeZoneChanged() =
            Calendar.getInstance().timeZone.id != deviceSettingsStorage.getTimeZone()

    /**
     * The values are read again at save time rather than taken from the message that was sent. If
     * the locale or zone changed in between, the newer value is the one stored.
     */
    private fun saveDeviceSettings() {
        deviceSettingsStorage.setLanguage(LocaleUtils.toTag(deviceLocale))
        deviceSettingsStorage.setTimeZone(Calendar.getInstance().timeZone.id)
    }

}
