/*
 * Passes permission-revocation events on to the listener held by ListenerProxy. It logs a warning
 * when no listener is set, and it logs instead of rethrowing any exception the listener throws, so
 * onEvent's caller never sees listener failures.
 */
package com.peltara.net.proxy;

import com.peltara.net.events.SimpleEventListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VpnPermissionRevokeListenerProxy extends ListenerProxy<SimpleEventListener>
        implements SimpleEventListener
{

    private final static Logger LOG = LoggerFactory.getLogger(VpnPermissionRevokeListenerProxy.class);

    /**
     * Notifies for revoked permissions
     */
    @Override
    public void onEvent()
    {
        if (mListener == null || mListener.get() == null)
        {
            LOG.warn("Vpn Revoke Permission listener not set");
        }
        else
        {
            try
            {
                mListener.get().onEvent();
            }
            catch (Exception e)
            {
                // Only the message is logged; the stack trace is not.
                LOG.error(e.getMessage());
            }
        }
    }
}
