/*
 * Groups port ranges with an assessment value and a number of ports to select, capped at the total
 * port count of the ranges.
 */
package com.peltara.portscan;

import java.util.ArrayList;
import java.util.List;

public class PortRangeBinding {
    private int noOfPortsToSelect;
    private List<PortRange> portRanges = new ArrayList<>();
    private int assessment;



    public PortRangeBinding(int noOfPortsToSelect, List<PortRange> portRanges, int assessment) {
        // A null list keeps the empty default, which gives a total of 0.
        if (portRanges != null) {
            this.portRanges = portRanges;
        }
        this.assessment = assessment;
        // This must run after portRanges is set, because countPorts sums over it. With ranges
        // 80..89 and 443..443 the total is 11, so a request for 20 is stored as 11 and a request
        // for 5 stays 5.
        int countPorts = countPorts();
        this.noOfPortsToSelect = noOfPortsToSelect > countPorts ? countPorts : noOfPortsToSelect;
    }

    private int countPorts() {
        int portCount = 0;
        for (PortRange portRange : portRanges) {
            portCount += portRange.getPortCount();
        }
        return portCount;
    }

    public String toString() {
        return "PortScanBindingPortsRange{" +
                "noOfPortsToSelect=" + noOfPortsToSelect +
                ", portRangeList=" + portRanges +
                ", assessment=" + assessment +
                '}';
    }

}
