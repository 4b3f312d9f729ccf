package com.peltara.net.proxy;

import com.peltara.net.ConnectionTupleBase;
import com.peltara.net.events.DnsPacketListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Forwards the engine's DNS packet events to the listener set here. Without a listener an event is only
 * logged; a failing listener is logged and not rethrown, so the engine carries on.
 */
public class DnsPacketListenerProxy extends ListenerProxy<DnsPacketListener>
        implements DnsPacketListener
{
    private final static Logger LOG = LoggerFactory.getLogger(DnsPacketListenerProxy.class);

    /**
     * Returns whether the listener took the packet; false when there is no listener or it fails.
     */
    @Override
    public boolean onDnsPacket(ConnectionTupleBase tuple, byte[] packet)
    {
        final DnsPacketListener listener = getListener();
        if (listener == null)
        {
            LOG.warn("Dns packet listener not set");
            return false;
        }
        try
        {
            return listener.onDnsPacket(tuple, packet);
        }
        catch (Exception e)
        {
            LOG.error(e.getMessage());
            return false;
        }
    }
}
