package com.peltara.permission.telemetry

/**
 * [TelemetryPermissionState]
 *
 * This object specifies the state of a telemetry permission.
 *
 * @param name is the telemetry permission name
 *
 * @param oldValue this is the permission value before the update of the state
 *
 * @param newValue this is the permission value at the time of the update
 *
 * @param isInitialState tells the listener whether this is an initial state; initial states without a change are not sent.
 */
data class TelemetryPermissionState(
    val name: String,
    val oldValue: Boolean,
    val newValue: Boolean,
    val isInitialState: Boolean
)
