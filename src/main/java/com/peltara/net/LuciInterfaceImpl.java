/*
 * Implements VpnController by delegating to a single Luci instance that establish creates and
 * destroy clears. Most Luci calls are submitted to the executor, and the caller blocks on the
 * Future. ExecutionException and InterruptedException both become VpnException. Any call that goes
 * through requireLuci fails until establish has succeeded, and fails again after destroy. Listener
 * setters, session accessors, flush and getStatusJson never touch the executor, and forwardPacket
 * submits work without waiting for it.
 */
package com.peltara.net;

import android.net.VpnService;

import com.peltara.net.events.DnsPacketListener;
import com.peltara.net.events.SimpleEventListener;
import com.peltara.net.events.UrlListener;
import com.peltara.net.proxy.ProxyProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Provides a proxy interface to {@link com.peltara.net.VpnController}
 * interactions with Luci.
 */
 class LuciInterfaceImpl implements VpnController
{
    private static final String TAG = "LuciInterface";
    private static Logger LOG = LoggerFactory.getLogger(VpnController.class);

    private final VpnStateListener config;
    private final ProxyProvider proxyProvider;
    /**
     * Runs every task that creates, clears or uses luci. With the default single-thread executor
     * these tasks run one at a time in submission order, so establish, destroy and the other calls
     * never overlap.
     */
    private final ExecutorService executor;
    /**
     * Assigned only inside executor tasks, by establish and destroy; null means not yet
     * established or already destroyed.
     */
    private Luci luci;
    private VpnSession session;

     LuciInterfaceImpl(final VpnStateListener config, final TunnelMarker tunnelMarker,
             final ProxyProvider proxyProvider)
    {
        // Uses a single-thread executor so that all Luci work shares one worker thread.
        this(config, tunnelMarker, proxyProvider, Executors.newSingleThreadExecutor());
    }

     LuciInterfaceImpl(final VpnStateListener config, final TunnelMarker tunnelMarker,
             final ProxyProvider proxyProvider, final ExecutorService executor)
    {
        this.config = config;
        this.proxyProvider = proxyProvider;
        this.executor = executor;
    }

    @Override
    public void startTunnel()
    {
        // Logs a revocation and fires the permission-revoke proxy, which warns instead of failing
        // when no listener is registered.
        LOG.info("{} Vpn permission revoked", TAG);

        // notify proxies of revoked permission
        proxyProvider.getVpnPermissionRevokeListenerProxy().onEvent();
    }

    @Override
    public Luci establish(final int sessionId, final VpnService vpnService,
                          final Luci.StartOptions startOptions) throws VpnException
    {
        try
        {
            // Creation happens only once: while luci is set, a later call returns the existing
            // instance and ignores its new sessionId, vpnService and startOptions. get() blocks
            // until the task has run.
            return executor.submit(() ->
            {
                if (luci == null)
                {
                    luci = new Luci(sessionId, vpnService, startOptions, proxyProvider);
                }
                return luci;
            }).get();
        }
        catch (ExecutionException e)
        {
            LOG.warn(TAG, e);
            // The cause is the exception thrown inside the task. A VpnException from requireLuci
            // therefore reaches the caller with the same message.
            throw new VpnException(e.getCause().getMessage());
        }
        catch (InterruptedException e)
        {
            LOG.warn(TAG, e);
            // Only the wait is interrupted; the submitted task is not cancelled and may still run
            // later.
            throw new VpnException(e.getMessage());
        }
    }

    @Override
    public void restart() throws VpnException
    {
        // Runs on the caller's thread, not through the executor, so it can run at the same time as
        // a queued task.
        requireLuci().restart();
    }

    @Override
    public void flush()
    {
        // Static call, so it works even before establish.
        Luci.flush();
    }

