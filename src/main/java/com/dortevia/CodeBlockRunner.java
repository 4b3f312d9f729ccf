/*
 * Runs a caller's CodeBlockListener when the configuration store holds an entry under the given
 * name whose variableType is "Code Block". A name missing from the store, or a missing store, is
 * reported to the server as a "newCodeBlock" event through the Dispatcher queue. runCodeBlock
 * queues one retry on the SdkCore task queue when the first attempt does not run the listener,
 * while runCodeBlockIfPresent tries only once. Failures are logged, not thrown.
 */
package com.dortevia;

import com.dortevia.sdk.CodeBlockListener;

import java.util.Date;

import org.json.JSONObject;

public class CodeBlockRunner {

    public static CodeBlockRunner instance;

    public static CodeBlockRunner getInstance() {
        if (instance != null) return instance;
        instance = new CodeBlockRunner();
        return instance;
    }

    /**
     * Only the first attempt pushes an unknown name; the queued retry passes false, so each call
     * reports the name at most once, and the listener runs only if the entry exists when the
     * queued task runs.
     */
    public void runCodeBlock(String name, CodeBlockListener listener) {
        if (!runIfExists(name, listener, true))
            runWhenReady(name, listener);
    }

    public void runCodeBlockIfPresent(String name, CodeBlockListener listener) {
        runIfExists(name, listener, true);
    }

    public final boolean runIfExists(String name, CodeBlockListener listener, boolean pushIfAbsent) {
        try {
            ConfigStore store = SdkCore.getInstance().getConfigStore();
            if (store != null) {
                JSONObject blocks = store.getCodeBlocks();
                if (blocks != null && blocks.has(name)) {
                    JSONObject block = blocks.getJSONObject(name);
                    // An entry with this name but another variableType returns false without
                    // pushing, because the push branches apply only to a missing name or a missing
                    // store.
                    if(block.has("variableType") && block.getString("variableType").equals("Code Block")) {
                        listener.run();
                        return true;
                    }
                } else {
                    if (pushIfAbsent)
                        pushCodeBlock(name);
                }
            } else {
                if (pushIfAbsent)
                    pushCodeBlock(name);
            }

        } catch (Exception e) {
            Logger.log("Problem running code block sync", e);
        }
        return false;
    }

    public final void runWhenReady(final String name, final CodeBlockListener listener) {
        try {
            Task task = new Task() {
                @Override
                public void onCancel() {
                    super.onCancel();
                }

                @Override
                public void onRun() {
                    super.onFinish();
                    runIfExists(name, listener, false);
                }
            };
            SdkCore.getInstance().getTaskQueue().enqueue(task);
        } catch (Exception e) {
            Logger.log("Problem running code block sync", e);
        }
    }

    public final void pushCodeBlock(final String name) {

        if (!SdkCore.getInstance().isConnected()) {
            return;
        }

        Dispatcher.getInstance().getQueue().enqueue(new Task() {
            @Override
            public void onRun() {
                super.onRun();

                try {
                    // Login and connection are checked again here because either may change
                    // between queueing and running; the outer check only avoids queueing while
                    // disconnected.
                    if (!SdkCore.getInstance().isLoggedIn() || !SdkCore.getInstance().isConnected()) {
                        return;
                    }

                    JSONObject data = new JSONObject();
                    data.put("name", name);
                    data.put("variableType", "Code Block");
                    data.put("created_at", new Date());
                    Dispatcher.getInstance().emit("newCodeBlock", data);

                } catch (Exception e) {
                    Logger.log("error pushing codeBlock to server", e);
                }
            }
        });

    }

}
