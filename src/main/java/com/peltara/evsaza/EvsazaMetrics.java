package com.peltara.evsaza;

/**
 * Reports what happened to push commands.
 */
public interface EvsazaMetrics {

    void sendMetric(EvsazaMetric metricKey, String commandId, boolean isCommandRejection);

    enum EvsazaMetric {
        COMMAND_RECEIVED,
        COMMAND_EXECUTED,
        COMMAND_UNKNOWN,
        COMMAND_DROPPED_OLDER,
        COMMAND_FAILED,
        INITIATOR_REJECTED
    }
}
