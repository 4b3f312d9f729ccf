package com.peltara.dns.pcp.transport;

import com.peltara.restclient.RestException;
import com.peltara.restclient.loadshed.LoadShedException;
import com.peltara.safebrowsing.ResolutionException;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

/**
 * A PcpTransport, which consists of a host/path/ip that the initial connect() component of the
 * protocol uses to connect to a socket and send and receive 1:1 requests/responses.
 */
public interface PcpTransport {

    /**
     * Connection lifecycle for one endpoint. Each send exchanges one request payload for exactly
     * one response, following the 1:1 model described above.
     */
    public void connect() throws IOException, NoSuchAlgorithmException, KeyStoreException,
                                 KeyManagementException, LoadShedException, RestException,
                                 ResolutionException;

    public byte[] send(
        byte[] payload) throws IOException, ResolutionException;

    public void disconnect();

    public String getPath();
    public String getHost();

}
