package com.peltara.app.core.scheduler;

/**
 * How often a scheduler task runs. OFF keeps the task from being started at all.
 */
public enum Frequency {
    OFF,
    BIHOURLY,
    DAILY,
    WEEKLY
}
