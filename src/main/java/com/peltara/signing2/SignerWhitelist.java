package com.peltara.signing2;

import com.peltara.buffer.ByteUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;

/**
 * A set of signer and package hash pairs. load must run before contains or matchesAny, because the
 * set is null until then.
 */
public class SignerWhitelist {

    private HashSet<SignerPackage> signerSet;

    /**
     * An empty signature array never matches.
     */
    public boolean matchesAny(byte[][] signatures, byte[] packageHash) {
        for (byte[] signature : signatures) {
            SignerPackage signerPackage = new SignerPackage(signature, packageHash);
            if (contains(signerPackage)) {
                return true;
            }
        }

        return false;
    }

    public boolean contains(SignerPackage signerPackage) {
        return signerSet.contains(signerPackage);
    }

    /**
     * Load a signer whitelist from a binary stream.
     * 
     * The stream starts with a varint entry count, followed by records in this form:
     * (bytes) signer; 20 bytes
     * (varint) has_package_hash [0 | 1]
     * (bytes) package_hash; 20 bytes, only present if has_package_hash is 1
     *
     */
    public void load(InputStream input) throws IOException {

        // The varint count is cast to int and also used as the set's initial capacity.
        final int numEntries = (int) ByteUtils.readVarLong(input);
        signerSet = new HashSet<SignerPackage>(numEntries);

        for (int i = 0; i < numEntries; ++i) {

            final int constantHashBytes = 20;
            byte[] packageHash = null;
            byte[] signer = new byte[constantHashBytes];
            new DataInputStream(input).readFully(signer);

            final int hasPackageHash = (int) ByteUtils.readVarLong(input);

            // Any value other than 1 leaves the package hash null, so the entry matches its signer
            // under any package.
            if (hasPackageHash == 1) {
                packageHash = new byte[constantHashBytes];
                new DataInputStream(input).readFully(packageHash);
            }

            SignerPackage signerpackage = new SignerPackage(signer, packageHash);

            signerSet.add(signerpackage);
        }

    }
}
