/*
 * Sorts decoded bindings into four lists, one for each combination of protocol (TCP or UDP) and
 * binding kind (explicit ports or port ranges). read loops over the bindings, and readBinding
 * reads each binding's fields in order and routes the built object through the protocol switches.
 * Every value is positional, so fields must be consumed in exact wire order or all later bindings
 * shift. Calling read again appends to the existing lists instead of replacing them.
 */
package com.peltara.portscan;

import com.peltara.buffer.ByteUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the port scan bindings policy parameter (type 40) from its decoded binary form.
 *
 * The data starts with the number of bindings. Each binding is a 3 byte protocol name (TCP or UDP),
 * the number of ports to select, a flag (1: a list of start/end port ranges follows, else a list of
 * explicit ports follows), that list preceded by its length, and finally the assessment.
 */
public class PortScanBindings {

    private static final Logger LOG = LoggerFactory.getLogger(PortScanBindings.class);
    private static final String TCP = "TCP";
    private static final String UDP = "UDP";
    private static final String PORT_SCAN_BINDING_PORTS = "PortScanBindingPorts";


    /**
     * Explicit-port bindings come from the non-range branch of readBinding.
     */
    private List<PortSampleBinding> tcpRequiredPortSamples;
    private List<PortSampleBinding> udpRequiredPortSamples;

    /**
     * Range bindings come from the branch taken when the flag is 1.
     */
    private List<PortRangeBinding> tcpPortRanges;
    private List<PortRangeBinding> udpPortRanges;

    /**
     * All four lists start empty, so the add methods can append without null checks and toString
     * prints [] for any unused list.
     */
    public PortScanBindings() {
        tcpRequiredPortSamples = new ArrayList<>();
        udpRequiredPortSamples = new ArrayList<>();

        tcpPortRanges = new ArrayList<>();
        udpPortRanges = new ArrayList<>();
    }


    /**
     * The cast to int narrows the long, so values outside the int range wrap instead of raising an
     * error.
     */
    private int readInt(InputStream in) throws IOException {
        return (int) ByteUtils.readVarLong(in);
    }

    /**
     * Reads a count and then that many start/end pairs. A count of 0 or less gives an empty list
     * and reads nothing further.
     */
    private List<PortRange> readPortRanges(InputStream in) throws IOException {
        List<PortRange> portRangeList = new ArrayList<>();
        int portRangeCount = readInt(in);
        for (int i = 0; i < portRangeCount; i++) {
            int portRangeStart = readInt(in);
            int portRangeEnd = readInt(in);
            portRangeList.add(new PortRange(portRangeStart, portRangeEnd));
        }
        return portRangeList;
    }

    /**
     * This uses the same layout with single ports: a count of 2 followed by 22 and 80 gives [22,
     * 80].
     */
    private List<Integer> readPortSamples(InputStream in) throws IOException {
        int samplePortCount = readInt(in);
        List<Integer> portSamplesList = new ArrayList<>();
        for (int i = 0; i < samplePortCount; i++) {
            int portSample = readInt(in);
            portSamplesList.add(portSample);
        }
        return portSamplesList;
    }

    public void read(InputStream in) throws IOException {
        // For example, the values 1, TCP, 5, 1, 1, 80, 90, 2 give one TCP range binding over
        // 80..90. It selects 5 ports, which stays 5 because the range holds 11, and has assessment
        // 2.
        int bindingsCount = readInt(in);
        for (int i = 0; i < bindingsCount; i++) {
            // A new three-byte buffer is made for each binding and decoded as UTF-8. The result
            // must equal TCP or UDP exactly, including case, or the binding is dropped.
            byte[] bytes = new byte[3];
            in.read(bytes);
            String protocol = new String(bytes, StandardCharsets.UTF_8);
            // The fields are read even when the protocol is unknown, so the stream stays aligned
            // for the next binding.
            readBinding(protocol, in);
        }
    }


    @Override
    public String toString() {
        return "PortScanBindings{" +
                "tcpRequiredPortSamples=" + tcpRequiredPortSamples +
                ", udpRequiredPortSamples=" + udpRequiredPortSamples +
                ", tcpPortRanges=" + tcpPortRanges +
                ", udpPortRanges=" + udpPortRanges +
                '}';
    }

    /**
     * Reads the select count and the flag first, then the list, and the assessment last, which
     * matches the stream order.
     */
    private void readBinding(String protocol, InputStream in) throws IOException {
        int noOfPortsToSelect = readInt(in);
        int isPortRangeFields = readInt(in);
        // Any flag other than 1, including 0 or 2, selects the explicit-port layout.
        if (usesPortRanges(isPortRangeFields)) {
            List<PortRange> portRangeList = readPortRanges(in);
            int assessment = readInt(in);
            addToPortRangesForProtocol(protocol, new PortRangeBinding(noOfPortsToSelect, portRangeList, assessment));
        } else { //reads sample ports
            List<Integer> requiredPorts = readPortSamples(in);
            int assessment = readInt(in);
            addToRequiredPortSamplesForProtocol(protocol, new PortSampleBinding(noOfPortsToSelect, requiredPorts, assessment));
        }
    }

    /**
     * A switch on a String compares with equals. A binding for any other protocol is logged and
     * discarded.
     */
    private void addToPortRangesForProtocol(String protocol, PortRangeBinding portRangeBinding) {
        switch (protocol) {
            case TCP:
                tcpPortRanges.add(portRangeBinding);
                LOG.debug("{} Adding to tcpPortRanges: {}",PORT_SCAN_BINDING_PORTS, portRangeBinding);
                break;
            case UDP:
                udpPortRanges.add(portRangeBinding);
                LOG.debug("{} Adding to udpPortRanges: {}",PORT_SCAN_BINDING_PORTS, portRangeBinding);
                break;
            default:
                LOG.warn("addToPortRangesForProtocol: Protocol {} other than TCP and UDP will be ignored",protocol);
        }
    }

    /**
     * Works like addToPortRangesForProtocol, but for explicit-port bindings.
     */
    private void addToRequiredPortSamplesForProtocol(String protocol, PortSampleBinding portSampleBinding) {
        switch (protocol) {
            case TCP:
                tcpRequiredPortSamples.add(portSampleBinding);
                LOG.debug("{} Adding to tcpRequiredPortSamples: {}",PORT_SCAN_BINDING_PORTS, portSampleBinding);
                break;
            case UDP:
                udpRequiredPortSamples.add(portSampleBinding);
                LOG.debug("{} Adding to udpRequiredPortSamples: {}",PORT_SCAN_BINDING_PORTS, portSampleBinding);
                break;
            default:
                LOG.warn("addToRequiredPortSamplesForProtocol: Protocol {} other than TCP and UDP will be ignored",protocol);
        }
    }

    private boolean usesPortRanges(int isPortRangeFields) {
        return isPortRangeFields == 1;
    }

}
