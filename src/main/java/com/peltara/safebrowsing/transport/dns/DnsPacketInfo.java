package com.peltara.safebrowsing.transport.dns;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import org.xbill.DNS.Message;
import org.xbill.DNS.Record;
import org.xbill.DNS.Type;

/**
 * Information about a DNS packet.
 */
public class DnsPacketInfo {
    private static Logger logger = LoggerFactory.getLogger(DnsPacketInfo.class);
    private boolean localAddressFound = false;
    private final int transactionId;
    private final String queryName;
    private int queryType;

    /**
     * Creates a new DnsPacketInfo from the given payload.
     *
     * @param packet The binary packet conforming to the DNS specification.
     * @param trace True if full packet information should be logged.
     * @param genuineDns True if we are checking DNS answers.
     * @throws IllegalArgumentException if the payload cannot be parsed as DNS.
     */
    public DnsPacketInfo(byte[] packet, boolean trace, boolean genuineDns) throws IllegalArgumentException {
        try {
            // dnsjava parses the DNS wire format and throws IOException on malformed input, which
            // is rethrown below as IllegalArgumentException.
            Message m = new Message(packet);
            transactionId = m.getHeader().getID();
            if (m.getQuestion() != null) {
                // toString(true) drops the final root dot, so the name reads "example.com" rather
                // than "example.com.".
                queryName = m.getQuestion().getName().toString(true);
                queryType = m.getQuestion().getType();
            } else {
                // With no question, the name is empty and queryType stays 0, so isAddressQuery
                // returns false.
                queryName = "";
            }
            // Answers are read only when genuineDns is set. Otherwise localAddressFound stays
            // false.
            if (genuineDns) {
                List<Record> answerRecords = m.getSection(1); // Answer: 1
                if (answerRecords != null && answerRecords.size() > 0) {
                    localAddressFound = hasLocalAnswer(answerRecords);
                }
            }
            if (trace) {
                logger.trace("{} : {}", "[DnsPacketInfo]", m.toString());
            }
        } catch (IOException e) {
            // Only the message text is kept; the IOException is not attached as the cause.
            throw new IllegalArgumentException("Unable to parse DNS from payload: " + e.getMessage());
        }
    }

    /**
     * Gets the name of the queried host name.
     *
     * @return The query name, if one was found, or an empty string.
     */
    public String getQueryName() {
        return queryName;
    }

    /**
     * Returns The transaction id of the query for matching up a response.
     */
    public int getTransactionId() {
        return transactionId;
    }

    /**
     * Checks if an A or AAAA answer of the packet holds a wildcard (any local) address.
     *
     * @return True if such an answer was found while checking DNS answers.
     */
    public boolean hasLocalAddress() {
        return localAddressFound;
    }

    /**
     * Is it an A(IPv4) or AAAA(IPv6) record.
     */
    public boolean isAddressQuery() {
        // 1 and 28 are the DNS type codes for A and AAAA.
        return queryType == Type.A || queryType == Type.AAAA;
    }

    private boolean hasLocalAnswer(List<Record> answerRecords) {
        for (Record record : answerRecords) {
            // Check only if we find A or AAAA record type
            if (record.getType() == Type.A || record.getType() == Type.AAAA) {
                String data = record.rdataToString();
                if (data != null && !data.isEmpty()) {
                    try {
                        // The rdata of an A or AAAA record is an IP literal, so getByName parses
                        // it without a name lookup.
                        if (InetAddress.getByName(data).isAnyLocalAddress()) {
                            return true;
                        }
                    } catch (UnknownHostException e) {
                        logger.warn("{} Cannot determine InetAddress from IP address : {} ", "[DnsPacketInfo]", data);
                    }
                }
                logger.debug("{} : Record : {}", "[DnsPacketInfo]", data);
            }
        }
        return false;
    }
}
