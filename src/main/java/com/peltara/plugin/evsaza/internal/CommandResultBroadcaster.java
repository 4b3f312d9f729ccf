/*
 * Receives each command result from the command downloader, checks that its category and type pair
 * is registered, and relays it to the launcher as an ACTION_COMMAND broadcast carrying a
 * CommandIntent extra. Pairs that are not registered are only logged, and the end-of-batch
 * callback does nothing.
 */
package com.peltara.plugin.evsaza.internal;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.peltara.core.launcher.AasLauncherBroadcaster;
import com.peltara.evsaza.Command;
import com.peltara.evsaza.CommandDownloader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.json.JSONObject;

/**
 * Forwards each processed evsaza command to the launcher as a broadcast, but only when the
 * command is registered in the command map.
 */
public class CommandResultBroadcaster implements CommandDownloader.CommandProcessedCallback {
    private static final Logger log = LoggerFactory.getLogger(CommandResultBroadcaster.class);
    private final CommandBuilderMap commandRegistry;
    private final AasLauncherBroadcaster broadcaster;
    private final Context context;

    public CommandResultBroadcaster(CommandBuilderMap commandRegistry, AasLauncherBroadcaster broadcaster, Application context) {
        this.commandRegistry = commandRegistry;
        this.broadcaster = broadcaster;
        this.context = context;
    }
    @Override
    public void onCommandProcessed(String guid, String category, String type, JSONObject payload, long timestamp) {
        // Lookup builds a fresh Command from category and type alone, so a match depends on how
        // the registry compares Command keys; guid, payload and timestamp play no part in the
        // check.
        Command command = new Command(category, type);
        if (!commandRegistry.containsKey(command)) {
            log.error("Unknown evsaza command returned: " + category + " - " + type);
            return;
        }
        Intent intent = broadcaster.createIntent().setAction(EvsazaComponent.ACTION_COMMAND);
        // The payload JSON is flattened with toString before packing, so receivers get text rather
        // than a JSONObject, along with the guid, category, type and timestamp.
        intent.putExtra(EvsazaComponent.EXTRA_COMMAND, CommandIntent.create(payload.toString(), guid, category, type, timestamp));
        broadcaster.send(this.context, intent);
    }

    @Override
    public void onAllCommandsProcessed() {
        // no-op
    }
}
