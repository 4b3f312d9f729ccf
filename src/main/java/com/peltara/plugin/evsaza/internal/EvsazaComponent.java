package com.peltara.plugin.evsaza.internal;

import com.peltara.evsaza.Command;
import com.peltara.evsaza.CommandBuilder;
import com.peltara.evsaza.EvsazaCommand;
import com.peltara.evsaza.EvsazaGuidProvider;
import com.peltara.evsaza.EvsazaMetrics;
import com.peltara.evsaza.EvsazaMetrics.EvsazaMetric;
import com.peltara.evsaza.android.CommandDownloaderFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the device's waiting commands (each is then broadcast as {@link #ACTION_COMMAND}) and
 * runs a broadcast command through the builder registered for its issuer and subject.
 */
public class EvsazaComponent {
    private static final Logger log = LoggerFactory.getLogger(EvsazaComponent.class);

    /** Broadcast for one downloaded command, carried in {@link #EXTRA_COMMAND}. */
    public static final String ACTION_COMMAND = "com.peltara.plugin.evsaza.ACTION_COMMAND";
    public static final String EXTRA_COMMAND = "com.peltara.plugin.evsaza.EXTRA_COMMAND";
    /** Broadcast asking for the waiting commands to be fetched. */
    public static final String ACTION_RESET = "com.peltara.plugin.evsaza.ACTION_RESET";

    private final EvsazaMetrics metrics;
    private final CommandResultBroadcaster resultBroadcaster;
    private final CommandDownloaderFactory downloaderFactory;
    private final EvsazaGuidProvider guidProvider;
    private final CommandBuilderMap registry;
    /** Timestamp of the newest command run, per issuer and subject. */
    private final Map<Command, Long> lastRun = new HashMap<>();

    public EvsazaComponent(EvsazaMetrics metrics, CommandResultBroadcaster resultBroadcaster,
                           CommandDownloaderFactory downloaderFactory, EvsazaGuidProvider guidProvider,
                           CommandBuilderMap registry) {
        this.metrics = metrics;
        this.resultBroadcaster = resultBroadcaster;
        this.downloaderFactory = downloaderFactory;
        this.guidProvider = guidProvider;
        this.registry = registry;
    }

    public void fetchCommands() {
        downloaderFactory.create(guidProvider.getGuid()).downloadCommands(resultBroadcaster);
    }

    /**
     * Runs the command unless no builder knows it, or it is older than one already run and asks
     * to be dropped then.
     */
    public synchronized void execute(CommandIntent commandIntent) {
        Command key = new Command(commandIntent.source(), commandIntent.command());
        metrics.sendMetric(EvsazaMetric.COMMAND_RECEIVED, commandIntent.commandId(), false);
        CommandBuilder builder = registry.get(key);
        if (builder == null) {
            metrics.sendMetric(EvsazaMetric.COMMAND_UNKNOWN, commandIntent.commandId(), true);
            return;
        }
        EvsazaCommand command;
        try {
            command = builder.makeCommandForPayload(new JSONObject(commandIntent.payload()), commandIntent.commandId());
        } catch (JSONException e) {
            log.error("[evsaza] Unreadable payload for {}", key.getIssuer() + "/" + key.getSubject(), e);
            metrics.sendMetric(EvsazaMetric.COMMAND_FAILED, commandIntent.commandId(), true);
            return;
        }
        Long newest = lastRun.get(key);
        if (command.dropIfOlder() && newest != null && commandIntent.timestamp() < newest) {
            metrics.sendMetric(EvsazaMetric.COMMAND_DROPPED_OLDER, commandIntent.commandId(), true);
            return;
        }
        lastRun.put(key, newest == null ? commandIntent.timestamp() : Math.max(newest, commandIntent.timestamp()));
        try {
            command.getActionForCommand().run();
            metrics.sendMetric(EvsazaMetric.COMMAND_EXECUTED, commandIntent.commandId(), false);
        } catch (RuntimeException e) {
            log.error("[evsaza] Command {} failed", command, e);
            metrics.sendMetric(EvsazaMetric.COMMAND_FAILED, commandIntent.commandId(), true);
        }
    }
}
