/*
 * Matches APK and IPA packages against version-specific entries in a SignatureIndex.
 * extractTriples collects, for the package or each usable bundle, its name, the SHA-1 of that name
 * and the parsed version. evaluate looks up the entries for each name digest and version, builds a
 * second SHA-1 over the name followed by the entry's range, and turns each entry rule into an
 * acceptor that receives that digest when it accepts BinaryValue before being reported. An
 * EvaluationException from extraction is logged, not propagated.
 */
package com.peltara.signature;

import com.peltara.compression.IndexEntry;
import com.peltara.signing.ApkArchive;
import com.peltara.h.a.manifest.ManifestException;
import com.peltara.value.bytes.BinaryValue;
import com.peltara.ipa.IpaArchive;
import com.peltara.ipa.IpaBundle;
import com.peltara.scan.asset.AbstractStatus;
import com.peltara.scan.asset.Acceptor;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Consumer;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;
import com.peltara.scanindex.RuleFactory;
import com.peltara.scanindex.SignatureIndex;
import com.peltara.scanindex.Version;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.tuple.Triple;

public class PackageVersionScanner extends AbstractStatus implements Evaluator {
    private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(PackageVersionScanner.class);

    private final SignatureIndex database;

    public PackageVersionScanner(SignatureIndex database) {
        // 1 is the priority given to AbstractStatus.
        super(1);
        this.database = database;
    }

    @Override
    public void evaluate(Asset asset, Emitter reporter) {
        try {
            if (accepts(asset, reporter)) {
                for(Triple<String, byte[], Version> triple : extractTriples(asset)) {
                    for(SignatureIndex.SignatureEntry entry
                            : database.findEntriesForVersion(triple.getMiddle(), triple.getRight())) {
                        BinaryValue digest = null;
                        try {
                            // A fresh digest is built per entry because each entry adds its own
                            // range bytes after the name; if SHA-1 is unavailable, digest stays
                            // null and the rules are still reported without it.
                            final MessageDigest digestMachine = MessageDigest.getInstance("SHA-1");
                            digestMachine.update(triple.getLeft().getBytes());
                            entry.getRange().updateDigest(digestMachine);
                            digest = new BinaryValue(digestMachine.digest());
                        } catch (NoSuchAlgorithmException e) {
                            log.warn("SHA1 is not available");
                        }

                        for(IndexEntry indexEntry : entry.getRules()) {
                            Acceptor match = RuleFactory.toRule(indexEntry, this);

                            // Only rules that accept BinaryValue receive the digest; every rule is
                            // reported either way.
                            if (digest != null && match.accepts(BinaryValue.class)) {
                                ((Consumer) match).accept(digest);
                            }

                            reporter.report(asset, match);
                        }
                    }
                }
            }
        } catch(EvaluationException e) {
            log.warn("Could not apply package-version heuristic", e);
        }
    }

    public boolean accepts(Asset asset, Emitter reporter) {
        // Only APK and IPA archives get past this check; any other asset makes evaluate return
        // without reporting.
        return asset instanceof ApkArchive || asset instanceof IpaArchive;
    }

    protected List<Triple<String, byte[], Version>> extractTriples(Asset asset) throws EvaluationException {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA1");
        } catch(NoSuchAlgorithmException e) {
            // A missing SHA1 algorithm becomes an unchecked exception, which evaluate does not
            // catch because it only handles EvaluationException.
            throw new UnsupportedOperationException("SHA1 digest is not available.");
        }

        List<Triple<String, byte[], Version>> triples = new ArrayList<>();
        if (asset instanceof ApkArchive) {
            final ApkArchive pkg = (ApkArchive) asset;
            try {
                final String name = pkg.getPackageName();
                // digest(byte[]) resets the MessageDigest after each call, so the same instance is
                // reused safely for every bundle name below.
                final byte[] nameDigest = digest.digest(name.getBytes());
                final String versionCode = pkg.getVersionCode();
                try {
                    triples.add(Triple.of(name, nameDigest, Version.parse(versionCode)));
                } catch (NumberFormatException e) {
                    log.warn(String.format("Failed to parse versionCode %s for package %s", versionCode, name));
                }
            } catch(ManifestException e) {
                // Wrapped so that evaluate logs the manifest problem and moves on.
                throw new EvaluationException(e);
            }
        } else if (asset instanceof IpaArchive) {
            IpaArchive ipa = (IpaArchive) asset;

            for (IpaBundle bundle : ipa.getBundles()) {
                final String name = bundle.getBundleId();
                final String version = bundle.getInfoPlist().getBundleVersion();
                // Bundles lacking an id or a version, null or empty, are skipped, so one IPA can
                // yield zero, one or several triples, e.g. three bundles with one unversioned give
                // two.
                if (name != null && !name.isEmpty() && version != null && !version.isEmpty()) {
                    final byte[] nameDigest = digest.digest(name.getBytes());
                    try {
                        triples.add(Triple.of(name, nameDigest, Version.parse(version)));
                    } catch (NumberFormatException e) {
                        log.warn(String.format("Failed to parse CFBundleVersion %s for bundle %s", version, name));
                    }
                }
            }
        }

        return triples;
    }

    @Override
    public boolean isOk() {
        // Always reports a usable status.
        return true;
    }
}
