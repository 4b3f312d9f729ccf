/*
 * Mutable holder for one VPN profile's id, name, username, password, certificate bytes and IKE
 * auth method. The certificate array is cloned both when set and when read, so neither the
 * caller's array nor a returned copy can change the stored bytes.
 */
package com.att.vpnsdk;

public class VpnProfile{

    private long id;
    private String profileName;
    private String username;
    private String password;
    private byte[] certificate;
    private IkeAuthMethod protocol;

    public VpnProfile(){
        this.certificate = null;
        this.password = null;
    }

    public long getId(){return this.id;}
    public String getProfileName(){return this.profileName;}
    public void setProfileName(String profileName){
        this.profileName = profileName;
    }
    public String getPassword(){return this.password;}
    public String getUsername(){return this.username;}
    public IkeAuthMethod getProtocol(){return this.protocol;}
    public void setId(long id){this.id = id;}
    public void setPassword(String password) { this.password = password; }
    public void setUsername(String username){this.username = username;};
    public void setProtocol(IkeAuthMethod ikeAuthMethod){ protocol = ikeAuthMethod;}

    public byte[] getCertificate() {
        byte[] result = null;
        if(certificate != null) {
            result = certificate.clone();
        }
        return result;
    }

    public void setCertificate(byte[] certificate) {
        // A null argument is ignored rather than stored, so once a certificate is set no setter
        // can clear it again.
        if(null != certificate) {
            this.certificate = certificate.clone();
        }
    }
}