    @Override
    public void destroy() throws VpnException
    {
        try
        {
            executor.submit(() ->
            {
                // Order matters: if requireLuci or Luci.destroy throws, luci stays set and config
                // is not reset, and the failure surfaces as a VpnException.
                requireLuci().destroy();
                luci = null;
                config.reset();
                return null;
            }).get();
        }
        catch (ExecutionException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getCause().getMessage());
        }
        catch (InterruptedException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getMessage());
        }
    }

    @Override
    public JSONObject getStatusJson()
    {
        // Static call; it needs no established Luci.
        return Luci.getStatusJson();
    }

    @Override
    public void reconnect() throws VpnException
    {
        try
        {
            // Same pattern as the other blocking calls: the task runs on the executor, the caller
            // waits on get(), and failures are rewrapped as VpnException.
            executor.submit(() ->
            {
                requireLuci().reconnect();
                return null;
            }).get();
        }
        catch (ExecutionException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getCause().getMessage());
        }
        catch (InterruptedException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getMessage());
        }
    }

    @Override
    public void pause() throws VpnException
    {
        try
        {
            executor.submit(() ->
            {
                requireLuci().pause();
                return null;
            }).get();
        }
        catch (ExecutionException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getCause().getMessage());
        }
        catch (InterruptedException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getMessage());
        }
    }

    @Override
    public VpnStateListener getVpnStateListener()
    {
        // Returns the listener given to the constructor, which destroy resets.
        return this.config;
    }

    @Override
    public void beginSession() throws VpnException
    {
        try
        {
            executor.submit(() ->
            {
                requireLuci().beginSession();
                return null;
            }).get();
        }
        catch (ExecutionException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getCause().getMessage());
        }
        catch (InterruptedException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getMessage());
        }
    }

    @Override
    public void endSession() throws VpnException
    {
        try
        {
            executor.submit(() ->
            {
                requireLuci().endSession();
                return null;
            }).get();
        }
        catch (ExecutionException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getCause().getMessage());
        }
        catch (InterruptedException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getMessage());
        }
    }

    @Override
    public void addPortForward(final InetSocketAddress host, final InetSocketAddress remote,
            final int listenQueue) throws VpnException
    {
        try
        {
            executor.submit(() ->
            {
                // The arguments are captured by the lambda and passed unchanged on the executor
                // thread.
                requireLuci().addPortForward(host, remote, listenQueue);
                return null;
            }).get();
        }
        catch (ExecutionException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getCause().getMessage());
        }
        catch (InterruptedException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getMessage());
        }
    }

    @Override
    public void setDnsServers(final List<InetAddress> dnsServers) throws VpnException
    {
        try
        {
            executor.submit(() ->
            {
                requireLuci().setDnsServers(dnsServers);
                return null;
            }).get();
        }
        catch (ExecutionException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getCause().getMessage());
        }
        catch (InterruptedException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getMessage());
        }
    }

    @Override
    public void setAddressMapping(final Map<InetAddress,InetAddress> mapping) throws VpnException
    {
        try
        {
            executor.submit(() ->
            {
                requireLuci().setAddressMapping(mapping);
                return null;
            }).get();
        }
        catch (ExecutionException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getCause().getMessage());
        }
        catch (InterruptedException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getMessage());
        }
    }

    @Override
    public void setStatsListener(final UrlListener listener)
    {
        // Set directly on the proxy, so it works before establish and takes effect without waiting
        // for queued tasks.
        proxyProvider.getUrlListenerProxy().setListener(listener);
    }

    @Override
    public void setDnsListener(final SimpleEventListener listener)
    {
        // Registers the listener on the permission-revoke proxy, so it is the listener that
        // startTunnel's notification reaches.
        proxyProvider.getVpnPermissionRevokeListenerProxy().setListener(listener);
    }

    @Override
    public void setConnectionMode(Luci.ConnectionMode mode) throws VpnException
    {
        try
        {
            executor.submit(() ->
            {
                requireLuci().setConnectionMode(mode);
                return null;
            }).get();
        }
        catch (ExecutionException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getCause().getMessage());
        }
        catch (InterruptedException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getMessage());
        }
    }

    @Override
    public void setDnsPacketListener(DnsPacketListener listener)
    {
        proxyProvider.getDnsPacketListenerProxy().setListener(listener);
    }

    @Override
    public void forwardPacket(ConnectionTupleBase headers,
            byte[] payload, boolean inBound)
    {
        // Fire-and-forget: the Future is discarded, and a missing Luci is only logged. The lambda
        // holds the caller's payload array, so injectPacket sees any change made to it before the
        // task runs.
        executor.submit(() -> {
            try {
                requireLuci().injectPacket(headers, payload, inBound);
            } catch (VpnException e) {
                LOG.warn("Unable to inject packet to luci: ", e);
            }
        });
    }

    @Override
    public void setSession(VpnSession session)
    {
        // Plain field access outside the executor; establish and destroy do not change it.
        this.session = session;
    }

    @Override
    public VpnSession getSession()
    {
        return session;
    }

    public Luci requireLuci() throws VpnException
    {
        // Reads the field once, so the null check and the return value refer to the same instance.
        final Luci l = this.luci;
        if (l == null)
            throw new VpnException("Luci has not been initialized");
        return l;
    }

    @Override
    public void setAutoStart(boolean autoStart) throws VpnException
    {
        try
        {
            executor.submit(() ->
            {
                // Queued behind earlier executor tasks; the caller waits until Luci has applied
                // the setting.
                requireLuci().setAutoStart(autoStart);
                return null;
            }).get();
        }
        catch (ExecutionException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getCause().getMessage());
        }
        catch (InterruptedException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getMessage());
        }
    }

    @Override
    public void setMtu(int mtu) throws VpnException
    {
        try
        {
            executor.submit(() ->
            {
                // The MTU value is passed to Luci unchecked.
                requireLuci().setMtu(mtu);
                return null;
            }).get();
        }
        catch (ExecutionException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getCause().getMessage());
        }
        catch (InterruptedException e)
        {
            LOG.warn(TAG, e);
            throw new VpnException(e.getMessage());
        }
    }

}
