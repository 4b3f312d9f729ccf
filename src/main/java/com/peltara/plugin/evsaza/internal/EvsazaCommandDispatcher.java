package com.peltara.plugin.evsaza.internal;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.app.membership.GroupMembership;
import com.peltara.components.ComponentSettings;
import com.peltara.evsaza.EvsazaInitiatorParser;
import com.peltara.evsaza.di.CommandCallback;
import com.peltara.push.PushReceiver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Push receiver for the command service: a push that carries an accepted initiator starts a
 * command fetch through the {@link CommandCallback}.
 */
public class EvsazaCommandDispatcher implements PushReceiver {
    private static final Logger log = LoggerFactory.getLogger(EvsazaCommandDispatcher.class);

    private final EvsazaInitiatorParser initiatorParser;
    private final CommandCallback commandCallback;
    private final ComponentSettings settings;
    private final AppPackageHelper packageHelper;
    private final PackageManager packageManager;
    private final String packageName;
    private final GroupMembership membership;

    public EvsazaCommandDispatcher(EvsazaInitiatorParser initiatorParser, CommandCallback commandCallback,
                                   ComponentSettings settings, AppPackageHelper packageHelper,
                                   PackageManager packageManager, String packageName, GroupMembership membership) {
        this.initiatorParser = initiatorParser;
        this.commandCallback = commandCallback;
        this.settings = settings;
        this.packageHelper = packageHelper;
        this.packageManager = packageManager;
        this.packageName = packageName;
        this.membership = membership;
    }

    /**
     * Commands ride on the app's own push registration, so this receiver has no token of its
     * own.
     */
    @Override
    public String getToken() {
        return null;
    }

    @Override
    public boolean isPushIntent(Intent intent) {
        return initiatorParser.isInitiator(intent);
    }

    @Override
    public void handleIntent(Intent intent) {
        if (!membership.isMember()) {
            log.info("[evsaza] Ignoring command push: not a member");
            return;
        }
        if (!initiatorParser.accept(intent)) {
            return;
        }
        if (settings.isVerbose()) {
            log.info("[evsaza] Command push accepted by {} {}", packageName, packageHelper.getVersionName());
        }
        commandCallback.start();
    }
}
