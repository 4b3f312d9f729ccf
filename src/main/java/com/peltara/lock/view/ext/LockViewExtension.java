/*
 * Declares an empty interface that only inherits the members of StatusChange.
 */
package com.peltara.lock.view.ext;

import com.peltara.plugin.ui.common.home.status.model.StatusChange;

public interface LockViewExtension extends StatusChange {
}
