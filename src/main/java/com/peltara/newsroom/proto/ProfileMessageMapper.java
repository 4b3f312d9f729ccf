/*
 * Converts fingerprint domain objects into wire messages. A FingerprintPackageInfo becomes an
 * AndroidPackageProfile, and its nested PackageSnapshot, PackageMetadata with certificate chains,
 * and ApkEntry splits map to InstallationDetails, ParsedMetadata and AndroidSplitProfile.
 * toBinaryManifest handles a whole collection: it maps each package and then orders the profiles
 * by SHA-1. All methods are static and keep no state, so they can be called in any order. Most
 * optional fields are set only when present, which leaves them at the builder default instead of
 * writing a value.
 */
package com.peltara.newsroom.proto;

import com.peltara.bluffdale.messages.presence.AndroidPackageProfile;
import com.peltara.bluffdale.messages.presence.AndroidSplitProfile;
import com.peltara.bluffdale.messages.presence.CertificateChain;
import com.peltara.bluffdale.messages.presence.CertificateIdentifier;
import com.peltara.bluffdale.messages.presence.InstallationDetails;
import com.peltara.bluffdale.messages.presence.ParsedMetadata;
import com.peltara.bluffdale.messages.types.BinaryManifest;
import com.peltara.newsroom.fingerprint.ApkEntry;
import com.peltara.newsroom.fingerprint.CertChain;
import com.peltara.newsroom.fingerprint.FingerprintPackageInfo;
import com.peltara.newsroom.fingerprint.PackageMetadata;
import com.peltara.newsroom.fingerprint.PackageSnapshot;

import okio.ByteString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Class to map the business level objects in the binary profile to the proto message types that
 * they are sent over the wire as.
 */
public final class ProfileMessageMapper {

    /**
     * A null source or public source dir is replaced with an empty string. Every other field is
     * copied exactly as the snapshot returns it.
     */
    public static InstallationDetails toInstallationDetails(PackageSnapshot details) {
        return new InstallationDetails.Builder()
                .classes_dex(details.classesDex())
                .enabled(details.enabled())
                .first_install_time(details.firstInstallTime())
                .flags(details.flags())
                .installer(details.installer())
                .last_update_time(details.lastUpdateTime())
                .odex(details.odex())
                .public_source_dir(details.publicSourceDir() == null ? "" : details.publicSourceDir())
                .source_dir(details.sourceDir() != null ? details.sourceDir() : "")
                .install_observed(details.installObserved())
                .install_intent_observed(details.installIntentObserved()).build();
    }

    /**
     * A null collection gives an empty list. Each chain keeps its identifiers in the order
     * CertChain.identifiers returns them.
     */
    private static List<CertificateChain> toCertificateChains(
            Collection<CertChain> chains) {
        List<CertificateChain> certChain = new ArrayList<>();
        if (chains != null) {
            for (CertChain chain : chains) {
                CertificateChain.Builder builder = new CertificateChain.Builder();
                List<CertificateIdentifier> identifiers = new ArrayList<>();
                for (CertChain.Identifier certIdentifier : chain.identifiers()) {
                    identifiers.add(toCertificateIdentifier(certIdentifier));
                }
                builder.certificate_identifiers(identifiers);
                certChain.add(builder.build());
            }
        }
        return certChain;
    }

    /**
     * The collection is iterated directly, so it must not be null. An empty collection gives a
     * manifest with no profiles.
     */
    public static BinaryManifest toBinaryManifest(Collection<FingerprintPackageInfo> packageInfo) {
        List<AndroidPackageProfile> profiles = new ArrayList<>();
        for (FingerprintPackageInfo pkgInfo : packageInfo) {
            profiles.add(ProfileMessageMapper.toPackageProfile(pkgInfo));
        }
        // sort profiles by SHA-1, profiles without a SHA-1 first
        Collections.sort(profiles, (profile, profile2) -> {
            if ((profile == null) && (profile2 == null)) {
                return 0;
            }
            if ((profile != null) && (profile2 != null)) {
                if ((profile.sha1 == null) && (profile2.sha1 == null)) {
                    return 0;
                }
                if ((profile.sha1 != null) && (profile2.sha1 != null)) {
                    // Ordering between two digests is whatever ByteString.compareTo defines.
                    return profile.sha1.compareTo(profile2.sha1);
                }
            }
            // Reached when exactly one side is null or has no SHA-1, and the side that has one
            // sorts later. For example, comparing a profile B that has a SHA-1 with a profile A
            // that lacks one returns 1, so A comes before B in the result.
            return (profile != null) && (profile.sha1 != null) ? 1 : -1;
        });
        // The manifest carries the profiles in the sorted order produced above.
        BinaryManifest manifest = new BinaryManifest.Builder()
                .android_package_profiles(profiles)
                .build();
        return manifest;
    }

