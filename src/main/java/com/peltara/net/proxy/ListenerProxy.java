package com.peltara.net.proxy;

import java.lang.ref.WeakReference;

/**
 * Base of the listener proxies handed to the packet engine: the engine keeps calling the proxy,
 * while the app's listener behind it can be set, replaced or cleared at any time. The listener is
 * held weakly, so a proxy never keeps it alive; once it is gone, events are dropped.
 */
public abstract class ListenerProxy<T>
{
    protected volatile WeakReference<T> mListener;

    public void setListener(T listener)
    {
        mListener = listener == null ? null : new WeakReference<>(listener);
    }

    /** The current listener, or null when none is set or it is gone. */
    protected T getListener()
    {
        final WeakReference<T> reference = mListener;
        return reference == null ? null : reference.get();
    }
}
