package com.peltara.dns.pcp.wire;

import com.peltara.safebrowsing.ResolutionException;

import java.nio.ByteBuffer;
import java.util.Random;

/**
 * Builds a DNS query for an A record, with the PCP scheme and path carried as EDNS0 options in one
 * OPT additional record.
 */
public class DnsQueryBuilder {


    private byte[] encodeQuery(final String domain, final String scheme, final String path) {

        // The name length is computed once and passed to encodeQuestion, so the outer buffer and
        // the question buffer agree on size.
        int wireLength = wireLength(domain);

        // allocate the bytes we need for the bytes of the dns query.
        ByteBuffer out = ByteBuffer.allocate(
                12           // header
                + wireLength // domain name
                + 2          // query type
                + 2          // query class
                + 1
                + 2
                + 2
                + 4
                + 2
                + 2
                + 2
                + scheme.length() + 2
                + 2
                + path.length());


                // The header declares one question and one additional record, which match the
                // question and OPT record appended after it in this order. Sizes count chars, so
                // they equal the bytes written only for single-byte characters.
                out.put(encodeHeader(1, 1));
                out.put(encodeQuestion(domain, wireLength, RecordType.A));
                out.put(encodePcpMessage(scheme, path));

        return out.array();
    }








    /**
     * Any RuntimeException from encoding, such as a null argument or a buffer overflow, reaches
     * the caller as a ResolutionException.
     */
    public byte[] buildRequest(final String domain, final String scheme, final String path)
            throws ResolutionException {
        try {
            return encodeQuery(domain, scheme, path);
        } catch (RuntimeException e) {
            throw new ResolutionException("PcpByteRequestFactory exception!", e);
        }
    }

    /**
     * OPT layout: an 11-byte header, then two options of code(2) + length(2) + value. For example,
     * scheme "https" and path "/a" give a data length of 4+5 + 4+2 = 15 and 26 bytes in total.
     */
    private byte[] encodePcpMessage(String scheme, String path) {

        // EDNS0 (Extension Mechanisms for DNS) OPT record carrying the scheme and path options

        final int optRecordHeaderLength = 11;       // name, type, class, ttl, data length
        final int optionCodeLength     = 2;         // 0xFDE9 scheme, 0xFDEA path
        final int optionLengthLength   = 2;




// allocate the bytes we need for the OPT record.
        ByteBuffer out = ByteBuffer.allocate( optRecordHeaderLength
                + (optionCodeLength + optionLengthLength + scheme.length()) // scheme
                + (optionCodeLength + optionLengthLength + path.length()) ); // path



        // OPT record
        out.put((byte)0x00);      // Name: root
        out.put((byte)0x00);      // Type high byte
        out.put((byte)0x29);      // Type low byte: OPT (41)

        out.put((byte)0x02);      // Class high byte: UDP payload size (512)
        out.put((byte)0x00);      // Class low byte
        out.put((byte)0x01);      // TTL: extended RCODE
        out.put((byte)0x00);      // TTL: version
        out.put((byte)0x00);      // TTL: flags bits 1-8
        out.put((byte)0x00);      // TTL: flags bits 9-16

        // EDNS
        out.put(encodeShort((optionCodeLength + optionLengthLength + scheme.length())
                + (optionCodeLength + optionLengthLength + path.length())));      // Data Length

        // 65001 is 0xFDE9 and 65002 is 0xFDEA. Scheme is written before path.
        out.put(encodeTaggedString(65001, scheme));
        out.put(encodeTaggedString(65002, path));

        return out.array();
    }

