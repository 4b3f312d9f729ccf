package com.peltara.acron.scheduler.internal;

/**
 * Lists constraints that a task must satisfy before it can be executed.
 */
enum ExecutionConstraint {

    /**
     * Each constant is a key in the map returned by ExecutionStore.getConstraints.
     */
    TIMING,

    CHARGING,

    BATTERY_STATUS,

    DEVICE_IDLE, NETWORK_TYPE
}
