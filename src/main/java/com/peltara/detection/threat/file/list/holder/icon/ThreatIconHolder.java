/*
 * No operations are declared, so this interface imposes no behavior.
 */
package com.peltara.detection.threat.file.list.holder.icon;

public interface ThreatIconHolder {
}
