/*
 * Loads a list of Signature objects at construction from a string-array resource that the
 * component's manifest metadata points to.
 */
package com.peltara.net;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.slf4j.LoggerFactory;

import java.util.LinkedList;
import java.util.List;

public class SignatureVerifier {

    private final PackageManager packageManager;
    private final Context context;
    private final List<Signature> signatures;

    public SignatureVerifier(Context context) throws PackageManager.NameNotFoundException {
        LoggerFactory.getLogger(SignatureVerifier.class);

        this.signatures = new LinkedList<>();

        this.context = context;
        this.packageManager = context.getPackageManager();

        // Lets figure out what signatures we want to bind to
        signatures.addAll(loadBoundSignatures());
    }

    /**
     * Looks up service info for a component built from the context and its own class, so the
     * context must be a declared service, or NameNotFoundException propagates out of the
     * constructor; the "boundSignatures" metadata value is used as a string-array resource id.
     */
    List<Signature> loadBoundSignatures() throws PackageManager.NameNotFoundException {

        // Here we are grabbing them at runtime from the metadata resource indicated in the manifest file
        int signatures = packageManager.getServiceInfo(
                new ComponentName(context, context.getClass()), PackageManager.GET_META_DATA).metaData
                .getInt("boundSignatures");

        // A missing metadata key reads as 0, which is no valid resource id, so getStringArray
        // fails.
        String[] key_sigs = context.getResources().getStringArray(signatures);

        List<Signature> sigs = new LinkedList<>();
        for (String s : key_sigs) {
            // The Signature string constructor parses each entry as hex-encoded bytes.
            sigs.add(new Signature(s));
        }

        return sigs;
    }
}
