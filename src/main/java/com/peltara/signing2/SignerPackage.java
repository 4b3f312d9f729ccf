/*
 * Whitelist key pairing a signer hash with an optional package hash, where a null package hash on
 * either side acts as a wildcard in equals. Both arrays are stored as given, and only the signer
 * must be non-null.
 */
package com.peltara.signing2;

import com.peltara.buffer.HexEncoder;

import java.util.Arrays;

import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * A signer hash together with an optional package hash.
 */
public class SignerPackage {

    private final byte[] signer;
    private final byte[] packageHash;

    public SignerPackage(byte[] signer, byte[] packageHash) {
        if (signer == null) {
            throw new IllegalArgumentException("Signer cannot be null");
        }

        this.signer = signer;
        this.packageHash = packageHash;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof SignerPackage)) {
            return false;
        }
        if (other == this) {
            return true;
        }

        SignerPackage o = (SignerPackage) other;

        boolean signersEqual = java.util.Arrays.equals(this.signer, o.signer);

        boolean packagesEqual = true;
        // A missing package hash on either side matches any package
        if (packageHash != null && o.packageHash != null) {
            packagesEqual = java.util.Arrays.equals(packageHash, o.packageHash);
        }

        return signersEqual && packagesEqual;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the signer, so an entry (S, null) and a probe (S, H) land in
        // the same HashSet bucket. If the package hash were hashed too, the two would usually land
        // in different buckets and the wildcard comparison in equals would never run.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(53, 671);
        hashCodeBuilder.append(signer);
        return hashCodeBuilder.toHashCode();
    }

    @Override
    public String toString() {
        String output = "Signer: " + HexEncoder.encodeToString(signer) + ", ";
        output += "package: " + HexEncoder.encodeToString(packageHash);
        return output;
    }
}
