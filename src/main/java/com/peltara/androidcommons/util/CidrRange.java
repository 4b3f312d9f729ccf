package com.peltara.androidcommons.util;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/*
 * This class will compute network ip address and broadcast ip address from CIDR notation (including both IPv4 and IPv6)
 */
public class CidrRange {

    private final String cidr;
    private int prefixLength;
    private InetAddress baseAddress;
    private InetAddress networkAddress;
    private InetAddress broadcastAddress;

    /*
    e.g. CIDR format "192.168.x.x/x"
     */
    public CidrRange (String cidrInput) throws UnknownHostException {
        this.cidr = cidrInput;
        if (this.cidr.contains("/") == false) {
            throw new IllegalArgumentException("not an valid CIDR format!");
        }
        // The text is split at the first slash; a prefix that is not a decimal integer makes
        // parseInt throw NumberFormatException.
        int separator = this.cidr.indexOf("/");
        String ipAddress = this.cidr.substring(0, separator);
        String networkMask = this.cidr.substring(separator + 1);
        this.baseAddress = InetAddress.getByName(ipAddress);
        this.prefixLength = Integer.parseInt(networkMask);
        computeRange();
    }

    /*
    this method will format the input to have a specific byte form, padding with zeros if needed
     */
    private byte[] toFixedLengthBytes (byte[] bytes, int fixedByteLength) {

        // Keeps the low-order fixedByteLength bytes in order and left-pads with zeros, e.g. the
        // five bytes 00 C0 A8 01 00 become C0 A8 01 00, and a single 00 becomes 00 00 00 00.
        List<Byte> byteStream = new ArrayList<Byte>();

        for (int i = 0; i< fixedByteLength; i++) {
            int j = bytes.length-1-i;
            if ((j)>=0) {
                byteStream.add(0, bytes[bytes.length-1-i]);
            }
        }

        int generatedByteLength = byteStream.size();
        if (generatedByteLength < fixedByteLength ) {
            for (int i = 0; i < fixedByteLength - generatedByteLength; i++) {
                byteStream.add(0, Byte.valueOf((byte)0));
            }
        }

        byte[] result = new byte[byteStream.size()];

        for (int i=0; i< byteStream.size(); i++) {
            result[i] = byteStream.get(i);
        }

        return result;
    }

    private void computeRange() throws UnknownHostException {
        ByteBuffer maskBytes;
        int fixedByteLength = 16;
        byte[] result;

        if (this.baseAddress.getAddress().length == 4) {
            maskBytes = ByteBuffer.allocate(4).putInt(0xffffffff);
            fixedByteLength = 4;
        } else {
            maskBytes = ByteBuffer.allocate(16).putLong(0xffffffffffffffffL).putLong(0xffffffffffffffffL);
        }

        // Inverting all ones gives a negative value, so the arithmetic right shift fills ones from
        // the top; for /24 on IPv4 the mask is -256, which keeps the top 24 bits and clears the
        // low 8.
        BigInteger mask = (new BigInteger(1, maskBytes.array())).not().shiftRight(this.prefixLength);

        ByteBuffer buffer = ByteBuffer.wrap(this.baseAddress.getAddress());
        BigInteger baseAddress = new BigInteger(1, buffer.array());
        BigInteger start = baseAddress.and(mask);
        BigInteger end = start.add(mask.not());

        // toByteArray adds a sign byte when the top bit is set and drops leading zero bytes, so
        // the result is normalised to 4 or 16 bytes before getByAddress.
        result = toFixedLengthBytes(start.toByteArray(), fixedByteLength);
        this.networkAddress = InetAddress.getByAddress(result);
        result = toFixedLengthBytes(end.toByteArray(), fixedByteLength);
        this.broadcastAddress = InetAddress.getByAddress(result);
    }

    public String getNetworkAddress () {
        return this.networkAddress == null ? null : this.networkAddress.getHostAddress();
    }

    public String getBroadcastAddress () {
        return this.broadcastAddress == null ? null : this.broadcastAddress.getHostAddress();
    }

}
