/*
 * Abstract type that is both a UI Leaf and a LockFeatureGroup and adds no members.
 */
package com.peltara.appcoreui.ui.view.tp.pages.device;

import com.peltara.lock.base.LockFeatureGroup;
import com.peltara.plugin.ui.common.leaf.Leaf;

public abstract class DevicePageView implements Leaf, LockFeatureGroup {}
