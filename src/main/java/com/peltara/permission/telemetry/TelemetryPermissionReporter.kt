package com.peltara.permission.telemetry

import com.peltara.androidcommons.util.DateUtils
import com.peltara.metron.MetronEventSender
import com.peltara.component.ApplicationOnCreateListener
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import permissions.DevicePermissions
import javax.inject.Provider
import rx.Observable
import rx.Scheduler
import rx.functions.Action1
import rx.functions.FuncN
import java.util.ArrayList
import java.util.Date

/**
 * [TelemetryPermissionReporter]
 *
 * This class is responsible for reacting to changes in the telemetry permission objects
 * and sending them as a [DevicePermissions] event.
 */
class TelemetryPermissionReporter(
    private val telemetryPermissionState: Provider<Set<@JvmSuppressWildcards Observable<TelemetryPermissionState?>>>,
    private val metronEventSender: MetronEventSender,
    private val backgroundScheduler: Scheduler
) : ApplicationOnCreateListener {

    private val logger: Logger = LoggerFactory.getLogger(TelemetryPermissionReporter::class.java)

    override fun onCreate() {

        // The provider supplies a set of observables, each emitting the state of one telemetry permission.
        Observable
            .combineLatest(telemetryPermissionState.get(), NonNullPermissionCollector)
            .observeOn(backgroundScheduler)
            .subscribeOn(backgroundScheduler)
            .subscribe(Action1<List<TelemetryPermissionState>> { data ->
                logger.debug("[Telemetry Permission] => data change received, data.size = ${data.size}")
                // Data holding only unchanged initial states is dropped here, before any event is
                // built.
                if (hasMeaningfulChanges(data)) sendMetronEvent(data)
            })
    }

    private fun toDevicePermission(state: TelemetryPermissionState): DevicePermissions.Permission {
        return DevicePermissions.Permission.Builder()
            .name(state.name)
            .new_state(state.newValue)
            .previous_state(state.oldValue)
            .build()
    }

    /**
     * Send the permission changes through the Metron event sender.
     */
    private fun sendMetronEvent(data: List<TelemetryPermissionState>) {
        // A second guard for empty data. hasMeaningfulChanges already returns false for an empty
        // list.
        if (data.isEmpty()) return
        logger.debug("[Telemetry Permission] sendMetronEvent called, telemetryPermissions size = ${data.size}")
        // Every state in data goes into one event, including unchanged initial ones, once any
        // entry qualifies.
        val permission = DevicePermissions.Builder()
            .changes(data.map { toDevicePermission(it) })
            .timestamp(DateUtils.formatIso8601WithColonOffset(Date()))
            .build()
        metronEventSender.send(permission)
    }

    /**
     * Initial states whose value did not change are skipped;
     * events are only sent when at least one other state is present.
     */
    private fun hasMeaningfulChanges(data: List<TelemetryPermissionState>): Boolean {
        // Returns true as soon as one entry is not an initial state with equal old and new values.
        // An empty list returns false.
        var hasInitial = false
        for (state in data) {
            // Initial states are skipped only when unchanged. An initial state whose value changed
            // counts as meaningful.
            if (state.isInitialState && !hasInitial && state.oldValue == state.newValue) {
                continue
            }
            hasInitial = true
            break
        }
        return hasInitial
    }

    private object NonNullPermissionCollector : FuncN<List<TelemetryPermissionState>> {
        override fun call(vararg args: Any?): List<TelemetryPermissionState> {
            val states = ArrayList<TelemetryPermissionState?>()
            for (t in args) {
                // Null states (sources that report nothing on this device) and arguments of any
                // other type are dropped, so the list can be shorter than the number of sources.
                if (t is TelemetryPermissionState) {
                    states.add(t)
                }
            }
            @Suppress("UNCHECKED_CAST")
            return states.toList() as List<TelemetryPermissionState>
        }
    }
}
