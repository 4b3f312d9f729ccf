/*
 * Holds an explicit list of ports, an assessment value, and a number of ports to select that is
 * capped at the size of the list.
 */
package com.peltara.portscan;

import java.util.ArrayList;
import java.util.List;

public class PortSampleBinding {
    private List<Integer> ports = new ArrayList<>();
    private int noOfPortsToSelect;
    private int assessment;

    public PortSampleBinding(int noOfPortsToSelect,
                             List<Integer> ports,
                             int assessment) {
        if (ports != null) {
            this.ports = ports;
        }
        // this.ports is used so that a null argument is capped against the empty default.
        // Requesting 3 from [22, 80] stores 2, and requesting 3 from null stores 0.
        this.noOfPortsToSelect = noOfPortsToSelect > this.ports.size() ? this.ports.size() : noOfPortsToSelect;
        this.assessment = assessment;
    }

    public String toString() {
        return "PortScanBindingPortsSample{" +
                "ports=" + ports.toString() +
                ", noOfPortsToSelect=" + noOfPortsToSelect +
                ", assessment=" + assessment +
                '}';
    }

}
