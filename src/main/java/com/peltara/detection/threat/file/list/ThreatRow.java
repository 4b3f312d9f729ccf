/*
 * Abstract AutoValue class declaring no property accessors, so its instances hold no values.
 */
package com.peltara.detection.threat.file.list;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ThreatRow {
}
