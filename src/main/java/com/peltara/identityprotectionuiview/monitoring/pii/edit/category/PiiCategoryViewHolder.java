/*
 * Base for PII category rows in a RecyclerView. Subclasses must implement bind, which receives
 * only the adapter position, and clear.
 */
package com.peltara.identityprotectionuiview.monitoring.pii.edit.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltara.detection.threat.source.model.ThreatSourceStore;

public abstract class PiiCategoryViewHolder extends RecyclerView.ViewHolder implements ThreatSourceStore {

    protected PiiCategoryViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position);
    public abstract void clear();
}
