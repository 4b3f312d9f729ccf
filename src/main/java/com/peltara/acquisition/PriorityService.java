package com.peltara.acquisition;

import android.content.Context;

import com.peltara.acquisition.presence.db.InstalledPackageStore;
import com.peltara.acquisition.publish.PackageChangeArbiter;
import com.peltara.acquisition.publish.PublishPolicy;
import com.peltara.binacq_priority.Priorities;
import com.peltara.binacq_priority.Priority;
import com.peltara.bluffdale.messages.presence.AndroidPackageProfile;
import com.peltara.bluffdale.messages.types.BinaryManifest;
import com.peltara.buffer.HexEncoder;
import com.peltara.newsroom.fingerprint.FingerprintPackageInfo;
import com.peltara.newsroom.paper.ManifestListener;
import com.peltara.acquisition.Publisher;
import com.peltara.restclient.RestException;
import com.peltara.restclient.loadshed.LoadShedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okio.ByteString;

/**
 * Publishes package profiles through a smoothing publisher, requests the upload priorities
 * of the binaries and hands the results to the tracker.
 */
public class PriorityService implements Publisher<Map<URI, FingerprintPackageInfo>>, ManifestListener<FingerprintPackageInfo> {
    private static final Logger LOG = LoggerFactory.getLogger(PriorityService.class);
    private final SmoothPublisher<Map<URI, FingerprintPackageInfo>> publisher;

    public PriorityService(Context context, PriorityClient client, AcquisitionTracker tracker) {
        this(new SmoothPublisher.Builder<>(
                new ProfilePublisher(client, tracker,
                        new PackageChangeArbiter(
                                new InstalledPackageStore(context, "Binac")
                        ))).build());
    }

    @Override
    public String[] getTypes() {
        // This publisher accepts only "package" profiles.
        return new String[]{"package"};
    }

    @Override
    public void publish(Map<URI, FingerprintPackageInfo> profiles) {
        // Profiles pass through the smoothing publisher first instead of going straight to the
        // priority request.
        publisher.publish(profiles);
    }

    /**
     * As a Newsroom listener, the service takes the schemes of its types.
     */
    @Override
    public String[] getSchemas() {
        return getTypes();
    }

    @Override
    public void onManifestsUpdated(Map<URI, FingerprintPackageInfo> manifests) {
        publish(manifests);
    }

    /**
     * Lets an already built smoothing publisher be supplied.
     */
    PriorityService(SmoothPublisher<Map<URI, FingerprintPackageInfo>> publisher) {
        this.publisher = publisher;
    }

    static class ProfilePublisher implements PublishPolicy<Map<URI, FingerprintPackageInfo>> {
        private final PriorityClient client;
        private final AcquisitionTracker listener;
        private final PackageChangeArbiter store;

        ProfilePublisher(PriorityClient client, AcquisitionTracker listener, PackageChangeArbiter store) {
            this.client = client;
            this.listener = listener;
            this.store = store;
        }

        /**
         * Build a profile-only manifest to request prioritization of this set of packages
         *
         * @param binaries the set of binaries
         * @return a BinaryManifest with the profiles in the working set
         */
        private BinaryManifest buildManifest(Map<String, BinaryFile> binaries) {
            // Each profile carries only the checksum and size; the path is not sent.
            List<AndroidPackageProfile> profiles = new ArrayList<>(binaries.size());
            for (Map.Entry<String, BinaryFile> e : binaries.entrySet()) {
                BinaryFile b = e.getValue();
                AndroidPackageProfile profile = new AndroidPackageProfile.Builder()
                        .sha1(ByteString.decodeHex(b.getSha1()))
                        .size(b.getSize()).build();
                profiles.add(profile);
            }
            return new BinaryManifest.Builder().android_package_profiles(profiles).build();
        }

