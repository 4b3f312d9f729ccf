/*
 * Holds the outcome of one probe of a URL: the HTTP status, the resolved address, TLS handshake
 * details, the server's certificate chain, the trust check verdict, facts about the response body
 * and the name of any exception that ended the probe. Values are gathered through the nested
 * Builder, which starts each field at a placeholder and passes them all to the package-private
 * constructor in build(). Callers therefore read placeholders for anything a probe did not reach.
 * Getters return the stored references as they are, including the lists given to the builder.
 */
package com.peltara.probe;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

public class ConnectionResult {

    /**
     * Verdict of the server trust check; DID_NOT_RUN is the Builder default, so it remains
     * whenever no trust result is set, for example when a probe fails before the TLS step.
     */
    public enum TrustResult {
        SUCCESS,
        FAILED,
        MISSING_SYSTEM_TRUST_MANAGER,
        DID_NOT_RUN
    }

    /**
     * HTTP status code, or -1 from the Builder default when no status was recorded.
     */
    private final int responseCode;
    private final String probedUrl;
    private final String tlsProtocol;
    private final String cipherSuite;
    private final List<String> enabledCipherSuites;
    private final List<String> supportedCipherSuites;
    private final List<CertificateChainEntry> certificateChain;
    private final String probedIp;
    private final TrustResult trustManagerResult;
    private final String contentHash;
    private final String responseBody;
    private final int httpsLinkCount;
    private final String hostName;
    /**
     * Simple class name of the exception that ended the probe, or an empty string when none was
     * recorded.
     */
    private final String exceptionName;
    /**
     * Local end of the TLS socket as reported by the handshake listener; null unless set, since
     * the Builder gives it no default.
     */
    private final InetAddress localAddress;

    /**
     * Package-private so results come from the Builder; arguments are stored as given, with no
     * copying or null checks.
     */
    ConnectionResult(int responseCode, String probedUrl, String probedIp, String tlsProtocol,
                     String cipherSuite, List<String> enabledCipherSuites,
                     List<String> supportedCipherSuites,
                     List<CertificateChainEntry> certificateChain,
                     TrustResult trustManagerResult, String contentHash, String responseBody,
                     int httpsLinkCount, String hostName, InetAddress localAddress,
                     String exceptionName) {
        this.responseCode = responseCode;
        this.tlsProtocol = tlsProtocol;
        this.cipherSuite = cipherSuite;
        this.enabledCipherSuites = enabledCipherSuites;
        this.supportedCipherSuites = supportedCipherSuites;
        this.certificateChain = certificateChain;
        this.probedUrl = probedUrl;
        this.probedIp = probedIp;
        this.trustManagerResult = trustManagerResult;
        this.contentHash = contentHash;
        this.responseBody = responseBody;
        this.httpsLinkCount = httpsLinkCount;
        this.hostName = hostName;
        this.localAddress = localAddress;
        this.exceptionName = exceptionName;
    }

    /**
     * Produces the entry count followed by each entry's own toString, joined without separators;
     * an empty chain gives only the count line, " mCertChain # = 0 \n".
     */
    private String describeCertChain() {
        StringBuilder certDesc = new StringBuilder(128);
        certDesc.append(" mCertChain # = ");
        certDesc.append(certificateChain.size());
        certDesc.append(" \n");
        for (CertificateChainEntry cert: certificateChain) {
            certDesc.append(cert.toString());
        }

        return certDesc.toString();
    }

    public List<CertificateChainEntry> getCertificateChain() {
        return certificateChain;
    }

    public String getCipherSuite() {
        return cipherSuite;
    }

    public String getResponseBody(){
        return responseBody;
    }

    public String getContentHash(){
        return contentHash;
    }

    public String getHostName(){
        return hostName;
    }

    public InetAddress getLocalAddress() {
        return localAddress;
    }

    public int getHttpsLinkCount(){
        return httpsLinkCount;
    }

    public String getProbedIp(){
        return probedIp;
    }

    public String getProbedUrl(){
        return probedUrl;
    }

    public int getResponseCode(){
        return responseCode;
    }

    public List<String> getSupportedCipherSuites(){
        return supportedCipherSuites;
    }

    public List<String> getEnabledCipherSuites(){
        return enabledCipherSuites;
    }

