/*
 * Base for alert rows in a RecyclerView. Subclasses must fill a row from a ThreatRow and its
 * position, and may override reset, which does nothing here.
 */
package com.peltara.identityprotectionuiview.monitoring.alert.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltara.detection.threat.file.list.ThreatRow;
import com.peltara.detection.threat.file.list.holder.ThreatViewHolder;

public abstract class AlertItemViewHolder extends RecyclerView.ViewHolder implements ThreatViewHolder {
    protected AlertItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ThreatRow row, int position);

    public void reset() {

    }
}
