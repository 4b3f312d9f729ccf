package com.peltara.newsroom.telemetry.ignore.filter;

import com.peltara.bluffdale.messages.security.Library;
import com.peltara.bluffdale.messages.types.LoadedLibrariesManifest;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a loaded libraries manifest into the form compared for deduplication: the observation
 * times, which change on every refresh, are left out.
 */
public class ManifestConverter {

    public LoadedLibrariesManifest convert(LoadedLibrariesManifest manifest) {
        List<Library> libraries = new ArrayList<>();
        if (manifest.libraries != null) {
            for (Library library : manifest.libraries) {
                libraries.add(new Library.Builder(library)
                        .first_observed(null)
                        .last_observed(null)
                        .build());
            }
        }
        return new LoadedLibrariesManifest.Builder(manifest).libraries(libraries).build();
    }
}
