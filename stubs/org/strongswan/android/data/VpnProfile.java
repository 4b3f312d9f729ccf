/*
 * Stand-in for org.strongswan.android.data.VpnProfile of the strongSwan VPN client for Android (an
 * app, never published as a library). A plain holder of one connection profile with the members the
 * project's callers use (com/att/vpn, com/att/vpnsdk, CharonVpnAdapter).
 */
package org.strongswan.android.data;

public class VpnProfile {
    private long mId;
    private String mName;
    private String mGateway;
    private String mUsername;
    private String mPassword;
    private String mPcksPwd;
    private VpnType mVpnType;
    private byte[] mCertByteArray;
    private String mPackageName;
    private String mAppListAsJsonString;
    private String mIncludeAppListAsJsonString;
    private Integer mMTU;
    private Integer mPort;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getGateway() {
        return mGateway;
    }

    public void setGateway(String gateway) {
        mGateway = gateway;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    /** Password of the PKCS#12 store held in the certificate bytes. */
    public String getPcksPwd() {
        return mPcksPwd;
    }

    public void setPcksPwd(String pcksPwd) {
        mPcksPwd = pcksPwd;
    }

    public VpnType getVpnType() {
        return mVpnType;
    }

    public void setVpnType(VpnType vpnType) {
        mVpnType = vpnType;
    }

    /** The PKCS#12 store (client key, certificate chain and trusted CAs). */
    public byte[] getCertByteArray() {
        return mCertByteArray;
    }

    public void setCertByteArray(byte[] certByteArray) {
        mCertByteArray = certByteArray;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    /** JSON array of the packages kept out of the tunnel, or null. */
    public String getAppListAsJsonString() {
        return mAppListAsJsonString;
    }

    public void setAppListAsJsonString(String appListAsJsonString) {
        mAppListAsJsonString = appListAsJsonString;
    }

    /** JSON array of the only packages sent through the tunnel, or null. */
    public String getIncludeAppListAsJsonString() {
        return mIncludeAppListAsJsonString;
    }

    public void setIncludeAppListAsJsonString(String includeAppListAsJsonString) {
        mIncludeAppListAsJsonString = includeAppListAsJsonString;
    }

    /** null means the daemon's default. */
    public Integer getMTU() {
        return mMTU;
    }

    public void setMTU(Integer mtu) {
        mMTU = mtu;
    }

    /** null means the daemon's default. */
    public Integer getPort() {
        return mPort;
    }

    public void setPort(Integer port) {
        mPort = port;
    }

    @Override
    public String toString() {
        return mName;
    }
}
