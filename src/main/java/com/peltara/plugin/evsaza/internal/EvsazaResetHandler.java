/*
 * Reacts to command start and stop callbacks by broadcasting to the launcher. start() announces a
 * reset with ACTION_RESET; stop() wipes the token store, the stored SMS token and the stored JTI,
 * then broadcasts the sync action that EvsazaTokenSynchronizer listens for, so tokens are
 * registered again.
 */
package com.peltara.plugin.evsaza.internal;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.peltara.core.launcher.AasLauncherBroadcaster;
import com.peltara.evsaza.di.CommandCallback;
import com.peltara.evsaza.EvsazaDatastore;

public class EvsazaResetHandler implements CommandCallback {
    private final Context context;
    private final AasLauncherBroadcaster broadcaster;
    private final EvsazaCommandSource tokenStore;
    private final EvsazaDatastore datastore;

    public EvsazaResetHandler(Application context, AasLauncherBroadcaster broadcaster, EvsazaCommandSource tokenStore, EvsazaDatastore datastore) {
        this.context = context;
        this.broadcaster = broadcaster;
        this.tokenStore = tokenStore;
        this.datastore = datastore;
    }

    @Override
    public void start() {
         Intent intent = createResetIntent();
         broadcaster.send(this.context, intent);
    }

    @Override
    public void stop() {
        // Local state is cleared before the sync broadcast is sent, so when the synchronizer
        // handles it the datastore holds no SMS token and a new one is generated instead of the
        // old one being re-sent.
        tokenStore.clear();
        datastore.setSmsStaticToken(null);
        datastore.storeJti(0L);
        requestTokenSync();
    }

    protected Intent createResetIntent() {
        return broadcaster.createIntent().setAction(EvsazaComponent.ACTION_RESET);
    }

    public void requestTokenSync() {
        Intent intent = broadcaster.createIntent().setAction(EvsazaTokenSynchronizer.syncAction);
        broadcaster.send(this.context, intent);
    }
}
