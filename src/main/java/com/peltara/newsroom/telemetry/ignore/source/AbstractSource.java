package com.peltara.newsroom.telemetry.ignore.source;

import com.peltara.newsroom.telemetry.ignore.Uploader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * A source that uploads the entries of its registry's next notification.
 */
public abstract class AbstractSource<T, P> {

    private static final Logger LOG = LoggerFactory.getLogger(AbstractSource.class);

    private final Uploader<Collection<T>, P> uploader;

    protected AbstractSource(Uploader<Collection<T>, P> uploader) {
        this.uploader = uploader;
    }

    /**
     * Waits for the next notification of this source's entries and uploads them then.
     */
    public void requestUpload() {
        getListenerRegistry().addListener(new ListenerRegistry.Listener<T>() {
            @Override
            public void onEntries(Map<URI, T> entries) {
                LOG.debug("[{}] uploading {} {} entries", getSourceType(), entries.size(), getSourceName());
                uploader.upload(new ArrayList<>(entries.values()));
            }
        });
    }

    protected abstract SourceType getSourceType();

    protected abstract ListenerRegistry<T> getListenerRegistry();

    protected abstract String getSourceName();
}
