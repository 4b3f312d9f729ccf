/*
 * Wraps a Wire Library message describing one library: file attributes, install name, version,
 * first and last observed times, and the loaded flag. Instances come from LoadedLibraryBuilder,
 * from parse on stored bytes, or from messages the refresh task rebuilds. toByteArray and parse
 * give the stored byte form, and toLibrary copies the wrapped data back out as a plain Library.
 */
package com.peltara.newsroom.telemetry.ignore.filter;

import okio.ByteString;

import com.peltara.bluffdale.enums.DigestAlgorithm;
import com.peltara.bluffdale.messages.security.Digest;
import com.peltara.bluffdale.messages.security.File;
import com.peltara.bluffdale.messages.security.Library;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.util.Collections;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public class LoadedLibrary {
    /**
     * One shared Wire instance parses every stored library.
     */
    private final static Wire wire = new Wire();

    private final Library library;

    protected LoadedLibrary(Library library) {
        this.library = library;
    }

    public File getFileAttributes() {
        return library.file_attributes;
    }

    public String getFirstObserved() {
        return library.first_observed;
    }

    public String getInstallName() {
        return library.install_name;
    }

    public String getLastObserved() {
        return library.last_observed;
    }

    public String getPath() {
        // Reads through file_attributes, which LoadedLibraryBuilder and the refresh task's rebuilt
        // messages always set.
        return library.file_attributes.path;
    }

    public Integer getVersion() {
        return library.version;
    }

    public Boolean isCurrentlyLoaded() {
        return library.currently_loaded;
    }

    byte[] toByteArray() {
        return library.toByteArray();
    }

    @Override
    public int hashCode() {
        // Hashing and equality both rest on the wrapped message alone, so wrappers of equal
        // messages are equal and hash alike.
        final HashCodeBuilder builder = new HashCodeBuilder(361, 631);
        builder.append(library);

        return builder.toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Exact class comparison, so a subclass instance never equals a plain LoadedLibrary.
        return other != null && LoadedLibrary.class == other.getClass()
                && library.equals(((LoadedLibrary) other).library);
    }

    static LoadedLibrary parse(byte[] data) throws IOException {
        return new LoadedLibrary(wire.parseFrom(data, Library.class));
    }

    /**
     * File attributes are always copied; every other field is passed to the builder only when it
     * is non-null.
     */
    public static com.peltara.bluffdale.messages.security.Library toLibrary(LoadedLibrary lib) {
        // @formatter:off
        Library.Builder libBuilder =
        		new Library.Builder()
                        .file_attributes(lib.getFileAttributes());
        
        if(lib.getInstallName() != null) {
        	libBuilder.install_name(lib.getInstallName());
        }

        if(lib.getVersion() != null) {
        	libBuilder.version(lib.getVersion());
        }
        
        if(lib.getFirstObserved() != null) {
        	libBuilder.first_observed(lib.getFirstObserved());
        }
        
        if(lib.getLastObserved() != null) {
        	libBuilder.last_observed(lib.getLastObserved());
        }
        
        if(lib.isCurrentlyLoaded() != null) {
        	libBuilder.currently_loaded(lib.isCurrentlyLoaded());
        }
       	
        // @formatter:on
        return libBuilder.build();
    }

    /**
     * Collects library-level fields and file-level fields in two separate builders; build3 joins
     * the file attributes into the library message. Each setter returns this for chaining.
     */
    public static class LoadedLibraryBuilder {
        private final Library.Builder libraryBuilder = new Library.Builder();
        private final File.Builder fileBuilder = new File.Builder();

        public LoadedLibraryBuilder setFirstObserved(String firstObserved) {
            libraryBuilder.first_observed(firstObserved);
            return this;
        }

        public LoadedLibraryBuilder setLastObserved(String lastObserved) {
            libraryBuilder.last_observed(lastObserved);
            return this;
        }

        public LoadedLibraryBuilder setPath(String path) {
            fileBuilder.path(path);
            return this;
        }

        public LoadedLibraryBuilder setSize(long size) {
            fileBuilder.size(size);
            return this;
        }

        public LoadedLibraryBuilder setCurrentlyLoaded(Boolean currentlyLoaded) {
            libraryBuilder.currently_loaded(currentlyLoaded);
            return this;
        }

        public LoadedLibraryBuilder setMode(int mode) {
            fileBuilder.mode(mode);
            return this;
        }

        public LoadedLibraryBuilder setUid(int uid) {
            fileBuilder.uid(uid);
            return this;
        }

        public LoadedLibraryBuilder setGid(int gid) {
            fileBuilder.gid(gid);
            return this;
        }

        public LoadedLibraryBuilder setCtime(long ctime) {
            fileBuilder.ctime(ctime);
            return this;
        }

        public LoadedLibraryBuilder setMtime(long mtime) {
            fileBuilder.mtime(mtime);
            return this;
        }

        public LoadedLibraryBuilder setAtime(long atime) {
            fileBuilder.atime(atime);
            return this;
        }

        public LoadedLibraryBuilder setSha256Digest(byte[] digest) {
            // SHA-256 digests are 32 bytes, so any other length is rejected; a null array fails
            // when its length is read.
            if (digest.length != 32) {
                throw new IllegalArgumentException("Unexpected sh256 digest length");
            }
            com.peltara.bluffdale.messages.security.Digest d = new Digest.Builder()
                    .algo(DigestAlgorithm.DIGEST_ALGORITHM_SHA256).digest(ByteString.of(digest))
                    .build();
            // Replaces any earlier digest list with this single digest.
            fileBuilder.digests(Collections.singletonList(d));
            return this;
        }

        public LoadedLibrary build3() {
            // Builds from the builders' current state, so calling it again after more setters
            // yields a new library that reflects them.
            return new LoadedLibrary(libraryBuilder.file_attributes(fileBuilder.build()).build());
        }
    }

}
