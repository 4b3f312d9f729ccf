/*
 * Signature verifier that lets scannable resources supply their own identity. For a
 * ScannableResource, its path is used as the package name and its own signature arrays are
 * returned. Every other asset falls back to the PackageSignatureVerifier behaviour.
 */
package com.peltara.appssecurity.security;

import com.peltara.scan.asset.Asset;
import com.peltara.apk.ScannableResource;
import com.peltara.signing2.PackageSignatureVerifier;
import com.peltara.signing2.SignerWhitelist;

public class ApkResourceSignatureHelper extends PackageSignatureVerifier {
    
    public ApkResourceSignatureHelper(SignerWhitelist signerWhitelist) {
        super(signerWhitelist);
    }

    @Override
    protected String getPackageName(Asset res) {
        if (res instanceof ScannableResource) {
            ScannableResource ar = (ScannableResource) res;
            // The path is returned in place of a package name.
            return ar.getPath();
        }
        else {
            return super.getPackageName(res);
        }
    }
    
    @Override
    protected byte[][] getSignatures(Asset res) {
        if (res instanceof ScannableResource) {
            ScannableResource ar = (ScannableResource) res;
            return ar.getSignatures();
        }
        else {
            return super.getSignatures(res);
        }
    }

    
}
