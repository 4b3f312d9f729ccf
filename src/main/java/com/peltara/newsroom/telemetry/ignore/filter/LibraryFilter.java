package com.peltara.newsroom.telemetry.ignore.filter;

import java.net.URI;
import java.util.List;

/**
 * Tells which library URIs belong to this app and which name the same library.
 */
public interface LibraryFilter {

    /**
     * True when the library belongs to this app and is the same library as one in the list.
     */
    boolean matchesAny(URI libraryUri, List<URI> librariesList);

    boolean isSameLibrary(URI uri1, URI uri2);

    boolean isAppLibrary(URI libraryUri);
}
