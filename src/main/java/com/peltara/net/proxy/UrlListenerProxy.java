package com.peltara.net.proxy;

import com.peltara.net.UrlEvent;
import com.peltara.net.events.UrlListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Forwards the engine's URL events to the listener set here. Without a listener an event is only
 * logged; a failing listener is logged and not rethrown, so the engine carries on.
 */
public class UrlListenerProxy extends ListenerProxy<UrlListener>
        implements UrlListener
{
    private final static Logger LOG = LoggerFactory.getLogger(UrlListenerProxy.class);

    /**
     * Returns the listener's answer, or null when there is no listener or it fails.
     */
    @Override
    public String onUrl(UrlEvent event)
    {
        final UrlListener listener = getListener();
        if (listener == null)
        {
            LOG.warn("Url listener not set");
            return null;
        }
        try
        {
            return listener.onUrl(event);
        }
        catch (Exception e)
        {
            LOG.error(e.getMessage());
            return null;
        }
    }
}
