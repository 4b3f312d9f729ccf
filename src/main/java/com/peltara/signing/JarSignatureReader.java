/*
 * Groups the signature entries under META-INF in a zip stream by their base name, holding each
 * group's raw bytes in a SignatureFile. collectSignatureFiles reads the stream to its end, so it
 * consumes it. Entries that share a base name fill the two slots of the same SignatureFile.
 */
package com.peltara.signing;

import com.peltara.zip.ZipStreamReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;

public abstract class JarSignatureReader {

    /**
     * META-INF/CERT.RSA gives group 1 "CERT" and group 3 "RSA", while META-INF/CERT.SF gives group
     * 1 "CERT" and a null group 3.
     */
    private static final Pattern signaturePattern = Pattern
            .compile("^META-INF/(.*)\\.((RSA|DSA|EC)|SF)$");

    private HashMap<String, SignatureFile> signatureFiles = new HashMap<String, SignatureFile>();

    public void collectSignatureFiles(ZipStreamReader zipStream) throws IOException {

        ZipStreamReader.ZipStreamEntry entry = null;
        Matcher matcher = signaturePattern.matcher("");
        while ((entry = zipStream.nextEntry()) != null) {
            matcher.reset(entry.getName());
            if (matcher.matches()) {
                InputStream in = entry.openStream();
                storeSignatureBytes(matcher.group(1), matcher.group(3), in);
            }
        }
    }

    private void storeSignatureBytes(String sigName, String extension, InputStream in)
            throws IOException {

        SignatureFile sigFile = getOrCreateFile(sigName);
        // A non-null group 3 means an RSA, DSA or EC entry, whose bytes go to signatureData; SF
        // entries go to blockData. A second entry with the same name and kind overwrites the
        // first.
        if (extension != null) {
            sigFile.setSignatureData(IOUtils.toByteArray(in));
        } else {
            sigFile.setBlockData(IOUtils.toByteArray(in));
        }

    }

    /**
     * get the names of the signers used to sign the jar contents.
     * @return a set containing the names of all certificates
     * that sign the contents of the Jar.
     */
    public Set<String> getSignatureNames() {
        // Returns the map's live key set, so names added later appear in it.
        return signatureFiles.keySet();
    }

    protected SignatureFile getOrCreateFile(String filename) {
        SignatureFile sigFile = signatureFiles.get(filename);
        if (sigFile == null) {
            sigFile = new SignatureFile();
            signatureFiles.put(filename, sigFile);
        }
        return sigFile;
    }

    public class SignatureFile {

        private byte[] blockData;

        private byte[] signatureData;

        public byte[] getSignatureData() {
            return signatureData;
        }

        public void setBlockData(byte[] buf) {
            blockData = buf;
        }

        public void setSignatureData(byte[] buf) {
            signatureData = buf;
        }

        public byte[] getBlockData() {
            return blockData;
        }
    }
}
