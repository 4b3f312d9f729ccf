package com.peltara.plugin.ui.forcedupdate;

/**
 * What the forced update screen shows: the title and message of the forced update config.
 */
public final class ForcedUpdateModel {
    private final String title;
    private final String message;

    public ForcedUpdateModel(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
