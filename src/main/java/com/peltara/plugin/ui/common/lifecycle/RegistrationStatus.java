package com.peltara.plugin.ui.common.lifecycle;

/**
 * The state of a registration an ErrorStateSource reports; ERROR comes with its cause.
 */
public enum RegistrationStatus {
    IN_PROGRESS,
    FINISHED,
    ERROR
}
