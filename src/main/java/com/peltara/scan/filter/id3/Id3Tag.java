package com.peltara.scan.filter.id3;

import com.peltara.scan.filter.Resource;

import java.io.IOException;
import java.io.InputStream;

/**
 * Partial implementation of the ID3 Tag specification.
 *
 */
public interface Id3Tag
	extends Resource
{
    /** ID3 Specification Versions. */
    public enum Version {
        /**
         * Correspond to ID3v2.2, v2.3 and v2.4.
         */
        V2, V3, V4;

        static Version parse(short encoded) throws IOException {
            // The high byte is the major version and the low byte the revision, so 0x0300 gives
            // V3. Any other major version throws.
            byte major = (byte) ((encoded & 0xff00) >> 8);

            if (major == 2) {
                return V2;
            } else if (major == 3) {
                return V3;
            } else if (major == 4) {
                return V4;
            } else {
                throw new IOException("Unsupported ID3v2 version: " + major);
            }
        }
    }

    /**
     * Id3FrameValidator skips any tag that returns false here.
     */
    public boolean isSupported();
    
    /**
     * Get the total size of the tag in bytes.
     *
     * @return bytes
     */
    public long getSize();

    /**
     * Get the {@link Version} of this tag.
     *
     * @return ID3v2 version
     */
    public Version getVersion();

    public int getHeaderSize();

    public InputStream getInputStream();
}
