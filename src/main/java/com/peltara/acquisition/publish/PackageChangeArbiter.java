package com.peltara.acquisition.publish;

import com.peltara.acquisition.presence.db.InstalledPackageStore;
import com.peltara.data.model.InstalledPackage;
import com.peltara.newsroom.fingerprint.FingerprintPackageInfo;

import java.net.URI;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Remembers the package profiles published in the current round of smoothing, and decides
 * whether a newer batch of profiles may take the place of the batch still pending.
 */
public class PackageChangeArbiter {
    private final InstalledPackageStore store;

    public PackageChangeArbiter(InstalledPackageStore store) {
        this.store = store;
    }

    /** Records a published batch. */
    public void record(Map<URI, FingerprintPackageInfo> profiles) {
        for (Map.Entry<URI, FingerprintPackageInfo> e : profiles.entrySet()) {
            store.addPackage(e.getKey().toString(), e.getValue());
        }
    }

    /**
     * @param pending the batch waiting to be published
     * @param next    the batch that arrived after it
     * @return true if nothing of {@code pending} is lost when only {@code next} is published:
     * each of its packages is in {@code next} with the same SHA-1, or was already published in
     * this round
     */
    public boolean arbitrate(Map<URI, FingerprintPackageInfo> pending, Map<URI, FingerprintPackageInfo> next) {
        Set<String> published = new HashSet<>();
        for (InstalledPackage pkg : store.getPackages()) {
            published.add(key(pkg.getUri(), pkg.getSha1()));
        }
        for (Map.Entry<URI, FingerprintPackageInfo> e : pending.entrySet()) {
            String sha1 = sha1Of(e.getValue());
            FingerprintPackageInfo newer = next.get(e.getKey());
            if (newer != null && sha1.equals(sha1Of(newer))) {
                continue;
            }
            if (!published.contains(key(e.getKey().toString(), sha1))) {
                return false;
            }
        }
        return true;
    }

    /** Forgets the published packages; a new round starts. */
    public void clear() {
        store.clear();
    }

    /** The store keeps a missing SHA-1 as "", so it is compared the same way here. */
    private static String sha1Of(FingerprintPackageInfo info) {
        return info.getSha1() != null ? info.getSha1() : "";
    }

    private static String key(String uri, String sha1) {
        return uri + '\n' + sha1;
    }
}
