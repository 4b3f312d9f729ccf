package com.peltara.buffer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 digest helpers.
 *
 */
public class Sha1Digest {

    /**
     * Computes a sha1 digest by reading the stream in 16 KiB chunks.
     * @param stream
     * @return
     * @throws NoSuchAlgorithmException
     * @throws IOException
     */
    static public byte[] digest2(InputStream stream)
        throws NoSuchAlgorithmException,IOException
    {
        // Reads to end of stream but never closes it; the caller keeps ownership.
        MessageDigest md = MessageDigest.getInstance("SHA1");
        byte[] buf = new byte[16*1024];
        int len = 0;
        while ( (len = stream.read(buf)) != -1) {
            md.update(buf,0,len);
        }
        return md.digest();
    }

    /**
     * Computes a sha1 digest using a memory mapped file channel.
     *
     * @param stream
     * @return
     * @throws NoSuchAlgorithmException
     * @throws IOException
     */
    static public byte [] digestFile(FileInputStream stream)
        throws NoSuchAlgorithmException,IOException
    {
        MessageDigest md = MessageDigest.getInstance("SHA1");
        FileChannel fc = stream.getChannel();
        try {
            // Maps from position 0 whatever the stream's current position. Closing the channel
            // below also closes the FileInputStream.
            md.update(fc.map(FileChannel.MapMode.READ_ONLY,0,fc.size())); //MappedByteBuffer
        } finally {
            fc.close();
        }
        return md.digest();
    }

    static public byte[] digestString(String str) throws NoSuchAlgorithmException {
        MessageDigest sha1 = MessageDigest.getInstance("SHA1");
        // getBytes uses the platform default charset, so non-ASCII strings can digest differently
        // on different platforms.
        return sha1.digest(str.getBytes());
    }
}
