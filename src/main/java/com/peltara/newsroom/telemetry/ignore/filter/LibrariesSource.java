/*
 * Supplies the library-specific settings for a generic telemetry source: the source type, the
 * shared library listener registry, and the name "libraries". That name matches the registry's
 * source names and the name the refresh task passes to complete.
 */
package com.peltara.newsroom.telemetry.ignore.filter;

import com.peltara.newsroom.telemetry.ignore.Uploader;
import com.peltara.newsroom.telemetry.ignore.source.AbstractSource;
import com.peltara.newsroom.telemetry.ignore.source.ListenerRegistry;
import com.peltara.newsroom.telemetry.ignore.source.SourceType;

import java.util.Collection;

public class LibrariesSource<P> extends AbstractSource<LoadedLibrary, P> {

    public LibrariesSource(Uploader<Collection<LoadedLibrary>, P> upload) {
        super(upload);
    }

    @Override
    protected SourceType getSourceType() {
        return LibrarySourceTypes.LIBRARIES;
    }

    @Override
    protected ListenerRegistry<LoadedLibrary> getListenerRegistry() {
        return LibraryListenerRegistry.INSTANCE;
    }

    @Override
    protected String getSourceName() {
        return "libraries";
    }

}
