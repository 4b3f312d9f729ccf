/*
 * Connects a native IKE daemon named charon to the Android VPN service. It loads the native
 * libraries and starts and stops the daemon for the current VpnProfile. It turns the daemon's
 * numeric status callbacks into VpnStateService states and errors, and reads certificates and the
 * private key from the profile's PKCS#12 bytes on demand. The daemon pushes interface settings
 * through a BuilderAdapter, which collects them in a BuilderCache and, on establish, applies them
 * to a VpnService.Builder and returns a detached tun descriptor. A single shared instance comes
 * from getInstance. The service and current profile must be set before startCharon, while the
 * state service is optional and checked for null at every use.
 */
package org.strongswan.android.logic;

import android.annotation.TargetApi;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.security.KeyChainException;
import android.system.OsConstants;
import android.util.Log;

import app.logging.VpnLog;
import app.logging.VpnPreferences;

import com.att.vpnsdk.RouteEntry;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnType;
import org.strongswan.android.logic.imc.ImcState;
import org.strongswan.android.logic.imc.RemediationInstruction;
import org.strongswan.android.utils.SettingsWriter;

// CHECKSTYLE:OFF
public class CharonVpnAdapter implements VpnStateService.VpnStateListener {
    /**
     * Status codes passed in to updateStatus; each of these seven maps to exactly one state or
     * error there, and any other value only logs a warning.
     */
    static final int STATE_CHILD_SA_UP = 1;
    static final int STATE_CHILD_SA_DOWN = 2;
    static final int STATE_AUTH_ERROR = 3;
    static final int STATE_PEER_AUTH_ERROR = 4;
    static final int STATE_LOOKUP_ERROR = 5;
    static final int STATE_UNREACHABLE_ERROR = 6;
    static final int STATE_GENERIC_ERROR = 7;
    private static final String TAG = CharonVpnAdapter.class.getSimpleName();

