package com.peltara.plugin.evsaza.internal;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * One downloaded command as it travels in {@link EvsazaComponent#EXTRA_COMMAND}: its type
 * (subject), id, source (issuer), JSON payload and timestamp.
 */
@AutoValue
public abstract class CommandIntent implements Parcelable {

    public abstract String command();

    public abstract String commandId();

    public abstract String source();

    public abstract String payload();

    public abstract long timestamp();

    public static CommandIntent create(String payload, String commandId, String source, String command,
                                       long timestamp) {
        return new AutoValue_CommandIntent(command, commandId, source, payload, timestamp);
    }
}