    /**
     * Only non-null values are copied into the builder. Splits are set only when the list is
     * non-empty, so a null list and an empty list both leave splits at the builder default.
     */
    public static AndroidPackageProfile toPackageProfile(FingerprintPackageInfo pkgInfo) {
        AndroidPackageProfile.Builder builder = new AndroidPackageProfile.Builder();
        if (pkgInfo.size() != null) {
            builder.size(pkgInfo.size());
        }
        if (pkgInfo.sha1() != null) {
            builder.sha1(ByteString.of(pkgInfo.sha1()));
        }
        if (pkgInfo.appName() != null) {
            builder.app_name(pkgInfo.appName());
        }
        if (pkgInfo.installationDetails() != null) {
            builder.installation_details(
                    ProfileMessageMapper.toInstallationDetails(pkgInfo.installationDetails()));
        }
        if (pkgInfo.parsedMetadata() != null) {
            builder.parsed_metadata(ProfileMessageMapper.toParsedMetadata(pkgInfo.parsedMetadata()));
        }
        if (pkgInfo.splits() != null && !pkgInfo.splits().isEmpty()) {
            builder.splits(ProfileMessageMapper.toSplitProfiles(pkgInfo.splits()));
        }
        return builder.build();
    }

    /**
     * packageName and versionCode are passed to the builder as returned, with no null check. Only
     * versionName is skipped when null.
     */
    public static ParsedMetadata toParsedMetadata(PackageMetadata metadata) {
        ParsedMetadata.Builder parsedMetadataBuilder = new ParsedMetadata.Builder()
                .package_name(metadata.packageName())
                .version_code(metadata.versionCode())
                .certificate_chains(toCertificateChains(metadata.certificateChains()));
        if (metadata.versionName() != null) {
            parsedMetadataBuilder.version_name(metadata.versionName());
        }
        return parsedMetadataBuilder.build();
    }

    /**
     * Both digests are passed to ByteString.of as they are, with no substitution for null, unlike
     * split SHA-1s.
     */
    private static CertificateIdentifier toCertificateIdentifier(CertChain.Identifier certId) {
        return new CertificateIdentifier
                .Builder()
                .public_key_sha1(ByteString.of(certId.publicKeySha1()))
                .signature_sha1(ByteString.of(certId.signatureSha1()))
                .build();
    }

    /**
     * A null list gives an empty result. A split without a SHA-1 is sent with ByteString.EMPTY.
     */
    public static List<AndroidSplitProfile> toSplitProfiles(List<ApkEntry> apkEntrys) {
        // One split profile is produced per entry, in list order. Size, names, directories, odex
        // and classesDex are copied without substitution.
        List<AndroidSplitProfile> splitProfiles = new ArrayList<>();
        if (apkEntrys != null) {
            for (ApkEntry entry : apkEntrys) {
                splitProfiles.add(new AndroidSplitProfile.Builder()
                        .sha1(entry.sha1() != null ? ByteString.of(entry.sha1()) : ByteString.EMPTY)
                        .size(entry.size())
                        .split_name(entry.splitName())
                        .split_source_dir(entry.splitSourceDir())
                        .split_public_source_dir(entry.splitPublicSourceDir())
                        .odex(entry.odex())
                        .classes_dex(entry.classesDex())
                        .build());
            }
        }
        return splitProfiles;
    }
}
