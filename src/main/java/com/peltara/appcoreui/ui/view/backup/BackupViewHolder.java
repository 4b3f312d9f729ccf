package com.peltara.appcoreui.ui.view.backup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for Backup View Holders
 */
public abstract class BackupViewHolder extends RecyclerView.ViewHolder {

    /**
     * Creates a BackupViewHolder for the given item view
     */
    protected BackupViewHolder(View itemView) {
        super(itemView);
    }
}
