package com.peltara.devadmin.prefs

import com.peltara.devadmin.DeviceAdminListener
import com.peltara.permission.telemetry.TelemetryPermissionState
import rx.subjects.BehaviorSubject

/**
 * Publishes device admin enable and disable as telemetry permission changes. The old value is the
 * last one published; with none published yet, it is the opposite of the new value.
 */
class DeviceAdminEventSource(
    private val eventSubject: BehaviorSubject<TelemetryPermissionState>
) : DeviceAdminListener {

    override fun onPasswordChanged() {}

    override fun onPasswordFailed() {}

    override fun onPasswordSucceeded() {}

    override fun onEnabled() {
        publish(true)
    }

    override fun onDisableRequested(): String? = null

    override fun onDisabled() {
        publish(false)
    }

    private fun publish(granted: Boolean) {
        val previous = if (eventSubject.hasValue()) eventSubject.value.newValue else !granted
        eventSubject.onNext(
            TelemetryPermissionState(
                name = DeviceAdminPolicy.TELEMETRY_PERMISSION_NAME_DEVICE_ADMIN,
                oldValue = previous,
                newValue = granted,
                isInitialState = false
            )
        )
    }
}
