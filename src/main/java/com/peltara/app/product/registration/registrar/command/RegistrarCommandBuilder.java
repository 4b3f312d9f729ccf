package com.peltara.app.product.registration.registrar.command;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.peltara.evsaza.CommandBuilder;
import com.peltara.evsaza.EvsazaCommand;
import com.peltara.modules.business.common.notifier.internal.Notifier;
import com.peltara.pushtoken.PushTokenSigningKeyDetails;
import com.peltara.snap.token.SnapTokenAdapters;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.json.JSONObject;

/**
 * A CommandBuilder for the "snap_token" subject of the registrar command. The registrar pushes the
 * signing key it registered for this device's push token; the command hands it to the Notifier,
 * whose subject feeds the SNAP access token request (ClientSource waits for the next signing key).
 */
public class RegistrarCommandBuilder implements CommandBuilder {

    private static final Logger LOGGER = LoggerFactory.getLogger(RegistrarCommandBuilder.class);

    private final Notifier notifier;

    public RegistrarCommandBuilder(Notifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public EvsazaCommand makeCommandForPayload(JSONObject payload, String messageId) {
        LOGGER.debug("makeCommandForPayload for message {}", messageId);
        return new SnapTokenCommand(payload, messageId, notifier);
    }

    @Override
    public String getIssuer() {
        return "registrar";
    }

    @Override
    public String getSubject() {
        return "snap_token";
    }

    /**
     * The implementation of the registrar snap_token command.
     */
    static class SnapTokenCommand extends EvsazaCommand {
        private final JSONObject payload;
        private final Notifier notifier;
        private final Gson jsonParser;

        private SnapTokenCommand(JSONObject payload, String messageId, Notifier notifier) {
            super(messageId);
            this.payload = payload;
            this.notifier = notifier;
            // The snap adapters hold the Gson adapter of PushTokenSigningKeyDetails.
            this.jsonParser = new GsonBuilder().registerTypeAdapterFactory(SnapTokenAdapters.create()).create();
        }

        /**
         * Only the newest signing key counts, so an older command is dropped.
         */
        @Override
        public boolean dropIfOlder() {
            return true;
        }

        @Override
        public String getIssuer() {
            // These values must stay in step with the builder's getIssuer and getSubject.
            return "registrar";
        }

        @Override
        public String getSubject() {
            return "snap_token";
        }

        @Override
        public Runnable getActionForCommand() {
            // Parsing runs when the action runs. A payload without all three properties fails in
            // the builder of PushTokenSigningKeyDetails and nothing is passed on.
            return () -> {
                PushTokenSigningKeyDetails details =
                        jsonParser.fromJson(payload.toString(), PushTokenSigningKeyDetails.class);
                if (details == null) {
                    LOGGER.warn("snap_token command {} without signing key details", getCommandId());
                    return;
                }
                notifier.onSigningKeyReceived(details);
            };
        }
    }
}
