/*
 * Turns entitler/features messages into runnable commands. makeCommandForPayload wraps the JSON
 * payload and message id in a FeaturesCommand that shares this builder's AccountStateUpdater; no
 * parsing happens yet. When the command's action runs, the payload is parsed with Gson into an
 * EntitlementState and handed to updateAccountState.
 */
package com.peltara.commands.entitler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.peltara.entitlement.model.EntitlementState;
import com.peltara.entitlement.network.EntitlementGsonAdapterFactory;
import com.peltara.evsaza.CommandBuilder;
import com.peltara.evsaza.EvsazaCommand;
import com.peltara.plugin.ui.attsb.account.AccountStateUpdater;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.json.JSONObject;

/**
 * A CommandBuilder implementation for the "features" subject of the entitler command.
 */
public class EntitlerCommandBuilder implements CommandBuilder {

    private static final Logger LOGGER = LoggerFactory.getLogger(EntitlerCommandBuilder.class);

    private final AccountStateUpdater accountSettings;

    public EntitlerCommandBuilder(AccountStateUpdater accountSettings) {
        this.accountSettings = accountSettings;
    }

    @Override
    public EvsazaCommand makeCommandForPayload(JSONObject payload, String messageId) {
        LOGGER.debug("makeCommandForPayload returning " + payload);
        // The payload is not validated here; a malformed payload fails only when the returned
        // command's action runs.
        return new FeaturesCommand(payload, messageId, accountSettings);
    }

    @Override
    public String getIssuer() {
        return "entitler";
    }

    @Override
    public String getSubject() {
        return "features";
    }

    /**
     * The implementation of the entitler features command.
     */
    static class FeaturesCommand extends EvsazaCommand {
        private JSONObject payload;
        private AccountStateUpdater accountSettings;

        /**
         * Each command builds its own Gson in the constructor, so the parsing setup is fixed when
         * the command is created.
         */
        private final Gson jsonParser;

        private FeaturesCommand(JSONObject payload, String messageId,
                AccountStateUpdater accountSettings) {
            super(messageId);
            this.payload = payload;
            this.accountSettings = accountSettings;

            GsonBuilder gsonBuilder = new GsonBuilder();
            // The adapter factory is registered before create() because a built Gson instance
            // cannot take more adapters.
            gsonBuilder.registerTypeAdapterFactory(EntitlementGsonAdapterFactory.create());
            this.jsonParser = gsonBuilder.create();
        }

        @Override
        public boolean dropIfOlder() {
            // Returns true for every payload.
            return true;
        }

        @Override
        public String getIssuer() {
            return "entitler";
        }

        @Override
        public String getSubject() {
            return "features";
        }

        @Override
        public Runnable getActionForCommand() {
            return () -> {
                LOGGER.debug("updateFeaturesAccountSettingsAndProvisioningState for jsonPayload ='" + payload);
                // Gson parses text, so the org.json object is first turned into its string form. A
                // syntax or type mismatch throws here, inside the runnable, and updateAccountState
                // is then not reached.
                EntitlementState state = jsonParser.fromJson(payload.toString(), EntitlementState.class);
                accountSettings.updateAccountState(state);
            };
        }
    }
}