    static {
        /* On platforms below API 18 the strongSwan libraries are loaded
         * separately before the bridge library. */
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            System.loadLibrary("strongswan");
            System.loadLibrary("tpmtss");
            System.loadLibrary("tncif");
            System.loadLibrary("tnccs");
            System.loadLibrary("imcv");
            System.loadLibrary("charon");
            System.loadLibrary("ipsec");
        }
        // The bridge library is loaded on every API level, always after the optional block above.
        System.loadLibrary("androidbridge");
    }

    /**
     * Shared instance created by the first getInstance call; later calls reuse it and only replace
     * its service and connection handler.
     */
    private static CharonVpnAdapter singleton;

    /**
     * Guards mVpnStateService so setVpnStateService cannot swap the state service while a call
     * into it is under way; stopCurrentConnection locks on the instance instead.
     */
    private final Object mLock = new Object();
    private VpnService mVpnService;
    private VpnStateService mVpnStateService;
    private String mVpnHostAddress;
    private VpnProfile mCurrentProfile;
    private Thread mConnectionHandler;
    /**
     * Boxed flag filled from the verbose logging preference in startCharon and unboxed when passed
     * to initializeCharon.
     */
    private Boolean mIsLogEnabled;
    private BuilderAdapter mBuilderAdapter;
    /**
     * Raised by stopCurrentConnection before the daemon is torn down; while it is true, a
     * CHILD_SA_DOWN status no longer moves the state to CONNECTING and setErrorDisconnect drops
     * errors. It is volatile so status callbacks on other threads see the change.
     */
    public volatile boolean mIsDisconnecting;

    private CharonVpnAdapter(VpnService vpnService, Thread connectionHandler) {
        this.mVpnService = vpnService;
        this.mConnectionHandler = connectionHandler;
    }

    /**
     * Reads the Dpd value from VpnPreferences using the current service as context, so mVpnService
     * must be set.
     */
    private int getDpdValue() {
        VpnLog.debug(TAG, "getDpdValue");
        return VpnPreferences.getDpdValue(mVpnService);
    }

    private int getIkeFragmentSize() {
        VpnLog.debug(TAG, "getiKEFragmentSize");
        return VpnPreferences.getManageIkeFragmentSize(mVpnService);
    }

    /**
     * The first call creates the instance with no connection handler; every call, the first
     * included, replaces its VpnService with the given one, so protect and the preference reads
     * use the latest caller's service.
     */
    public static CharonVpnAdapter getInstance(VpnService vpnService) {
        if (singleton == null) {
            synchronized (CharonVpnAdapter.class) {
                singleton = new CharonVpnAdapter(vpnService, null);
            }
        }
        singleton.setVpnService(vpnService);
        return singleton;
    }

    /**
     * Like the one-argument form, but also overwrites the connection handler on every call, even
     * with null.
     */
    public static CharonVpnAdapter getInstance(VpnService vpnService,
                                               Thread connectionHandler) {
        if (singleton == null) {
            synchronized (CharonVpnAdapter.class) {
                singleton = new CharonVpnAdapter(vpnService, connectionHandler);
            }
        }
        singleton.setVpnService(vpnService);
        singleton.setConnectionHandler(connectionHandler);
        return singleton;
    }

    /**
     * Returns the encoded certificates of all entries in the profile's PKCS#12
     * store that carry no private key, or null on error.
     */
    private byte[][] getTrustedCertificates() {
        List<byte[]> certs = new ArrayList<byte[]>();
        InputStream existingPCKS12File = null;
        try {
            // The profile's certificate bytes are read as a PKCS#12 container; the same getPcksPwd
            // password both opens the store and unlocks each entry's key.
            existingPCKS12File = new ByteArrayInputStream(mCurrentProfile.getCertByteArray());
            KeyStore p12 = KeyStore.getInstance("PKCS12");
            p12.load(existingPCKS12File, mCurrentProfile.getPcksPwd().toCharArray());

            Enumeration<String> aliases = p12.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                X509Certificate cert = (X509Certificate) p12.getCertificate(alias);
                Key key = p12.getKey(alias, mCurrentProfile.getPcksPwd().toCharArray());
                // An entry with no key under the store password, such as a CA certificate, counts
                // as trusted; key entries are skipped here and served by getUserCertificate and
                // getUserKey.
                if (key == null) {
                    certs.add(cert.getEncoded());
                }
            }
            return certs.toArray(new byte[certs.size()][]);
        } catch (Exception ex) {
            // Any failure discards the partial list and yields null, for example a wrong password,
            // a bad format or a non-X.509 entry that fails the cast.
            return null;
        } finally {
            try {
                // Close errors are swallowed, including the case where the stream was never
                // created.
                existingPCKS12File.close();
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Returns the encoded certificate chain of the last key entry in the
     * profile's PKCS#12 store, or null on error.
     */
    private byte[][] getUserCertificate() throws KeyChainException, InterruptedException, CertificateEncodingException {
        InputStream existingPCKS12File = null;
        List<byte[]> certs = new ArrayList<byte[]>();
        try {
            existingPCKS12File = new ByteArrayInputStream(mCurrentProfile.getCertByteArray());
            KeyStore p12 = KeyStore.getInstance("PKCS12");
            p12.load(existingPCKS12File, mCurrentProfile.getPcksPwd().toCharArray());

            Enumeration<String> aliases = p12.aliases();
            Certificate[] certificates = null;
            // Each key entry overwrites the chain, so with several key entries only the chain of
            // the last alias in enumeration order is returned.
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                Key key = p12.getKey(alias, mCurrentProfile.getPcksPwd().toCharArray());
                if (key == null) {
                    continue;
                }
                certificates = p12.getCertificateChain(alias);
            }

            if (certificates != null && certificates.length > 0) {

            }
            // KeyStore.getCertificateChain orders the chain with the user's certificate first,
            // followed by its issuers, and that order is kept in the result.
            for (Certificate cert : certificates) {
                certs.add(cert.getEncoded());
            }
            return certs.toArray(new byte[certs.size()][]);

        } catch (Exception ex) {
            // The exception is only printed; control then falls through to the null return below.
            ex.printStackTrace();
        } finally {
            try {
                existingPCKS12File.close();
            } catch (Exception ex) {

            }
        }
        return null;
    }

    /**
     * Returns the last private key found in the profile's PKCS#12 store, or
     * null on error.
     */
    private PrivateKey getUserKey() throws KeyChainException, InterruptedException {
        InputStream existingPCKS12File = null;
        PrivateKey keyPrivate = null;
        try {
            existingPCKS12File = new ByteArrayInputStream(mCurrentProfile.getCertByteArray());
            KeyStore p12 = KeyStore.getInstance("PKCS12");
            p12.load(existingPCKS12File, mCurrentProfile.getPcksPwd().toCharArray());

            Enumeration<String> aliases = p12.aliases();

            // Uses the same last-key-entry rule as getUserCertificate, so the key and the chain
            // come from the same entry.
            Key lastKey = null;
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                Key key = p12.getKey(alias, mCurrentProfile.getPcksPwd().toCharArray());
                if (key == null) {
                    continue;
                }
                lastKey = key;
            }
            // A key entry that is not a PrivateKey makes this cast throw; the catch then leaves
            // keyPrivate null.
            keyPrivate = (PrivateKey) lastKey;
        } catch (Exception ex) {
        } finally {
            try {
                existingPCKS12File.close();
            } catch (Exception ex) {

            }
        }
        return keyPrivate;
    }

    /**
     * True when the IP configuration is IPV4 or BOTH.
     */
    private boolean isIPV4Enable() {
        VpnLog.warn(TAG, "isIPV4Enable");
        VpnPreferences.IpConfig ipConfig = VpnPreferences.getIpConfig(mVpnService);
        return ipConfig.equals(VpnPreferences.IpConfig.IPV4) || ipConfig.equals(VpnPreferences.IpConfig.BOTH);
    }

    /**
     * True when the IP configuration is IPV6 or BOTH.
     */
    private boolean isIPV6Enable() {
        VpnLog.warn(TAG, "isIPV6Enable");
        VpnPreferences.IpConfig ipConfig = VpnPreferences.getIpConfig(mVpnService);
        return ipConfig.equals(VpnPreferences.IpConfig.IPV6) || ipConfig.equals(VpnPreferences.IpConfig.BOTH);
    }

    /**
     * When this preference is false, BuilderAdapter creates no builder and both establish methods
     * return -1.
     */
    private boolean isManageTunDevice() {
        VpnLog.debug(TAG, "isManageTunDevice");
        return VpnPreferences.getManageTunDevice(mVpnService);
    }

    /**
     * Like setError, but it ignores errors once a disconnect has begun, so failures caused by the
     * teardown do not reach the state service.
     */
    private void setErrorDisconnect(VpnStateService.ErrorState error) {
        synchronized (mLock) {
            if (mVpnStateService != null && !this.mIsDisconnecting) {
                this.mVpnStateService.setError(error);
            }
        }
    }

    private void setImcState(ImcState state) {
        synchronized (mLock) {
            if (mVpnStateService != null) {
                mVpnStateService.setImcState(state);
            }
        }
    }

    /**
     * Stores the address and always reports success.
     */
    private boolean setVpnHostAddress(String vpnHostAddress) {
        Log.e(TAG, "setVpnHostAddress");
        this.mVpnHostAddress = vpnHostAddress;
        return true;
    }

    /**
     * Hands the given profile to the state service to start the connection
     *
     * @param vpnProfile profile to connect with
     */
    private void startConnection(VpnProfile vpnProfile) {
        // Does nothing when no state service is attached.
        synchronized (mLock) {
            if (mVpnStateService != null) {
                mVpnStateService.startConnection(vpnProfile);
            }
        }
    }

    /**
     * Stop the current connection
     */
    private void stopCurrentConnection() {
        // Locking on the instance serialises concurrent stops; a second call finds mCurrentProfile
        // null and does nothing. DISCONNECTING is set and the flag raised before
        // deinitializeCharon, so status callbacks that arrive during teardown are filtered.
        synchronized (this) {
            if (mCurrentProfile != null) {
                setState(VpnStateService.State.DISCONNECTING);
                mIsDisconnecting = true;
                deinitializeCharon();
                Log.i(TAG, "charon stopped");
                mCurrentProfile = null;
            }
        }
    }

    /**
     * Adds remediation instructions received from a remediation server
     *
     * @param xml XML document containing remediation instructions
     */
    public void addRemediationInstruction(String xml) {
        // The XML is parsed once, but the lock is taken per instruction, so instructions are
        // dropped if the state service is detached part way through.
        List<RemediationInstruction> instructions = RemediationInstruction.fromXml(xml);
        for (RemediationInstruction instruction : instructions) {
            synchronized (mLock) {
                if (mVpnStateService != null) {
                    mVpnStateService.addRemediationInstruction(instruction);
                }
            }
        }
    }

    /**
     * These getters read the adapter's collecting cache, which establish replaces with an empty
     * one, so they return only what arrived since the last successful establish; before
     * startCharon they return null.
     */
    public List<BuilderCache.PrefixedAddress> getAddresses() {
        if (mBuilderAdapter != null) {
            return mBuilderAdapter.getAddresses();
        }
        return null;
    }

    public Thread getConnectionHandler() {
        return mConnectionHandler;
    }

    public VpnProfile getCurrentProfile() {
        return mCurrentProfile;
    }

    public List<String> getDnsServerList() {
        if (mBuilderAdapter != null) {
            return mBuilderAdapter.getDnsServerList();
        }
        return null;
    }

    /**
     * Zero when no adapter exists yet.
     */
    public int getMtu() {
        if (mBuilderAdapter != null) {
            return mBuilderAdapter.getMtu();
        }
        return 0;
    }

    public List<BuilderCache.PrefixedAddress> getRoutesIPv4() {
        if (mBuilderAdapter != null) {
            return mBuilderAdapter.getRoutesIPv4();
        }
        return null;
    }

    public List<BuilderCache.PrefixedAddress> getRoutesIPv6() {
        if (mBuilderAdapter != null) {
            return mBuilderAdapter.getRoutesIPv6();
        }
        return null;
    }

    public List<String> getSearchDomainList() {
        if (mBuilderAdapter != null) {
            return mBuilderAdapter.getSearchDomainList();
        }
        return null;
    }

    public VpnService getVpnService() {
        return mVpnService;
    }

    public VpnStateService getVpnStateService() {
        return mVpnStateService;
    }

    /**
     * Receives the serialized SettingsWriter output that startCharon builds after a successful
     * initializeCharon.
     */
    public native void initiate(String configuration);

    public native void deinitializeCharon();

    /**
     * VpnService.protect makes the socket's traffic go to the underlying network and not through
     * the tunnel; without a service, false is returned.
     */
    public boolean protect(Socket socket) {
        if (mVpnService != null) {
            return mVpnService.protect(socket);
        }

        return false;
    }

    /**
     * Takes a raw socket file descriptor in place of a Java socket object.
     */
    public boolean protect(int socket) {
        if (mVpnService != null) {
            return mVpnService.protect(socket);
        }

        return false;
    }

    public boolean protect(DatagramSocket socket) {
        if (mVpnService != null) {
            return mVpnService.protect(socket);
        }

        return false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setAllowApp(VpnService.Builder builder, String allowAppList) {
        try {
            JSONArray packageName = new JSONArray(allowAppList);
            for (int i = 0; i < packageName.length(); i++) {
                String appName = packageName.getString(i);
                VpnLog.debug(TAG, "Application Name :" + appName);
                builder.addAllowedApplication(appName);
            }
        } catch (Exception e) {
            VpnLog.debug(TAG, "exception occured");
        }
    }

    public void setConnectionHandler(Thread connectionHandler) {
        mConnectionHandler = connectionHandler;
    }

    public void setCurrentProfile(VpnProfile currentProfile) {
        mCurrentProfile = currentProfile;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setDisallowApp(VpnService.Builder builder, String disallowAppList) {
        try {
            JSONArray packageName = new JSONArray(disallowAppList);
            for (int i = 0; i < packageName.length(); i++) {
                String appName = packageName.getString(i);
                VpnLog.debug(TAG, "Application Name :" + appName);
                builder.addDisallowedApplication(appName);
            }
        } catch (Exception e) {
            VpnLog.debug(TAG, "exception occured");
        }
    }

    /**
     * Unlike setErrorDisconnect, this passes the error on even while disconnecting.
     */
    public void setError(VpnStateService.ErrorState error) {
        synchronized (mLock) {
            if (mVpnStateService != null) {
                mVpnStateService.setError(error);
            }
        }
    }

    public void setState(VpnStateService.State state) {
        synchronized (mLock) {
            if (mVpnStateService != null) {
                mVpnStateService.setState(state);
            }
        }
    }

    public void setVpnService(VpnService vpnService) {
        mVpnService = vpnService;
    }

    public void setVpnStateService(VpnStateService vpnStateService) {
        synchronized (mLock) {
            mVpnStateService = vpnStateService;
        }
    }

    /**
     * The order matters: the state service is told to start, then the adapter is built (which
     * reads the profile and the service), then the daemon is initialised with that adapter so it
     * can push interface settings. Only on success is the settings string sent through initiate. A
     * null current profile or service makes this throw.
     */
    public boolean startCharon(String logFile) {
        startConnection(mCurrentProfile);
        mIsLogEnabled = VpnPreferences.getVerboseLogging(mVpnService);
        String appDir = mVpnService.getFilesDir().getAbsolutePath();
        mBuilderAdapter = new BuilderAdapter(mCurrentProfile.getName());
        if (initializeCharon(mBuilderAdapter, logFile, appDir, mCurrentProfile.getVpnType().has(VpnType.VpnTypeFeature.BYOD), mIsLogEnabled)) {
            VpnLog.info(TAG, "charon started in CharonVpnService");
            SettingsWriter writer = new SettingsWriter();
            // Keys passed to initiate: language from the default locale, the profile's MTU, VPN
            // type identifier, gateway, port, username and password.
            writer.setValue("global.language", Locale.getDefault().getLanguage());
            writer.setValue("global.mtu", mCurrentProfile.getMTU());
            writer.setValue("connection.type", mCurrentProfile.getVpnType().getIdentifier());
            writer.setValue("connection.server", mCurrentProfile.getGateway());
            writer.setValue("connection.port", mCurrentProfile.getPort());
            writer.setValue("connection.username", mCurrentProfile.getUsername());
            writer.setValue("connection.password", mCurrentProfile.getPassword());
            initiate(writer.serialize());
            return true;
        }
        return false;
    }

    /**
     * Called when the state of the VPN state service changes; only logs it
     */
    @Override
    public void stateChanged() {
        Log.i(TAG, "state changed");
    }

    public void stopCharon() {
        stopCurrentConnection();
    }

    public void updateImcState(int value) {
        ImcState state = ImcState.fromValue(value);
        if (state != null) {
            setImcState(state);
        }
    }

    /**
     * Example: status 2 while connected moves the state back to CONNECTING, but after stopCharon
     * has raised mIsDisconnecting it is ignored. Status 1 sets CONNECTED whatever the flag, and
     * statuses 3 to 7 become errors through setErrorDisconnect.
     */
    public void updateStatus(int status) {
        switch (status) {
            case STATE_CHILD_SA_DOWN:
                if (!this.mIsDisconnecting) {
                    setState(VpnStateService.State.CONNECTING);
                }
                break;
            case STATE_CHILD_SA_UP:
                setState(VpnStateService.State.CONNECTED);
                break;
            case STATE_AUTH_ERROR:
                VpnLog.debug(TAG, "Auth Failed");
                setErrorDisconnect(VpnStateService.ErrorState.AUTH_FAILED);
                break;
            case STATE_PEER_AUTH_ERROR:
                VpnLog.debug(TAG, "Peer Auth Failed");
                setErrorDisconnect(VpnStateService.ErrorState.PEER_AUTH_FAILED);
                break;
            case STATE_LOOKUP_ERROR:
                VpnLog.debug(TAG, "lookup Failed");
                setErrorDisconnect(VpnStateService.ErrorState.LOOKUP_FAILED);
                break;
            case STATE_UNREACHABLE_ERROR:
                VpnLog.debug(TAG, "unreachable");
                setErrorDisconnect(VpnStateService.ErrorState.UNREACHABLE);
                break;
            case STATE_GENERIC_ERROR:
                VpnLog.debug(TAG, "generic");
                setErrorDisconnect(VpnStateService.ErrorState.GENERIC_ERROR);
                break;
            default:
                VpnLog.warn(TAG, "Unknown status code received");
                break;
        }
    }

    /**
     * The BYOD flag comes from the profile type's BYOD feature; a false return makes startCharon
     * skip initiate and return false.
     */
    public native boolean initializeCharon(BuilderAdapter builder, String logFile, String appDir, boolean byod_enabled, boolean is_log_enabled);

    /**
     * Collects the interface settings the daemon pushes. The two seen flags are set only by
     * addresses and DNS servers, never by routes, and they decide in applyData whether a family
     * gets routes or is allowed to bypass the tunnel.
     */
    public class BuilderCache {
        private final List<PrefixedAddress> mAddresses = new ArrayList<PrefixedAddress>();
        private final List<PrefixedAddress> mRoutesIPv4 = new ArrayList<PrefixedAddress>();
        private final List<PrefixedAddress> mRoutesIPv6 = new ArrayList<PrefixedAddress>();
        private final List<String> mDnsServers = new ArrayList<String>();
        private final List<String> mSearchDomains = new ArrayList<String>();
        private int mMtu;
        private boolean mIPv4Seen;
        private boolean mIPv6Seen;

        /**
         * The server is added at most once, for the first IPv4 included route, or else the first
         * daemon route in ipv4Addresses, that isSameSubnet matches with that route's prefix. If
         * nothing matches, the server is not added.
         */
        private void addIPv4DnsServer(String address, ArrayList<RouteEntry> routes,
                                      List<PrefixedAddress> ipv4Addresses, VpnService.Builder builder, boolean routesAvailable)
                throws UnknownHostException {
            if (routesAvailable) {
                for (RouteEntry route : routes) {
                    if (!isIPv6(route.getAddress())) {
                        if (VpnPreferences.isSameSubnet(address, route.getAddress(),
                                route.getPrefix())) {
                            builder.addDnsServer(address);
                            break;
                        }
                    }
                }
            } else {
                for (PrefixedAddress addr : ipv4Addresses) {
                    if (VpnPreferences.isSameSubnet(address, addr.mAddress,
                            addr.mPrefix)) {
                        builder.addDnsServer(address);
                        break;
                    }
                }
            }
        }

        /**
         * IPv6 counterpart of addIPv4DnsServer; only IPv6 included routes, or else the daemon's
         * IPv6 routes, are tried.
         */
        private void addIPv6DnsServer(String address, ArrayList<RouteEntry> routes,
                                      List<PrefixedAddress> ipv6Addresses, VpnService.Builder builder, boolean routesAvailable)
                throws UnknownHostException {
            if (routesAvailable) {
                for (RouteEntry route : routes) {
                    if (isIPv6(route.getAddress())) {
                        if (VpnPreferences.isSameSubnet(address, route.getAddress(),
                                route.getPrefix())) {
                            builder.addDnsServer(address);
                            break;
                        }
                    }
                }
            } else {
                for (PrefixedAddress addr : ipv6Addresses) {
                    if (VpnPreferences.isSameSubnet(address, addr.mAddress,
                            addr.mPrefix)) {
                        builder.addDnsServer(address);
                        break;
                    }
                }
            }
        }

        /**
         * InetAddress.getByName parses an IP literal without a lookup; an unparsable string raises
         * UnknownHostException, which callers must handle.
         */
        private boolean isIPv6(String address) throws UnknownHostException {
            InetAddress inetAddress = InetAddress.getByName(address);
            if (inetAddress instanceof Inet4Address) {
                return false;
            } else if (inetAddress instanceof Inet6Address) {
                return true;
            }
            return false;
        }

        /**
         * After each add, the full list of addresses collected since the last establish is written
         * to preferences; the size check always passes because an address was just added.
         */
        public void addAddress(String address, int prefixLength) {
            mAddresses.add(new PrefixedAddress(address, prefixLength));
            recordAddressFamily(address);
            final ArrayList<String> addressList = new ArrayList<>();
            if (mAddresses.size() > 0) {
                for (PrefixedAddress addr : mAddresses) {
                    addressList.add(addr.mAddress);
                }
            }
            VpnPreferences.setActiveVpnInterfaceAddresses(mVpnService, addressList);
        }

        public void addDnsServer(String address) {
            mDnsServers.add(address);
            recordAddressFamily(address);
        }

        /**
         * The family is decided by parsing the address; a route that cannot be parsed is dropped,
         * with only a stack trace.
         */
        public void addRoute(String address, int prefixLength) {
            try {
                if (isIPv6(address)) {
                    mRoutesIPv6.add(new PrefixedAddress(address, prefixLength));
                } else {
                    mRoutesIPv4.add(new PrefixedAddress(address, prefixLength));
                }

            } catch (UnknownHostException ex) {
                ex.printStackTrace();
            }
        }

        public void addSearchDomain(String domain) {
            mSearchDomains.add(domain);
        }

        /**
         * Steps run in this order: search domains, addresses, routes per family, DNS servers, then
         * MTU. Included routes from preferences replace the daemon's routes entirely for each
         * family in use. A family with no address or DNS server is allowed to bypass the tunnel on
         * Lollipop and later; otherwise Android blocks traffic of that family.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void applyData(VpnService.Builder builder, boolean withDns) throws UnknownHostException {
            ArrayList<RouteEntry> routes = VpnPreferences.getIncludedRoutes(mVpnService);
            boolean routesAvailable = routes != null && routes.size() > 0;

            for (String domain : mSearchDomains) {
                builder.addSearchDomain(domain);
            }
            for (PrefixedAddress addr : mAddresses) {
                builder.addAddress(addr.mAddress, addr.mPrefix);
            }
            if (mIPv4Seen) {
                if (routesAvailable) {
                    for (RouteEntry route : routes) {
                        if (!isIPv6(route.getAddress())) {
                            builder.addRoute(route.getAddress(), route.getPrefix());
                        }
                    }
                } else {
                    for (PrefixedAddress addr : mRoutesIPv4) {
                        builder.addRoute(addr.mAddress, addr.mPrefix);
                    }
                }
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.allowFamily(OsConstants.AF_INET);
            }
            if (mIPv6Seen) {
                if (routesAvailable) {
                    for (RouteEntry route : routes) {
                        if (isIPv6(route.getAddress())) {
                            builder.addRoute(route.getAddress(), route.getPrefix());
                        }
                    }
                } else {
                    for (PrefixedAddress addr : mRoutesIPv6) {
                        builder.addRoute(addr.mAddress, addr.mPrefix);
                    }
                }
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.allowFamily(OsConstants.AF_INET6);
            }
            // A DNS server is added only if it lies inside a route of its own family: the included
            // routes if any, otherwise the daemon's routes. A server outside every route is
            // silently dropped. Without withDns no DNS server is added.
            if (withDns) {
                for (String dns : mDnsServers) {
                    if (isIPv6(dns)) {
                        addIPv6DnsServer(dns, routes, mRoutesIPv6, builder,
                                routesAvailable);
                    } else {
                        addIPv4DnsServer(dns, routes, mRoutesIPv4, builder,
                                routesAvailable);
                    }
                }
            }
            // If setMtu was never called, mMtu is 0, which VpnService.Builder.setMtu rejects with
            // IllegalArgumentException; establish catches it and returns -1.
            builder.setMtu(mMtu);
        }

        public List<PrefixedAddress> getAddresses() {
            return mAddresses;
        }

        public List<String> getDnsServers() {
            return mDnsServers;
        }

        public int getMtu() {
            return mMtu;
        }

        public List<PrefixedAddress> getRoutesIPv4() {
            return mRoutesIPv4;
        }

        public List<PrefixedAddress> getRoutesIPv6() {
            return mRoutesIPv6;
        }

        public List<String> getSearchDomains() {
            return mSearchDomains;
        }

        /**
         * An unparsable address sets neither flag.
         */
        public void recordAddressFamily(String address) {
            try {
                if (isIPv6(address)) {
                    mIPv6Seen = true;
                } else {
                    mIPv4Seen = true;
                }
            } catch (UnknownHostException ex) {
                ex.printStackTrace();
            }
        }

        public void setMtu(int mtu) {
            mMtu = mtu;
        }

        /**
         * Address and prefix length pair with public fields; addresses and routes share this type.
         */
        public class PrefixedAddress {
            public String mAddress;
            public int mPrefix;

            public PrefixedAddress(String address, int prefix) {
                mAddress = address;
                mPrefix = prefix;
            }
        }
    }

    /**
     * Collects the interface configuration received from the daemon in a
     * BuilderCache and applies it to a VpnService.Builder when the
     * interface is established.
     */
    public class BuilderAdapter {
        private final String mName;
        /**
         * Holds the settings of the last successful establish so establishNoDns can rebuild the
         * interface from them.
         */
        private BuilderCache mEstablishedCache;
        /**
         * Null when the tun device is not managed.
         */
        private VpnService.Builder mBuilder;
        /**
         * Settings still being collected for the next establish.
         */
        private BuilderCache mCache;

        public BuilderAdapter(String name) {
            // mName must be set before createBuilder, which names the session from the field and
            // not from its argument.
            mName = name;
            mBuilder = createBuilder(name);
            mCache = new BuilderCache();
        }

        /**
         * Returns a builder already carrying the session name and the profile's disallowed and
         * allowed app lists; those lists are applied only on Lollipop and later.
         */
        private VpnService.Builder createBuilder(String name) {
            if (!isManageTunDevice()) {
                Log.e(TAG, "no builder in case of manage tun device false");
                return null;
            }
            VpnService.Builder builder = mVpnService.new Builder();
            builder.setSession(mName);
            String disallowedAppList = mCurrentProfile.getAppListAsJsonString();
            if (disallowedAppList != null && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setDisallowApp(builder, disallowedAppList);
            }
            String allowedAppList = mCurrentProfile.getIncludeAppListAsJsonString();
            if (allowedAppList != null && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setAllowApp(builder, allowedAppList);
            }
            return builder;
        }

        /**
         * The add methods and establish synchronise on the adapter, so daemon callbacks cannot
         * change the cache while it is being applied; only an IllegalArgumentException turns into
         * false.
         */
        public synchronized boolean addAddress(String address, int prefixLength) {
            try {
                mCache.addAddress(address, prefixLength);
            } catch (IllegalArgumentException ex) {
                return false;
            }

            return true;
        }

        public synchronized boolean addDnsServer(String address) {
            try {
                mCache.addDnsServer(address);
            } catch (IllegalArgumentException ex) {
                return false;
            }

            return true;
        }

        public synchronized boolean addRoute(String address, int prefixLength) {
            try {
                mCache.addRoute(address, prefixLength);
            } catch (IllegalArgumentException ex) {
                return false;
            }

            return true;
        }

        public synchronized boolean addSearchDomain(String domain) {
            try {
                mCache.addSearchDomain(domain);
            } catch (IllegalArgumentException ex) {
                return false;
            }

            return true;
        }

        /**
         * Create VPN interface by calling VpnService.Builder.establish(). Returns a file
         * descriptor number or -1 on error.
         */
        public synchronized int establish() {
            // Returns -1 without touching the cache when the tun device is not managed.
            if (!isManageTunDevice()) {
                return -1;
            }
            ParcelFileDescriptor fd;

            /* now configure the builder based on the data we got */
            try {
                // Applies the collected settings, DNS included; any exception from applying or
                // from establish becomes -1.
                mCache.applyData(mBuilder, true);
                fd = mBuilder.establish();
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
            // VpnService.Builder.establish returns null when the app is not prepared as a VPN
            // service.
            if (fd == null) {
                return -1;
            }

            // After a successful establish, the used builder is replaced with a fresh one, the
            // applied cache becomes mEstablishedCache, and later daemon pushes go to a new empty
            // cache.
            mBuilder = createBuilder(mName);
            mEstablishedCache = mCache;
            mCache = new BuilderCache();


            // detachFd gives ownership of the descriptor to the caller; the ParcelFileDescriptor
            // will no longer close it.
            return fd.detachFd();
        }

        /**
         * Establishes the interface with a fresh builder and the configuration of the last
         * establish, without its DNS servers. Returns -1 if nothing was established before.
         */
        public synchronized int establishNoDns() {
            // As with establish, an unmanaged tun device yields -1.
            if (!isManageTunDevice()) {
                return -1;
            }
            if (mEstablishedCache == null) {
                return -1;
            }
            ParcelFileDescriptor fd;

            try {
                // A fresh builder is used so that mBuilder, which collects settings for the next
                // establish, is left untouched.
                VpnService.Builder builder = createBuilder(mName);
                mEstablishedCache.applyData(builder, false);
                fd = builder.establish();
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }

            if (fd == null) {
                return -1;
            }

            return fd.detachFd();
        }

        /**
         * Reads the collecting cache, not the established one, so the values seen here reset after
         * each successful establish.
         */
        public List<BuilderCache.PrefixedAddress> getAddresses() {
            if (mCache != null) {
                return mCache.getAddresses();
            }
            return null;
        }

        public List<String> getDnsServerList() {
            if (mCache != null) {
                return mCache.getDnsServers();
            }
            return null;
        }

        public int getMtu() {
            if (mCache != null) {
                return mCache.getMtu();
            }
            return 0;
        }

        public List<BuilderCache.PrefixedAddress> getRoutesIPv4() {
            if (mCache != null) {
                return mCache.getRoutesIPv4();
            }
            return null;
        }

        public List<BuilderCache.PrefixedAddress> getRoutesIPv6() {
            if (mCache != null) {
                return mCache.getRoutesIPv6();
            }
            return null;
        }

        public List<String> getSearchDomainList() {
            if (mCache != null) {
                return mCache.getSearchDomains();
            }
            return null;
        }

        /**
         * The value is only stored here; it is checked only when the builder applies it in
         * applyData.
         */
        public synchronized boolean setMtu(int mtu) {
            try {
                mCache.setMtu(mtu);
            } catch (IllegalArgumentException ex) {
                return false;
            }

            return true;
        }
    }
}
