/*
 * Adds no methods of its own to StatusChange; implementers meet only that contract.
 */
package com.peltara.detection.badge;

import com.peltara.plugin.ui.common.home.status.model.StatusChange;

public interface ScanBadge extends StatusChange {
}
