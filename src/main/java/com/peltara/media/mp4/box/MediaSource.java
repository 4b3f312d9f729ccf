package com.peltara.media.mp4.box;

import com.peltara.scan.asset.Asset;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

/** Represents sources of MP4 file data. */
public interface MediaSource extends Asset {

    /** Gets the size of the stream in bytes. */
    long getSize2();

    /** Gets any errors that have been detected according to how the consumer defined them. */
    Set<BoxValidationException> getErrors();

    /** Gets an input stream for reading the source. */
    InputStream getInputStream()
        throws IOException;

}
