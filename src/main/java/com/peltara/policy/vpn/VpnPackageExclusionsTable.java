/*
 * Decodes per-package VPN exclusions and sorts them into two sets, private-IP and non-private-IP.
 * Each package record is a length-prefixed UTF-8 name, a field count and six integers: a flag, min
 * SDK and max SDK for the non-private exclusion, then the same three for the private one. Both
 * sets are final and are never cleared, so repeated read calls add to what earlier calls loaded.
 * The getters return the live sets.
 */
package com.peltara.policy.vpn;

import com.peltara.buffer.ByteUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class VpnPackageExclusionsTable  {

    private static final org.slf4j.Logger log =
            org.slf4j.LoggerFactory.getLogger(VpnPackageExclusionsTable.class);

    private final Set<VpnPackageExclusion> privateIpExclusions = new HashSet<>();
    private final Set<VpnPackageExclusion> nonPrivateIpExclusions = new HashSet<>();


    public void read(InputStream in) throws IOException {

        String msgTag = "VpnPackageExclusionsTable";

        // The package count, like each name length, is checked against the remaining bytes; the
        // six fields go through readInt with no check.
        int numPackages = readLength(in);

        for (int pkgIndex = 0; pkgIndex < numPackages; pkgIndex++) {

            int numChars = readLength(in);
            byte[] chars = new byte[numChars];
            in.read(chars);
            String pkgName = new String(chars, StandardCharsets.UTF_8);

            int numExclusions = readInt(in);
            // We support exactly 2 exclusions with each with 3 fields, hence 6.
            if (numExclusions != 6) {
                log.error("{} number of exclusion fields {} do not match the expected number", msgTag, numExclusions);
                // break rather than continue: the six fields were not read, so the stream position
                // no longer matches a record boundary. Packages read before this one stay in the
                // sets.
                break;
            }

            boolean hasNPIpExclusion = toFlag(readInt(in));
            int npIpExcMinSdk = readInt(in);
            int npIpExcMaxSdk = readInt(in);

            boolean hasPIpExclusion = toFlag(readInt(in));
            int pIpExcMinSdk = readInt(in);
            int pIpExcMaxSdk = readInt(in);

            // An inverted range in either exclusion drops the whole package, including a valid
            // other exclusion. The range is checked even when its flag is off. All six fields are
            // already consumed, so continue leaves the stream at the next package. Equal bounds
            // pass: min 21, max 21 is kept.
            if (isRangeInverted(npIpExcMinSdk, npIpExcMaxSdk)) {

                log.warn("{} non private ip exclusion package min/max sdk are not valid, min sdk {}, max sdk {}",
                        msgTag, npIpExcMinSdk, npIpExcMaxSdk);
                continue;

            } else if (isRangeInverted(pIpExcMinSdk, pIpExcMaxSdk)) {

                log.warn("{} private ip exclusion package min/max sdk are not valid, min sdk {}, max sdk {}",
                        msgTag, pIpExcMinSdk, pIpExcMaxSdk);
                continue;

            } else {

                // Equality uses the package name only, so a second record for the same name is not
                // added to a set that already holds it; the first range stays.
                if (hasNPIpExclusion) {
                    nonPrivateIpExclusions.add(new VpnPackageExclusion(pkgName, npIpExcMinSdk, npIpExcMaxSdk));
                }

                if (hasPIpExclusion) {
                    privateIpExclusions.add(new VpnPackageExclusion(pkgName, pIpExcMinSdk, pIpExcMaxSdk));
                }
            }
        }
    }

    public Set<VpnPackageExclusion> getPrivateIpExclusions() {
        return privateIpExclusions;
    }

    public Set<VpnPackageExclusion> getNonPrivateIpExclusions() {
        return nonPrivateIpExclusions;
    }

    /**
     * Casting keeps only the low 32 bits of the decoded long, with no range check.
     */
    private int readInt (InputStream in) throws IOException {
        long bits = ByteUtils.readVarLong(in);
        return (int) bits;
    }

    private int readLength(InputStream in) throws IOException {
        long value = ByteUtils.readVarLong(in);
        if (value < 0 || value > in.available()) {
            throw new IOException("Invalid length " + value);
        }
        return (int) value;
    }

    private boolean isRangeInverted(int min, int max) {
        return min > max;
    }

    /**
     * Only exactly 1 sets the flag; 0, 2 or -1 all mean no exclusion.
     */
    public boolean toFlag(int exclusionValue) {
        return exclusionValue == 1;
    }

    /**
     * Immutable value whose identity is the package name alone; the SDK bounds are carried as data
     * but ignored by equals and hashCode.
     */
    public static class VpnPackageExclusion {

        private final String packageName;
        private final int minSdk;
        private final int maxSdk;

        VpnPackageExclusion(String packageName, int minSdk, int maxSdk) {
            this.packageName = packageName;
            this.minSdk = minSdk;
            this.maxSdk = maxSdk;
        }

        public int getMaxSdk() {
            return maxSdk;
        }

        public int getMinSdk() {
            return minSdk;
        }

        public String getPackageName() {
            return packageName;
        }

        @Override
        public boolean equals (Object o) {
            if (this == o) return true;

            // Requires the exact class, so a subclass instance never equals a VpnPackageExclusion.
            if ((o == null) || (VpnPackageExclusion.class != o.getClass())) {
                return false;
            }

            VpnPackageExclusion vpnPkgExc = (VpnPackageExclusion) o;

            return this.packageName.equals(vpnPkgExc.packageName);
        }

        @Override
        public int hashCode() {

            // Hashes only packageName to stay consistent with equals, which compares nothing else.
            return Objects.hash(packageName);
        }
    }
}