        @Override
        public void publish(Map<URI, FingerprintPackageInfo> profiles) {
            LOG.debug("[PriorityService] Publishing {} profiles", profiles.size());
            // The batch is recorded before any request, so it stays recorded even when fetching
            // priorities fails below.
            store.record(profiles);

            // Index the tracked and published binaries by their SHA-1
            Map<String, BinaryFile> binaries = indexByName(profiles.values());

            // Build a manifest with the full profile set to get priorities
            BinaryManifest manifest = buildManifest(binaries);
            // On any request or parse failure the error is logged and the tracker gets no update
            // for this batch.
            try {
                LOG.debug("[PriorityService] prioritizing {} binaries", binaries.size());
                // Retrieve priorities for the set
                Priorities priorities = client.fetchPriorities(manifest);
                LOG.debug("[PriorityService] received {} prioritized binaries", priorities.priorities.size());
                // Log the prioritized binaries
                String pots = "";
                for (Priority p : priorities.priorities) {
                    pots += " " + p.sha1.hex();
                }
                LOG.info("[PriorityService] prioritized [{}]", pots);
                // Build the set of changes
                Collection<PrioritizedBinary> changes = buildChanges(priorities, binaries);
                // Hand the prioritized binaries to the tracker
                listener.updatePriorities(changes);
            } catch (RestException | LoadShedException | IOException e) {
                LOG.warn("[PriorityService] Could not retrieve priorities for binaries", e);
            }
        }

        @Override
        public boolean suppresses(Map<URI, FingerprintPackageInfo> arrivals, Map<URI, FingerprintPackageInfo> rededs) {
            LOG.debug("[PriorityService] calling arbiter");
            // Whether to publish is decided by the package change arbiter.
            return store.arbitrate(arrivals, rededs);
        }

        @Override
        public void startSmoothing() {
            LOG.debug("[PriorityService] Smoothing is starting. Clearing changed list");
            store.clear();
        }

        /**
         * Index the binaries already known to the tracker and the given packages by their SHA-1.
         * Packages without a checksum are skipped, and a package is only added if its checksum
         * is not indexed yet.
         *
         * @param binaries the set
         * @return the index
         */
        private Map<String, BinaryFile> indexByName(Collection<FingerprintPackageInfo> binaries) {
            // A TreeMap keeps checksums sorted, so the manifest lists binaries in a stable order.
            Map<String, BinaryFile> index = new TreeMap<>();
            for (BinaryFile b : listener.getTrackedBinaries()) {
                // Tracked binaries go in first, so they win over an installed package with the
                // same checksum.
                index.put(b.getSha1(), b);
            }
            for (FingerprintPackageInfo pi : binaries) {
                // A package with no checksum bytes cannot be keyed or prioritized.
                if (pi.getSha1Bytes() == null) continue;
                // The hex form must match what tracked binaries return from getSha1(), or the same
                // binary is indexed twice.
                String checksum = HexEncoder.encodeToString(pi.getSha1Bytes());
                if (!index.containsKey(checksum)) {
                    index.put(checksum, InstalledBinary.fromPackageInfo(pi));
                }
            }
            return index;
        }

        /**
         * Build the {@link PrioritizedBinary} set: binaries named in {@code priorities} get their
         * priority and token, all remaining binaries get the default priority.
         *
         * @param priorities        the prioritized binaries
         * @param binariesByShaName binaries indexed by their checksum
         * @return the prioritized binaries
         */
        private Collection<PrioritizedBinary> buildChanges(Priorities priorities,
                                                           Map<String, BinaryFile> binariesByShaName) {
            // Start with binaries we should update with priorities
            Collection<PrioritizedBinary> c = new ArrayList<>();
            for (Priority prioritized : priorities.priorities) {
                // Removing each prioritized checksum leaves only the unprioritized binaries in the
                // map for the default pass. This changes the caller's map.
                BinaryFile binary = binariesByShaName.remove(prioritized.sha1.hex());
                c.add(new PrioritizedBinary(binary, prioritized.priority, prioritized.token));
            }
            // Update the rest with the default priority
            for (BinaryFile binary : binariesByShaName.values()) {
                // Every binary not named in the response still gets an entry, with the default
                // priority.
                c.add(PrioritizedBinary.withDefaultPriority(binary));
            }
            return c;
        }
    }
}
