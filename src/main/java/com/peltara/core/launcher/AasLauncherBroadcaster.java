package com.peltara.core.launcher;

import android.content.Context;
import android.content.Intent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;

/**
 * Sends in-app broadcasts to the registered {@link AasLauncher}s. Each intent goes, on one
 * background thread and in the order sent, to every launcher that lists its action.
 */
public class AasLauncherBroadcaster {
    private static final Logger log = LoggerFactory.getLogger(AasLauncherBroadcaster.class);

    private final Provider<Set<AasLauncher>> launchers;
    private final Executor executor;

    public AasLauncherBroadcaster(Provider<Set<AasLauncher>> launchers) {
        this(launchers, Executors.newSingleThreadExecutor());
    }

    AasLauncherBroadcaster(Provider<Set<AasLauncher>> launchers, Executor executor) {
        this.launchers = launchers;
        this.executor = executor;
    }

    /**
     * A new, empty intent for the caller to give an action and extras.
     */
    public Intent createIntent() {
        return new Intent();
    }

    public void send(Context context, Intent intent) {
        final Intent copy = new Intent(intent).setPackage(context.getPackageName());
        executor.execute(() -> dispatch(copy));
    }

    private void dispatch(Intent intent) {
        String action = intent.getAction();
        boolean handled = false;
        for (AasLauncher launcher : launchers.get()) {
            if (action != null && Arrays.asList(launcher.getActions()).contains(action)) {
                handled = true;
                try {
                    launcher.handleIntent(intent);
                } catch (RuntimeException e) {
                    log.error("[aas] {} failed on {}", launcher.getClass().getSimpleName(), action, e);
                }
            }
        }
        if (!handled) {
            log.warn("[aas] No launcher handles {}", action);
        }
    }
}
