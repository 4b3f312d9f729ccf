/*
 * Immutable AutoValue type whose only value is a report identifier string.
 */
package com.peltara.breachreportcore;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BreachReportModel {

    public abstract String getReportId();
}
