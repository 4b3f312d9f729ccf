/*
 * Contract for filling one item's icon, title and description placeholder views from a single
 * ThreatModel.
 */
package com.peltara.plugin.ui.threateducationui.encyclopedia.threats;

import android.view.View;

import com.peltara.plugin.ui.threateducationui.encyclopedia.model.ThreatModel;

public interface ThreatItemBinder {
    void bindItem(ThreatModel threat, View iconPlaceholder, View titlePlaceHolder, View descriptionPlaceholder);
}
