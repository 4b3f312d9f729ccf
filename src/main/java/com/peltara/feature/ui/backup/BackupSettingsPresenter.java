package com.peltara.feature.ui.backup;

import com.peltara.backup.BackupState;

import rx.Subscription;

/**
 * Shows the stored backup settings on the screen's switches and stores the user's changes.
 */
public class BackupSettingsPresenter {
    private final BackupSettingsView view;
    private final BackupState state;
    private final BackupSettingsResources resources;
    private Subscription changes;

    public BackupSettingsPresenter(BackupSettingsView view, BackupState state, BackupSettingsResources resources) {
        this.view = view;
        this.state = state;
        this.resources = resources;
    }

    /** Shows the settings and follows their changes until {@link #unbind()}. */
    public void bind() {
        view.setPhotosBackupVisible(true);
        view.setPhotosBackupEnabled(true);
        view.setCallLogsBackupVisible(true);
        view.setCallLogsBackupEnabled(true);
        showState();
        unbind();
        changes = state.observeChanges().subscribe(key -> showState());
    }

    public void unbind() {
        if (changes != null) {
            changes.unsubscribe();
            changes = null;
        }
    }

    public void onContactsBackupChanged(boolean enabled) {
        state.setContactsEnabled(enabled);
    }

    public void onPhotosBackupChanged(boolean enabled) {
        state.setPicturesEnabled(enabled);
        view.setPhotosBackupSummary(enabled ? resources.getPhotosEnabledLabel() : resources.getPhotosLabel());
    }

    public void onCallLogsBackupChanged(boolean enabled) {
        state.setCallHistoryEnabled(enabled);
        view.setCallLogsBackupSummary(enabled ? resources.getCallLogsEnabledLabel() : resources.getCallLogsLabel());
    }

    public void onWifiOnlyChanged(boolean enabled) {
        state.setBackupOnWifiEnabled(enabled);
    }

    private void showState() {
        view.setContactsBackupChecked(state.isContactsEnabled());
        boolean photos = state.isPicturesEnabled();
        view.setPhotosBackupChecked(photos);
        view.setPhotosBackupSummary(photos ? resources.getPhotosEnabledLabel() : resources.getPhotosLabel());
        boolean callLogs = state.isCallHistoryEnabled();
        view.setCallLogsBackupChecked(callLogs);
        view.setCallLogsBackupSummary(callLogs ? resources.getCallLogsEnabledLabel() : resources.getCallLogsLabel());
        view.setWifiOnlyChecked(state.isBackupOnWifiEnabled());
    }
}
