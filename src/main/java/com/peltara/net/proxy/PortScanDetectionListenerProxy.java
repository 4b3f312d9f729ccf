package com.peltara.net.proxy;

import com.peltara.net.events.PortScanListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Forwards the engine's port scan events to the listener set here. Without a listener an event is only
 * logged; a failing listener is logged and not rethrown, so the engine carries on.
 */
public class PortScanDetectionListenerProxy extends ListenerProxy<PortScanListener>
        implements PortScanListener
{
    private final static Logger LOG = LoggerFactory.getLogger(PortScanDetectionListenerProxy.class);

    @Override
    public void onPortScanDetected(int[] ports, String[] addresses, int[] counts)
    {
        final PortScanListener listener = getListener();
        if (listener == null)
        {
            LOG.warn("Port scan listener not set");
            return;
        }
        try
        {
            listener.onPortScanDetected(ports, addresses, counts);
        }
        catch (Exception e)
        {
            LOG.error(e.getMessage());
        }
    }

    @Override
    public void onPortScanCleared()
    {
        final PortScanListener listener = getListener();
        if (listener == null)
        {
            LOG.warn("Port scan listener not set");
            return;
        }
        try
        {
            listener.onPortScanCleared();
        }
        catch (Exception e)
        {
            LOG.error(e.getMessage());
        }
    }
}