    /**
     * Writes one option as a 2-byte code, a 2-byte length and the raw bytes of value.
     */
    private byte[] encodeTaggedString(final int type, final String value) {

        // 0xFDE9 scheme, 0xFDEA path
        final int optionCodeLength     = 2;

        //     scheme.length() or path.length()
        final int attributeLengthLength = 2;

        //     scheme or path
        final int attributeValueLength = value.length();



        // allocate the bytes we need for the bytes of the dns query.
        ByteBuffer out = ByteBuffer.allocate( optionCodeLength + attributeLengthLength + attributeValueLength);    // scheme or path

        // option code
        out.put(encodeShort(type));             // Tag
        out.put(encodeShort(value.length()));   // String length
        out.put(value.getBytes());              // String

        return out.array();
    }

/**
 * The 12-byte header: ID(2), flags(2), QDCOUNT, ANCOUNT, NSCOUNT, ARCOUNT.
 */
private byte[] encodeHeader(int questionCount, int additionalCount) {
    ByteBuffer out = ByteBuffer.allocate(12);

    byte[] qCount1 = {(byte) ((questionCount >> 8) & 0xFF),
                      (byte) (questionCount & 0xFF)  };


    // generating random numbers for the ID information.
    Random rand = new Random();
    // Each query gets a fresh two-byte ID.
    byte[] bytes = new byte[2];
    rand.nextBytes(bytes);

    // the 12 byte header: ID, flags (recursion desired), question count,
    // answer count, authority count and additional count
    out.put(bytes);
    // Flags 0x0100 set only RD. Opcode, rcode and all other bits are zero.
    out.put((byte) 1);
    out.put((byte) 0);
    out.put(qCount1);
    // ANCOUNT and NSCOUNT are both zero.
    out.put((byte) 0);
    out.put((byte) 0);
    out.put((byte) 0);
    out.put((byte) 0);

    byte[] aCount1 = {(byte) ((additionalCount >> 8) & 0xFF),
                      (byte) (additionalCount & 0xFF) };

    out.put(aCount1);
    return out.array();

}

/**
 * Each label is written as a length byte followed by its chars. String.split drops trailing empty
 * strings, so "example.com." encodes the same as "example.com".
 */
private byte[] encodeQuestion(String domain, int wireLength, RecordType type) {
    // nameLength (bytes for domain name) + 2 ( Resource Record Type) + 2 ( Resource Class)
    ByteBuffer out = ByteBuffer.allocate(wireLength + 2 + 2);
    String[] splitDomain = domain.split("\\.");
    for (int splitIndex = 0; splitIndex < splitDomain.length; splitIndex++) {
        String splitString = splitDomain[splitIndex];

        out.put((byte) splitString.length());

        for (int charIndex = 0; charIndex < splitString.length(); charIndex++) {
            // The cast keeps only the low 8 bits of each char.
            out.put((byte) splitString.charAt(charIndex));
        }
    }
    // Terminate the QNAME with a zero byte.
    out.put((byte) 0);

    // QTYPE goes next (16 bit int)
    out.put(encodeType(type));

    // QCLASS 0x0001 (IN).
    out.put((byte) 0);

    // Will always be 0x01
    out.put((byte) 1);
    return out.array();
}

private int wireLength(String domain) {

    // Get the domain portions. They are separated by '.' or 0x2e
    String[] splitDomain = domain.split("\\.");
    int wireLength = 0;

    // +1 for the length byte of each portion
    for (String subString : splitDomain) {
        wireLength += subString.length() + 1;
    }

    // +1 for the terminating zero byte
    wireLength++;


    return wireLength;
}

private byte[] encodeType(RecordType type) {

    byte[] qtypeByte = new byte[2];

    // Every code listed fits in one byte, so the high byte is always 0. The last branch is reached
    // only for a constant not listed here.
    qtypeByte[0] = 0;
    // Specify the records we want to fetch.
    // 0x01 is the code for A records
    if (type == RecordType.A)
        qtypeByte[1] = 1;
    else if (type == RecordType.NS)
        qtypeByte[1] = 2;
    else if (type == RecordType.TXT)
        qtypeByte[1] = 0x10;
    else
        qtypeByte[1] = 0x0F;

    return qtypeByte;
}


// big endian -- most significant byte first

    private byte[] encodeShort(int codedString) {
     // Keeps only the low 16 bits. For example, 65001 gives 0xFD 0xE9, and values of 65536 or more
     // wrap.
     return new byte[] {(byte) ((codedString >> 8) & 0xFF),
                        (byte) (codedString & 0xFF)  };
    }

}
