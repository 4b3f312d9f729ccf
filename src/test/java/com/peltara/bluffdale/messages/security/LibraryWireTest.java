package com.peltara.bluffdale.messages.security;

import static org.junit.Assert.assertEquals;

import com.peltara.bluffdale.enums.DigestAlgorithm;
import com.squareup.wire.Wire;

import java.util.Collections;

import okio.ByteString;
import org.junit.Test;

public class LibraryWireTest {

    @Test
    public void loadedLibraryRecordParsesBackEqual() throws Exception {
        // The library telemetry stores each loaded library as these bytes and parses them back.
        Digest sha256 = new Digest.Builder()
                .algo(DigestAlgorithm.DIGEST_ALGORITHM_SHA256)
                .digest(ByteString.of((byte) 1, (byte) 2, (byte) 3))
                .build();
        File file = new File.Builder()
                .path("/system/lib/libc.so")
                .size(1024L)
                .mode(0755)
                .uid(0)
                .mtime(1700000000L)
                .digests(Collections.singletonList(sha256))
                .build();
        Library library = new Library.Builder()
                .file_attributes(file)
                .first_observed("2024-01-01T00:00:00Z")
                .currently_loaded(true)
                .build();

        Library parsed = new Wire().parseFrom(library.toByteArray(), Library.class);

        assertEquals(library, parsed);
        assertEquals(DigestAlgorithm.DIGEST_ALGORITHM_SHA256, parsed.file_attributes.digests.get(0).algo);
    }
}
