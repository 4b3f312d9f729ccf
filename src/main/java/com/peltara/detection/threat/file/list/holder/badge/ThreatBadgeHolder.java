/*
 * Interface with no members, so implementers owe no methods at all.
 */
package com.peltara.detection.threat.file.list.holder.badge;

public interface ThreatBadgeHolder {
}
