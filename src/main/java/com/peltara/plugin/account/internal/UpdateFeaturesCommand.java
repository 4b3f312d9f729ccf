/*
 * Handles "features"/"update_features" commands. The builder wraps the raw body as the payload,
 * and running the command's action queues refreshAction on the injected executor, which calls
 * isFeatureSyncEnabled(false) on the FeatureCache. No fields change after construction.
 */
package com.peltara.plugin.account.internal;

import com.peltara.account.features.FeatureCache;
import com.peltara.evsaza.CommandBuilder;
import com.peltara.evsaza.EvsazaCommand;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * {@code EvsazaCommand} for performing updates to the list of feature toggles enabled for the account.
 */
public class UpdateFeaturesCommand extends EvsazaCommand {

    private static final Logger logger = LoggerFactory.getLogger(UpdateFeaturesCommand.class);

    private final FeatureCache featureStore;
    private final Executor executor;

    UpdateFeaturesCommand(String payload, FeatureCache featureStore, Executor executor) {
        super(payload);
        this.featureStore = featureStore;
        this.executor = executor;
    }

    @Override
    public Runnable getActionForCommand() {
        // Each call returns a new wrapper that only hands off to the executor, so the executor
        // decides which thread runs the store call.
        return new Runnable() {
            @Override
            public void run() {
                executor.execute(refreshAction);
            }
        };
    }
    /**
     * Built once per command. It reads featureStore only when run, after the constructor has
     * assigned it.
     */
    private final Runnable refreshAction = new Runnable(){
        @Override
        public void run() {
            featureStore.isFeatureSyncEnabled(false);
        }
    };

    /**
     * This command should be dropped if a newer command has already been run.
     *
     * @return true
     */
    @Override
    public boolean dropIfOlder() {
        return true;
    }

    @Override
    public String getIssuer() {
        return "features";
    }

    @Override
    public String getSubject() {
        return "update_features";
    }

    /**
     * Returns the same issuer and subject strings as the commands it builds.
     */
    public static class UpdateFeaturesCommandBuilder implements CommandBuilder {
        private final FeatureCache featureStore;
        private final Executor executor;

        public UpdateFeaturesCommandBuilder(FeatureCache store, Executor executor) {
            this.featureStore = store;
            this.executor = executor;
        }

        @Override
        public EvsazaCommand makeCommandForPayload(JSONObject payload, String body) {
            // The parsed JSONObject is ignored; only the raw body string becomes the command
            // payload.
            return new UpdateFeaturesCommand(body, featureStore, executor);
        }

        @Override
        public String getIssuer() {
            return "features";
        }

        @Override
        public String getSubject() {
            return "update_features";
        }
    }
}
