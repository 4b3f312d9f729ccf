package com.peltara.plugin.evsaza.internal;

import android.content.Intent;

import com.peltara.core.launcher.AasLauncher;

/**
 * Handles the evsaza broadcasts: {@link EvsazaComponent#ACTION_RESET} fetches the waiting
 * commands, {@link EvsazaComponent#ACTION_COMMAND} runs one of them.
 */
public class EvsazaCommandReceiver implements AasLauncher {
    private final EvsazaComponent component;

    public EvsazaCommandReceiver(EvsazaComponent component) {
        this.component = component;
    }

    @Override
    public void handleIntent(Intent intent) {
        if (EvsazaComponent.ACTION_RESET.equals(intent.getAction())) {
            component.fetchCommands();
        } else if (EvsazaComponent.ACTION_COMMAND.equals(intent.getAction())) {
            CommandIntent command = intent.getParcelableExtra(EvsazaComponent.EXTRA_COMMAND);
            if (command != null) {
                component.execute(command);
            }
        }
    }

    @Override
    public String[] getActions() {
        return new String[] { EvsazaComponent.ACTION_RESET, EvsazaComponent.ACTION_COMMAND };
    }
}
