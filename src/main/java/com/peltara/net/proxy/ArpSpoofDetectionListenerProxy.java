package com.peltara.net.proxy;

import com.peltara.net.events.ArpSpoofListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Forwards the engine's ARP spoofing events to the listener set here. Without a listener an event is only
 * logged; a failing listener is logged and not rethrown, so the engine carries on.
 */
public class ArpSpoofDetectionListenerProxy extends ListenerProxy<ArpSpoofListener>
        implements ArpSpoofListener
{
    private final static Logger LOG = LoggerFactory.getLogger(ArpSpoofDetectionListenerProxy.class);

    @Override
    public void onArpSpoofDetected(int type, String ip, String mac, String spoofedMac)
    {
        final ArpSpoofListener listener = getListener();
        if (listener == null)
        {
            LOG.warn("Arp spoof listener not set");
            return;
        }
        try
        {
            listener.onArpSpoofDetected(type, ip, mac, spoofedMac);
        }
        catch (Exception e)
        {
            LOG.error(e.getMessage());
        }
    }

    @Override
    public void onArpSpoofCleared(int type, String ip, String mac, String spoofedMac)
    {
        final ArpSpoofListener listener = getListener();
        if (listener == null)
        {
            LOG.warn("Arp spoof listener not set");
            return;
        }
        try
        {
            listener.onArpSpoofCleared(type, ip, mac, spoofedMac);
        }
        catch (Exception e)
        {
            LOG.error(e.getMessage());
        }
    }
}
