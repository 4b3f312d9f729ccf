/*
 * Empty interface; ThreatAdapter.createViewHolder names it as its return type.
 */
package com.peltara.detection.threat.file.list.holder;

public interface ThreatViewHolder {
}
