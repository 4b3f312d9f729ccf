/*
 * Turns a snapshot of device settings into local threat records for five configuration
 * classifications. checkStatus loads the stored CONFIG threats once, maps each setting to ACTIVE
 * or RESOLVED, and passes each pair with that list to reportThreat. reportThreat stores a new
 * threat when a condition is active and no threat of its classification exists. It resolves the
 * existing one when the condition has cleared, and each change is sent to the listener.
 */
package com.peltara.riskyconfig.internal

import com.peltara.androidcommons.util.UuidGenerator
import com.peltara.change.events.threat.Classification
import com.peltara.riskyconfig.RiskyConfigListener
import com.peltara.riskyconfig.RiskyConfigStatus
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.peltara.threat.ThreatRepository
import com.peltara.threat.ThreatResponse
import com.peltara.threat.Threats
import com.peltara.threatcore.model.ClassifiedThreat
import java.util.Date

class RiskyConfigThreatDetector(
    private val threatLoader: ThreatRepository,
    private val threatDataStore: ThreatRepository,
    private val listener: RiskyConfigListener,
    private val uuidUtils: UuidGenerator,
    private val logger: Logger
) {

    constructor(threatLoader: ThreatRepository,
                threatDataStore: ThreatRepository,
                riskyConfigListener: RiskyConfigListener) : this(threatLoader,
                threatDataStore,
                riskyConfigListener,
                UuidGenerator(),
                LoggerFactory.getLogger(RiskyConfigThreatDetector::class.java))

    enum class ThreatState {
        ACTIVE, RESOLVED,
    }

    fun checkStatus(status: RiskyConfigStatus) {
        logger.debug("{} Local riskyConfigStatus: {}", TAG, status)
        // Read once for all five checks, so a threat created during this call isn't in the list,
        // but each classification is checked only once per call.
        val configThreats = threatLoader.findByType(Threats.ThreatType.CONFIG)
        // Encryption and screen lock are threats when off, so isDeviceEncryptionEnabled false
        // gives ACTIVE, while the other three settings are threats when on.
        reportThreat(
            Classification.UNENCRYPTED,
            ThreatState.ACTIVE.takeIf { !status.isDeviceEncryptionEnabled } ?: ThreatState.RESOLVED,
            configThreats
        )
        reportThreat(
            Classification.UNKNOWN_SOURCES_ENABLED,
            ThreatState.ACTIVE.takeIf { status.isCanInstallNonMarketApps } ?: ThreatState.RESOLVED,
            configThreats
        )
        reportThreat(
            Classification.DEVELOPER_MODE_ENABLED,
            ThreatState.ACTIVE.takeIf { status.isDeveloperSettingsEnabled } ?: ThreatState.RESOLVED,
            configThreats
        )
        reportThreat(
            Classification.USB_DEBUGGING_ENABLED,
            ThreatState.ACTIVE.takeIf { status.isUsbDebuggingEnabled } ?: ThreatState.RESOLVED,
            configThreats
        )
        reportThreat(
            Classification.NO_DEVICE_LOCK,
            ThreatState.ACTIVE.takeIf { !status.isScreenLockEnabled } ?: ThreatState.RESOLVED,
            configThreats
        )
    }

    fun reportThreat(classification: Classification, threatState: ThreatState, threatList: List<Threats>) {
        val threat = findThreat(threatList, classification)
        // ACTIVE with a stored threat, or RESOLVED with none, does nothing, so repeating a check
        // with unchanged settings sends no notification.
        if (threatState == ThreatState.ACTIVE) {
            if (threat == null) {
                val event = ClassifiedThreat(
                    classification.name,
                    Date(System.currentTimeMillis()),
                    false,
                    null,
                    null,
                    uuidUtils.generateUuid(),
                    classification.name,
                    null,
                    ThreatResponse.NOTIFY.value,
                    Threats.ThreatSource.LOCAL.value,
                    "medium"
                )
                // Its return value is unused, and this store call comes before the listener is
                // told.
                threatDataStore.getConfigThreatUri(event)
                listener.onNotification(event)
            }
        } else if (threat != null && threatDataStore.resolve(threat.id)) {
            // Re-read after resolve so the listener gets the updated record rather than the list
            // entry; if resolve returns false or this read is null, nothing is sent.
            val resolvedThreat = threatLoader.getThreat(threat.id)
            if (resolvedThreat != null) {
                listener.onNotification(resolvedThreat)
            }
        }
    }

    private fun findThreat(list: List<Threats>, classification: Classification): ClassifiedThreat? {
        // The list must hold only ClassifiedThreat, because each entry is cast. Returns the first
        // match, or null for an empty list or no match.
        return (list.map { it as ClassifiedThreat }).firstOrNull { it.classification == classification }
    }

    companion object {
        private const val TAG = "[RiskyConfig]"
    }
}
