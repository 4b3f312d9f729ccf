package com.peltara.net.proxy;

import com.peltara.net.error.NetworkError;
import com.peltara.net.error.NetworkErrorListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Forwards the engine's network error events to the listener set here. Without a listener an event is only
 * logged; a failing listener is logged and not rethrown, so the engine carries on.
 */
public class NetworkErrorListenerProxy extends ListenerProxy<NetworkErrorListener>
        implements NetworkErrorListener
{
    private final static Logger LOG = LoggerFactory.getLogger(NetworkErrorListenerProxy.class);

    @Override
    public void onError(NetworkError error)
    {
        final NetworkErrorListener listener = getListener();
        if (listener == null)
        {
            LOG.warn("Network error listener not set");
            return;
        }
        try
        {
            listener.onError(error);
        }
        catch (Exception e)
        {
            LOG.error(e.getMessage());
        }
    }
}
