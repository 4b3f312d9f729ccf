package com.peltara.backup;

import rx.Observable;

/**
 * The user's backup choices: what is backed up (pictures, contacts, call history) and whether
 * backups wait for Wi-Fi, with a stream of the keys that change.
 */
public interface BackupState {

    boolean isPicturesEnabled();

    void setPicturesEnabled(boolean state);

    boolean isContactsEnabled();

    void setContactsEnabled(boolean state);

    boolean isCallHistoryEnabled();

    void setCallHistoryEnabled(boolean state);

    boolean isBackupOnWifiEnabled();

    void setBackupOnWifiEnabled(boolean state);

    /** Emits the key of each setting that changes. */
    Observable<String> observeChanges();
}
