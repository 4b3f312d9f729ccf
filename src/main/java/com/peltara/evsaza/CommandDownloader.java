package com.peltara.evsaza;

/**
 * Fetches the commands waiting for this device from the push message service.
 */
public interface CommandDownloader {

    /**
     * Downloads the waiting commands and reports each one to the callback, then calls
     * {@link CommandProcessedCallback#onAllCommandsProcessed()}.
     */
    void downloadCommands(CommandProcessedCallback callback);

    interface CommandProcessedCallback {
        void onCommandProcessed(String guid, String category, String type, org.json.JSONObject payload, long timestamp);

        void onAllCommandsProcessed();
    }
}
