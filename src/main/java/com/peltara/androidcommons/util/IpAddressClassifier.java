/*
 * Classifies IP addresses as private or not, and tallies lists of IPv4 or IPv6 addresses into
 * link-local, private and public counts returned as AddressCounts. For IPv6, private means the
 * fc00::/7 unique-local block. For IPv4, isPrivate checks the three private blocks by the first
 * two octets, while the IPv4 tally uses the JDK's site-local test.
 */
package com.peltara.androidcommons.util;

import com.peltara.app.network.AddressCounts;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.List;

public class IpAddressClassifier {

    private boolean isPrivateIpv4(InetAddress inetAddress) {
        byte[] address = inetAddress.getAddress();
        if (address == null || address.length == 0) {
            return false; // ignore
        }
        // Only the first two octets are read; they are enough to decide all three private ranges.
        int i0 = toUnsigned(address[0]);
        int i1 = toUnsigned(address[1]);

        if (i0 == 10) {
            // 10.0.0.0 to 10.255.255.255
            return true;
        }

        if (i0 == 172) {
            // 172.16.0.0 to 172.31.255.255
            if (i1 >= 16 && i1 <= 31) { return true; }
        }

        if (i0 == 192) {
            // 192.168.0.0 to 192.168.255.255
            if (i1 == 168) { return true; }
        }
        return false;
    }


    public boolean isPrivate(InetAddress address) {
        if (address instanceof Inet6Address) {
            return isUniqueLocal(address);
        } else {
            return isPrivateIpv4(address);
        }
    }

    public AddressCounts countIpv6Addresses(List<Inet6Address> addresses) {
        int numLinkLocal = 0;
        int numPrivate = 0;
        int numPublic = 0;

        for (Inet6Address address : addresses) {
            // Link-local is tested first, so an fe80::/10 address counts only as link-local; every
            // address that is neither link-local nor FC or FD in the first byte is counted as
            // public.
            if (address.isLinkLocalAddress()) {
                numLinkLocal++; // Assume fe80::/10
            } else if (isPrivate(address)) {
                numPrivate++; // Assume fc00::/7
            } else {
                numPublic++;
            }
        }

        AddressCounts.Builder result = AddressCounts.builder();
        result.setLinkLocal(numLinkLocal);
        result.setPrivate(numPrivate);
        result.setPublic(numPublic);

        return result.build();
    }

    public int getUnsignedByteAt(byte[] bytes, int index) {
        // Out-of-range indexes raise IllegalArgumentException instead of
        // ArrayIndexOutOfBoundsException.
        if (index < 0 || index >= bytes.length) {
            throw new IllegalArgumentException("index out of bounds");
        }
        return toUnsigned(bytes[index]);
    }

    public AddressCounts countIpv4Addresses(List<Inet4Address> addresses) {
        int numLinkLocal = 0;
        int numPrivate = 0;
        int numPublic = 0;

        for (Inet4Address address : addresses) {
            if (address.isLinkLocalAddress()) {
                numLinkLocal++;
            } else if (address.isSiteLocalAddress()) {
                numPrivate++;
            } else { // not link-local or site-local
                numPublic++;
            }
        }

        AddressCounts.Builder result = AddressCounts.builder();
        result.setLinkLocal(numLinkLocal);
        result.setPrivate(numPrivate);
        result.setPublic(numPublic);

        return result.build();
    }

    /**
     * Returns true if the bytes in address fall in the FC00::/7 (unique local) block.
     */
    private boolean isUniqueLocal(InetAddress netAddress) {
        int prefixOctet = toUnsigned(netAddress.getAddress()[0]); // the first octet of a unique-local address must be FC or FD
        return prefixOctet == 0xFC || prefixOctet == 0xFD;
    }

    private int toUnsigned(byte b) {
        // Bytes are signed, so 0xAC arrives as -84; masking with 0xff gives 172.
        return (int) b & 0xff;
    }

}
