package com.peltara.dns.pcp.wire;

/**
 * Companion data structure for PCP that associates a domain hint, scheme or protocol, and a path.
 */
public class PcpClientRequest {

    private String domain = "";
    private String scheme = "";
    private String path   = "";

    /**
     * Null arguments leave the fields as empty strings, so the getters never return null. A scheme
     * of "dns" is stored as empty.
     */
    public PcpClientRequest(final String domain, final String scheme, final String path) {

        if (domain != null) { this.domain = domain; }
        if (scheme != null) {

            // if dns, then don't send it.
            this.scheme = (scheme.equals("dns")) ?  "" : scheme;
        }

        if (path != null)   { this.path   = path; }

    }

    public String getDomain() {
        return domain;
    }
    public String getPath()   {
        return path;
    }
    public String getScheme() {
        return scheme;
    }


    @Override
    public String toString() {
        return "PcpClientRequest{" + "domain='" + domain + '\'' + ", scheme='" + scheme + '\'' + ", path='" + path + '\'' + '}';
    }
}
