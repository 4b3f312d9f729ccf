package com.peltara.newsroom.telemetry.manifest.filter;

import com.peltara.bluffdale.messages.security.Library;
import com.peltara.bluffdale.messages.types.LoadedLibrariesManifest;
import com.peltara.newsroom.telemetry.ignore.filter.LoadedLibrary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Builds the loaded libraries manifest event from library entries.
 */
public class LibrariesEventBuilder {

    /**
     * Libraries are sorted by path, so the same libraries always give the same manifest.
     */
    public LoadedLibrariesManifest build(Collection<LoadedLibrary> libraries) {
        List<LoadedLibrary> sorted = new ArrayList<>(libraries);
        Collections.sort(sorted, new Comparator<LoadedLibrary>() {
            @Override
            public int compare(LoadedLibrary a, LoadedLibrary b) {
                return a.getPath().compareTo(b.getPath());
            }
        });
        List<Library> messages = new ArrayList<>(sorted.size());
        for (LoadedLibrary library : sorted) {
            messages.add(LoadedLibrary.toLibrary(library));
        }
        return new LoadedLibrariesManifest.Builder().libraries(messages).build();
    }
}
