package com.peltara.newsroom.conductor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.androidcommons.util.UriUtils;
import com.peltara.bluffdale.messages.presence.AndroidPackageProfile;
import com.peltara.bluffdale.messages.presence.AndroidSplitProfile;
import com.peltara.bluffdale.messages.presence.InstallationDetails;
import com.peltara.newsroom.RefreshCallback;
import com.peltara.newsroom.fingerprint.ApkEntry;
import com.peltara.newsroom.fingerprint.ConductorPhase;
import com.peltara.newsroom.fingerprint.FingerprintExaminationPhase;
import com.peltara.newsroom.fingerprint.FingerprintPackageInfo;
import com.peltara.newsroom.fingerprint.PackageSnapshot;
import com.peltara.newsroom.fingerprint.PackageSnapshotFactory;
import com.peltara.newsroom.proto.ProfileMessageMapper;
import com.peltara.newsroom.support.LoggingTaskExecutor;
import com.peltara.newsroom.support.TaskExecutor;
import com.squareup.wire.Wire;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * The source of the "package" scheme: each refresh takes every installed package through the
 * conductor's phases, stores the profiles that changed, drops the packages that are gone and then
 * completes the scheme. Refreshes run one at a time on the conductor's own thread.
 */
public class PackageConductor implements Closeable {

    private static final Logger log = LoggerFactory.getLogger(PackageConductor.class);
    public static final String SCHEME = "package";
    private static final Wire WIRE = new Wire();

    private final Context context;
    private final List<ConductorPhase> phases;
    private final TaskExecutor executor;
    private volatile boolean closed;

    public PackageConductor(Context context) {
        this.context = context;
        this.phases = Arrays.<ConductorPhase>asList(new FingerprintExaminationPhase());
        this.executor = new LoggingTaskExecutor(log,
                Executors.newSingleThreadExecutor(new NamedThreadFactory("PackageConductorThread")),
                Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("ScheduledPackageConductorThread")));
    }

    public void refresh(final Map<URI, FingerprintPackageInfo> stored, final RefreshCallback<FingerprintPackageInfo> callback) {
        if (closed) {
            return;
        }
        executor.submit(() -> conduct(stored, callback));
    }

    private void conduct(Map<URI, FingerprintPackageInfo> stored, RefreshCallback<FingerprintPackageInfo> callback) {
        PackageManager pm = context.getPackageManager();
        PackageSnapshotFactory snapshots = new PackageSnapshotFactory();
        Set<URI> installed = new HashSet<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            URI uri = URI.create(UriUtils.packageUri(info.packageName));
            installed.add(uri);
            Request request = new Request(uri, info, stored.get(uri), profileOf(pm, snapshots, info));
            for (ConductorPhase phase : phases) {
                if (request.done()) {
                    break;
                }
                phase.conductOnMaterial(request);
            }
            try {
                if (request.toRemove) {
                    callback.remove(uri);
                } else if (!request.done()) {
                    callback.put(uri, request.current);
                }
            } catch (IOException e) {
                log.warn("[Newsroom] could not store the profile of {}", info.packageName, e);
            }
        }
        for (URI uri : stored.keySet()) {
            if (!installed.contains(uri)) {
                callback.remove(uri);
            }
        }
        callback.complete(SCHEME);
    }

    /**
     * The profile of the package as installed now; its SHA-1 is set by the fingerprint phase.
     */
    private static FingerprintPackageInfo profileOf(PackageManager pm, PackageSnapshotFactory snapshots, PackageInfo info) {
        ApplicationInfo app = info.applicationInfo;
        if (app == null || app.sourceDir == null) {
            return null;
        }
        // Null when the package has no splits, as the fingerprint phase compares against the split dirs.
        List<ApkEntry> splits = null;
        if (app.splitSourceDirs != null) {
            splits = new ArrayList<>();
            for (int i = 0; i < app.splitSourceDirs.length; i++) {
                String name = app.splitNames != null && i < app.splitNames.length ? app.splitNames[i] : null;
                String publicDir = app.splitPublicSourceDirs != null ? app.splitPublicSourceDirs[i] : null;
                splits.add(new ApkEntry(name, app.splitSourceDirs[i], publicDir,
                        new File(app.splitSourceDirs[i]).length(), null, null, null));
            }
        }
        return new FingerprintPackageInfo(app.sourceDir, new File(app.sourceDir).length(), null,
                String.valueOf(pm.getApplicationLabel(app)), snapshots.toSnapshot(info), null, splits);
    }

    /**
     * A profile as the newsroom stores it: the package profile message.
     */
    public static byte[] encode(FingerprintPackageInfo profile) {
        return ProfileMessageMapper.toPackageProfile(profile).toByteArray();
    }

    public static FingerprintPackageInfo decode(byte[] bytes) throws IOException {
        AndroidPackageProfile profile = WIRE.parseFrom(bytes, AndroidPackageProfile.class);
        InstallationDetails details = profile.installation_details;
        PackageSnapshot.Builder snapshot = PackageSnapshot.builder();
        String path = null;
        if (details != null) {
            path = details.source_dir;
            snapshot.installer(details.installer).sourceDir(details.source_dir)
                    .publicSourceDir(details.public_source_dir);
        }
        List<ApkEntry> splits = null;
        if (profile.splits != null && !profile.splits.isEmpty()) {
            splits = new ArrayList<>();
            for (AndroidSplitProfile split : profile.splits) {
                splits.add(new ApkEntry(split.split_name, split.split_source_dir, split.split_public_source_dir,
                        split.size, split.sha1 == null ? null : split.sha1.toByteArray(), split.odex, split.classes_dex));
            }
        }
        return new FingerprintPackageInfo(path, profile.size, profile.sha1 == null ? null : profile.sha1.toByteArray(),
                profile.app_name, snapshot.build(), null, splits);
    }

    @Override
    public void close() throws IOException {
        closed = true;
        executor.close();
    }

    /**
     * One installed package going through the phases.
     */
    private static final class Request implements Material {
        private final URI uri;
        private final PackageInfo packageInfo;
        private final FingerprintPackageInfo previous;
        private final FingerprintPackageInfo current;
        private boolean failed;
        private boolean ignored;
        private boolean toRemove;

        Request(URI uri, PackageInfo packageInfo, FingerprintPackageInfo previous, FingerprintPackageInfo current) {
            this.uri = uri;
            this.packageInfo = packageInfo;
            this.previous = previous;
            this.current = current;
        }

        boolean done() {
            return failed || ignored || toRemove;
        }

        @Override
        public URI uri() {
            return uri;
        }

        @Override
        public PackageInfo packageInfo() {
            return packageInfo;
        }

        @Override
        public FingerprintPackageInfo previousProfile() {
            return previous;
        }

        @Override
        public FingerprintPackageInfo currentProfile() {
            return current;
        }

        @Override
        public void markFailed() {
            failed = true;
        }

        @Override
        public void ignore() {
            ignored = true;
        }

        @Override
        public void scheduleToRemove() {
            toRemove = true;
        }
    }
}
