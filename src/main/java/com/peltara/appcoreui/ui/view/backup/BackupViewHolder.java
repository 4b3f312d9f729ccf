package com.peltara.appcoreui.ui.view.backup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for Backup View Holders
 */
public abstract class BackupViewHolder extends RecyclerView.ViewHolder {

    /**
     * Creates a BackupViewHolder
     */
    protected BackupViewHolder() {
        // Passes null to the superclass constructor. Subclasses supply no view here.
        super(null);
    }
}
