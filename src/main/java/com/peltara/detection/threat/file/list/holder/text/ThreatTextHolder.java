/*
 * A public interface holding no methods; implementing it needs no code.
 */
package com.peltara.detection.threat.file.list.holder.text;

public interface ThreatTextHolder {
}
