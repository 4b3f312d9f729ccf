/*
 * Hashes a LoadedLibrariesManifest by turning it into bytes through the given ManifestConverter
 * and passing them to the inherited hashBytes. It declares and supports only that exact message
 * class, so subclasses are not matched.
 */
package com.peltara.newsroom.telemetry.ignore.filter;

import com.peltara.bluffdale.messages.types.LoadedLibrariesManifest;
import com.peltara.metron.TypedMessageHasher;
import com.squareup.wire.Message;

/**
 * LoadedLibrariesManifestEncoder knows how to hash a LoadedLibrariesManifest.
 */
public class LoadedLibrariesManifestEncoder extends TypedMessageHasher<LoadedLibrariesManifest> {
    private final ManifestConverter converter;

    public LoadedLibrariesManifestEncoder(ManifestConverter converter) {
        this.converter = converter;
    }

    @Override
    public int hashTyped(LoadedLibrariesManifest other) {
        return hashBytes(converter.convert(other));
    }

    @Override
    public Class<? extends Message> getMessageClass() {
        return LoadedLibrariesManifest.class;
    }

    @Override
    public boolean supports(Class<? extends Message> klass) {
        return LoadedLibrariesManifest.class.equals(klass);
    }
}
