package com.peltara.devadmin.prefs

import android.app.Application
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import com.peltara.DeviceAdminReceiver
import com.peltara.component.ApplicationOnCreateListener
import com.peltara.devadmin.DeviceAdminStore
import com.peltara.permission.telemetry.TelemetryPermissionState
import rx.subjects.BehaviorSubject

/**
 * At app start, reads whether this app is an active device admin, publishes it as the initial
 * telemetry state and stores it. A stored value that differs from the current one (the state
 * changed while the app was not running) becomes the old value, so the change is reported.
 */
class DeviceAdminPolicy(
    private val application: Application,
    private val store: DeviceAdminStore,
    private val eventSubject: BehaviorSubject<TelemetryPermissionState>
) : ApplicationOnCreateListener {

    override fun onCreate() {
        val devicePolicyManager =
            application.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val active = devicePolicyManager.isAdminActive(
            ComponentName(application, DeviceAdminReceiver::class.java)
        )
        val previous = if (store.hasPermissionState()) store.getPermissionState() else active
        store.setPermissionState(active)
        eventSubject.onNext(
            TelemetryPermissionState(
                name = TELEMETRY_PERMISSION_NAME_DEVICE_ADMIN,
                oldValue = previous,
                newValue = active,
                isInitialState = true
            )
        )
    }

    companion object {
        /**
         * This name is reported in the telemetry event, so changing it changes what is reported.
         */
        const val TELEMETRY_PERMISSION_NAME_DEVICE_ADMIN: String = "device_admin_permission"
    }
}