    public String getTlsProtocol() {
        return tlsProtocol;
    }

    public TrustResult getTrustManagerResult(){
        return trustManagerResult;
    }

    public boolean hasTlsProtocol(){
        //noinspection StringEquality
        return tlsProtocol != "";
    }

    @Override
    public String toString() {
        // Leaves out the host name, the response body and both cipher suite lists; the certificate
        // chain is expanded through describeCertChain.
        return "\nConnectionResult{" +
                "mResponseCode='" + responseCode +
                ", mProbedURL='" + probedUrl + '\'' +
                ", mProbedIP='" + probedIp + '\'' +
                ", mLocalAddress='" + localAddress +
                ", mTlsProtocol='" + tlsProtocol + '\'' +
                ", mCipherSuite='" + cipherSuite + '\'' +
                ", mTrustManagerResult=" + trustManagerResult +
                ", mContentHash='" + contentHash + '\'' +
                ", mNumHttpsLinks=" + httpsLinkCount +
                ", " + describeCertChain() +
                ", mExceptionName=" + exceptionName +
                "\n";
    }

    /**
     * Collects probe values in any order. Each field except the URL starts at a placeholder (empty
     * string, -1, empty list, DID_NOT_RUN, or null for the local address), so build() gives a
     * complete object at any point, including from a finally block after a failure.
     */
    public static class Builder {
        private final String probedUrl;
        private String cipherSuite = "";
        private String tlsProtocol = "";
        private TrustResult trustResult = TrustResult.DID_NOT_RUN;
        /**
         * Collections.emptyList() is immutable and shared, so a result built without setting these
         * lists returns a list that rejects changes.
         */
        private List<String> enabledCipherSuites = Collections.emptyList();
        private List<String> supportedCipherSuites = Collections.emptyList();
        private List<CertificateChainEntry> certificateChain = Collections.emptyList();

        private int responseCode = -1;
        private int httpsLinkCount = -1;
        private String probedIp = "";
        private String contentHash = "";
        private String responseBody = "";
        private String hostName = "";
        private String exceptionName = "";
        private InetAddress localAddress;

        /**
         * The URL is the only required value and cannot be changed once the builder exists.
         */
        public Builder(String probedUrl) {
            this.probedUrl = probedUrl;
        }

        public Builder setCipherSuite(String cipherSuite) {
            this.cipherSuite = cipherSuite;
            return this;
        }

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder setContentHash(String contentHash) {
            this.contentHash = contentHash;
            return this;
        }

        public Builder setHostName(String hostName) {
            this.hostName = hostName;
            return this;
        }

        public Builder setExceptionName(String exceptionName) {
            this.exceptionName = exceptionName;
            return this;
        }

        public Builder setProbedIp(String ip) {
            this.probedIp = ip;
            return this;
        }

        public Builder setTlsProtocol(String protocol) {
            this.tlsProtocol = protocol;
            return this;
        }

        /**
         * Both lists are replaced together; no setter changes only one.
         */
        public Builder setCipherSuites(List<String> enabledCipherSuites,
                                       List<String> supportedCipherSuites) {
            this.enabledCipherSuites = enabledCipherSuites;
            this.supportedCipherSuites = supportedCipherSuites;
            return this;
        }

        public Builder setResponseBody(String body){
            this.responseBody = body;
            return this;
        }

        public Builder setCertificateChain(List<CertificateChainEntry> chain) {
            this.certificateChain = chain;
            return this;
        }

        public Builder setTrustManagerResult(TrustResult result) {
            this.trustResult = result;
            return this;
        }

        public Builder setHttpsLinkCount(int httpsLinkCount) {
            this.httpsLinkCount = httpsLinkCount;
            return this;
        }

        public Builder setLocalAddress(InetAddress localAddress) {
            this.localAddress = localAddress;
            return this;
        }

        /**
         * Each call creates a new result from the current values, so the builder can be changed
         * and built again; list references already set are shared by both results.
         */
        public ConnectionResult build() {
            return new ConnectionResult(responseCode, probedUrl, probedIp, tlsProtocol,
                            cipherSuite, enabledCipherSuites, supportedCipherSuites,
                            certificateChain, trustResult, contentHash, responseBody, httpsLinkCount,
                            hostName, localAddress, exceptionName);
        }
    }

}
