/*
 * Gets client, hardware, software and cell data messages from four collectors and forwards them
 * through a MetronEventSender. Both entry points share one private routine: start hands each
 * message to send, and sendImmediately hands each to sendHighPriority. All four messages are built
 * before any is dispatched, and they are dispatched in a fixed order: client, hardware, software,
 * celldata. The Context constructor creates every collaborator from that context and takes the
 * sender from the registered MetronComponent's REST component.
 */
package com.peltara.devicedata.collect;

import android.content.Context;

import com.peltara.androidcommons.util.DeviceInfo;
import com.peltara.bluffdale.messages.types.Celldata;
import com.peltara.bluffdale.messages.types.Client;
import com.peltara.bluffdale.messages.types.Hardware;
import com.peltara.bluffdale.messages.types.Software;
import com.peltara.components.Components;
import com.peltara.metron.MetronComponent;
import com.peltara.metron.MetronEventSender;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeviceDataCollector implements DataCollector {
    private final Logger logger = LoggerFactory.getLogger(DeviceDataCollector.class);
    private final ClientCollector clientCollector;
    private final HardwareCollector hardwareCollector;
    private final SoftwareCollector softwareCollector;
    private final CelldataCollector celldataCollector;
    private final MetronEventSender dataSender;

    public DeviceDataCollector(MetronEventSender dataSender, ClientCollector clientCollector,
                               HardwareCollector hardwareCollector, SoftwareCollector softwareCollector,
                               CelldataCollector celldataCollector, DeviceInfo preferences) {
        this.dataSender = dataSender;
        this.clientCollector = clientCollector;
        this.hardwareCollector = hardwareCollector;
        this.softwareCollector = softwareCollector;
        this.celldataCollector = celldataCollector;
    }

    public DeviceDataCollector(Context context) {
        this(
                Components.getComponent(MetronComponent.class).getRestComponent(),
                new ClientCollector(context),
                new HardwareCollector(context),
                new SoftwareCollector(context),
                new CelldataCollector(context),
                new DeviceInfo(context)
        );
    }

    /**
     * If any collector throws while building, the call stops before anything reaches the sender,
     * so a build failure never leads to a partial set being sent.
     */
    private void send(boolean async) {
        logger.debug("[DeviceData] start entered immediateUnsafe={}", async);
        Client client = clientCollector.buildClient();
        Hardware hardware = hardwareCollector.buildHardware();
        Software software = softwareCollector.buildSoftware();
        Celldata celldata = celldataCollector.buildCelldata();
        // The flag only chooses which sender method is used; the four messages and their order are
        // the same either way.
        if (async) {
            dataSender.sendHighPriority(client);
            dataSender.sendHighPriority(hardware);
            dataSender.sendHighPriority(software);
            dataSender.sendHighPriority(celldata);
        } else {
            dataSender.send(client);
            dataSender.send(hardware);
            dataSender.send(software);
            dataSender.send(celldata);
        }
    }

    @Override
    public void sendImmediately() {
        send(true);
    }

    @Override
    public void start() {
        send(false);
    }
}
