package com.peltara.metron;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.peltara.metron.Metadata;
import com.peltara.components.Components;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helper to build the standard metadata list that is sent with every request.
 */
class MetronMetadataBuilder {

    private final MetronMetadata extraMetadata;
    private final SharedPreferences preferences;

    /**
     * Constructs a {@link MetronMetadataBuilder}.
     *
     * @param context The application context.
     */
    MetronMetadataBuilder(Context context) {
        // Keeps the sequence counter in this private preferences file, so numbering continues
        // across process restarts.
        this(context.getSharedPreferences("MetronEventSender.", Context.MODE_PRIVATE),
                Components.getComponent(MetronComponent.class).getExtraMetadataProvider());
    }

    /**
     * Package private constructor used by the default constructor.
     *
     * @param sharedPrefs The shared preferences.
     * @param extraMetadata The extra metadata provider, may be null.
     */
    MetronMetadataBuilder(SharedPreferences sharedPrefs,
                          MetronMetadata extraMetadata) {
        this.extraMetadata = extraMetadata;
        this.preferences = sharedPrefs;
    }

    /**
     * Builds the standard metadata list that is added to all the events.
     *
     * @return {@code List<Metadata>}
     */
    List<Metadata> buildMetadata(boolean isGzipEvent) {
        List<Metadata> metadata = new ArrayList<>();

        // Entries are appended in a fixed order: platform, compression, sequence, then any extra
        // metadata.
        metadata.add(new Metadata.Builder().key("telemetry.platform").value("android").build());
        if (isGzipEvent) {
            metadata.add(new Metadata.Builder().key("telemetry.compression").value("gzip").build());
        } else {
            metadata.add(new Metadata.Builder().key("telemetry.compression").value("none").build());
        }
        metadata.add(new Metadata.Builder().key("telemetry.sequence").value(nextSequence()).build());

        // A null provider yields only the three standard entries.
        if (extraMetadata != null) {
            Map<String, String> extra = extraMetadata.getMetaDataMap();
            for (Map.Entry<String, String> entry : extra.entrySet()) {
                String value = entry.getValue();
                // Null or empty values are dropped. Keys are added as given, and nothing removes
                // one that repeats a standard key.
                if (!TextUtils.isEmpty(value)) {
                    metadata.add(new Metadata.Builder().key(entry.getKey()).value(value).build());
                }
            }
        }

        return metadata;
    }

    /**
     * Reads, increments and stores the counter. For example, a stored 41 is saved as 42 and "42"
     * is returned. An empty store starts at 0, so the first value is "1". After Integer.MAX_VALUE
     * the value wraps to Integer.MIN_VALUE.
     */
    private String nextSequence() {
        AtomicInteger sequence = new AtomicInteger(preferences.getInt("sequence", 0));
        // apply() writes asynchronously, so the value is returned before it reaches disk.
        preferences.edit().putInt("sequence", sequence.incrementAndGet()).apply();
        return String.valueOf(sequence.intValue());
    }
}
