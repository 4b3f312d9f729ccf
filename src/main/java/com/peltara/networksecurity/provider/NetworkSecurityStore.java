/*
 * Persists networks, their connections and their trust records through greenDAO entities, and
 * checks probed certificate chains. Network rows are looked up by name, safety and type, and
 * probing-based lookups also match on certificate hash. storeConnection creates the network row on
 * first sight and opens a connection row; the disconnect methods close open rows by stamping a
 * disconnected date. storeTrust records a trust row from a network's anomaly bitmap, and
 * isTrustedConnection reads those rows back. isCertChainVerified parses the report's DER
 * certificates, checks that the leaf is signed by an issuer in the list, and requires the platform
 * trust store to accept the chain.
 */
package com.peltara.networksecurity.provider;

import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.messages.security.HostCertificate;
import com.peltara.bluffdale.messages.security.ProbingResult;
import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.plugin.network.greendao.DaoSession;
import com.peltara.plugin.network.greendao.NetworkConnectionEntity;
import com.peltara.plugin.network.greendao.NetworkConnectionEntityDao;
import com.peltara.plugin.network.greendao.NetworkEntity;
import com.peltara.plugin.network.greendao.NetworkEntityDao;
import com.peltara.plugin.network.greendao.TrustEntity;
import com.peltara.plugin.network.greendao.TrustEntityDao;
import com.peltara.probing.ProbingReport;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import de.greenrobot.dao.async.AsyncOperation;
import de.greenrobot.dao.async.AsyncSession;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class NetworkSecurityStore implements de.greenrobot.dao.async.AsyncOperationListener {
    private final DaoSession daoSession;
    private final AsyncSession eventRegistry;
    private final Logger logger = LoggerFactory.getLogger(NetworkSecurityStore.class);
    /**
     * Collects every AsyncOperation that the session reports as completed, in the order reported.
     */
    private final CopyOnWriteArrayList<AsyncOperation> listeners;

    /**
     * Registers this store as the AsyncSession's listener during construction, so completed
     * operations reach onAsyncOperationCompleted.
     */
    public NetworkSecurityStore(DaoSession daoSession, AsyncSession eventRegistry) {
        this.daoSession = daoSession;
        this.eventRegistry = eventRegistry;
        this.eventRegistry.setListener(this);
        this.listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Concatenates the hex SPKI hashes of every certificate in every result, in report order and
     * with no separator. For example, chains [aa, bb] and [cc] give aabbcc. findNetworks accepts
     * this as one of its two hash values.
     */
    private static String getSpkiHashes(ProbingReport probingReport) {
        StringBuilder hashes = new StringBuilder();
        Iterator resultIterator = probingReport.getResults().iterator();

        while (resultIterator.hasNext()) {
            ProbingResult result = (ProbingResult)resultIterator.next();
            Iterator certificateIterator = result.certificate_chain.iterator();

            while (certificateIterator.hasNext()) {
                HostCertificate certificate = (HostCertificate)certificateIterator.next();
                hashes.append(certificate.spki_hash.hex());
            }
        }

        return hashes.toString();
    }

    /**
     * Returns the hex SPKI hash of the last certificate in the last result that has one. For
     * example, chains [aa, bb] and [cc] give cc. storeConnection saves this value on a new network
     * row, so later lookups match it through this method.
     */
    private String getLastSpkiHash(ProbingReport probingReport) {
        String hash = "";
        Iterator resultIterator = probingReport.getResults().iterator();

        while (resultIterator.hasNext()) {
            ProbingResult result = (ProbingResult)resultIterator.next();
            Iterator certificateIterator = result.certificate_chain.iterator();

            while (certificateIterator.hasNext()) {
                HostCertificate certificate = (HostCertificate)certificateIterator.next();
                hash = certificate.spki_hash.hex();
            }
        }

        return hash;
    }

    @Override
    public void onAsyncOperationCompleted(AsyncOperation listener) {
        // Appends each completed operation reported by the AsyncSession.
        this.listeners.add(listener);
    }

    /**
     * Closes open connections on every network row with the identity's name and mapped type,
     * regardless of its safety or certificate hash.
     */
    public void disconnectNetwork(NetworkIdentity networkIdentity) {
        List<NetworkEntity> networks = this.findNetworksByIdentity(networkIdentity);
        this.disconnectAll(networks);
    }

    /**
     * Closes open connections on every network row matching the info's name, safety and type; the
     * certificate hash plays no part in this lookup.
     */
    public void disconnectNetworkInfo(NetworkInfo networkInfo) {
        List<NetworkEntity> networks = this.findNetworksByInfo(networkInfo);
        this.disconnectAll(networks);
    }

    /**
     * Returns the guid of the first network whose name, safety, type and certificate hash match,
     * or null when none does. A matched row's guid can itself be null because it is copied from
     * NetworkInfo.
     */
    public String findNetworkGuid(String networkName, NetworkSafety networkSafety, NetworkType networkType, ProbingReport probingReport) {
        List<NetworkEntity> networks = this.findNetworks(networkName, networkSafety, networkType, probingReport);
        return networks.size() == 0 ? null : networks.get(0).getNetworkGuid();
    }

    // Expands the stored anomaly bitmap into the set of set bit positions.
    private Set<Integer> toAnomalySet(Integer bitMap) {
        Set<Integer> anomalySet = new HashSet<>();

        // Reads bits 0 to 31, so a bitmap of 5 gives {0, 2}. A null bitMap fails on unboxing with
        // NullPointerException.
        for(int i = 0; i < 32; ++i) {
            if ((bitMap >> i & 1) == 1) {
                anomalySet.add(i);
            }
        }

        this.logger.debug("Converted NETWORK_ENTITY anomalies " + bitMap + " bitMap to set of Anomalies' integer values " + anomalySet);
        return anomalySet;
    }

    /**
     * Each network's open connections, meaning those with no disconnected date, are stamped and
     * updated one network at a time.
     */
    private void disconnectAll(List<NetworkEntity> networks) {
        if (networks.size() == 0) {
            return;
        }

        Iterator networkIterator = networks.iterator();

        while(networkIterator.hasNext()) {
            NetworkEntity entity = (NetworkEntity)networkIterator.next();
            List<NetworkConnectionEntity> connections = this.findOpenConnections(entity.getId());
            this.markDisconnected(connections);
        }

    }

    /**
     * Parses every certificate of every result as DER X.509. Returns true only when verifyIssuer
     * finds a parent whose key verifies the leaf's signature and the platform trust managers
     * accept the chain. Certificates that fail to parse are logged and left out. When none parse,
     * or a step throws one of the caught exceptions, the result is false.
     */
    public boolean isCertChainVerified(ProbingReport probingReport) {
        List<X509Certificate> certs = new ArrayList<>();
        X509Certificate leafCert = null;

        for(Iterator resultIterator = probingReport.getResults().iterator(); resultIterator.hasNext(); ) {
            ProbingResult result = (ProbingResult)resultIterator.next();
            if (!result.certificate_chain.isEmpty()) {
                Iterator certificateIterator = result.certificate_chain.iterator();

                while(certificateIterator.hasNext()) {
                    HostCertificate certificate = (HostCertificate)certificateIterator.next();

                    try {
                        InputStream derCertificateBytes = new ByteArrayInputStream(certificate.encoded_certificate.toByteArray());
                        X509Certificate derCertificate = (X509Certificate) CertificateFactory.getInstance("X509").generateCertificate(derCertificateBytes);
                        certs.add(derCertificate);
                        // A certificate that is not a CA is taken as the leaf.
                        if (derCertificate.getBasicConstraints() == -1) {
                            // When several certificates are not CAs, the last one seen becomes the
                            // leaf. When none qualifies, leafCert stays null and verifyIssuer
                            // starts from the first certificate.
                            leafCert = derCertificate;
                        }
                    } catch (CertificateException e) {
                        this.logger.info("Error retrieving certificate chain or leaf cert: " + e);
                    }
                }
            }
        }

        if (!certs.isEmpty()) {
            try {
                X509Certificate issuerCert = this.verifyIssuer(certs, leafCert);
                // The platform check runs only when an issuer was found. A key mismatch makes
                // verifyIssuer throw SignatureException, which the catch below turns into false.
                boolean verified = issuerCert != null && this.isChainTrustedByPlatform(certs, leafCert);
                this.logger.debug("Is certificate chain verified: " + verified);
                return verified;
            } catch (CertificateException | SignatureException | NoSuchProviderException | InvalidKeyException | KeyStoreException | NullPointerException e) {
                this.logger.warn("Can't verify issuer of the leaf certificate " + e);
            } catch (NoSuchAlgorithmException e) {
                this.logger.warn("Can't verify issuer of the leaf certificate " + e);
            }
        }

        this.logger.debug("Cert chain verification failed.");
        return false;
    }

    /**
     * Returns true when any trust row of type TRUST_TYPE_CERT belongs to a network matching the
     * name, safety, type and certificate hash. Anomaly trusts alone, or no matching network, give
     * false.
     */
    public Boolean isTrustedConnection(String networkName, NetworkSafety networkSafety, NetworkType networkType, ProbingReport probingReport) {
        List<NetworkEntity> networks = this.findNetworks(networkName, networkSafety, networkType, probingReport);
        this.logger.debug("isTrustedConnection. List of the networks: " + networks);
        if (networks.isEmpty()) {
            return Boolean.valueOf(false);
        } else {
            List<Long> networkIds = new ArrayList<>();
            Iterator networkIterator = networks.iterator();

            while(networkIterator.hasNext()) {
                NetworkEntity network = (NetworkEntity)networkIterator.next();
                networkIds.add(network.getId());
            }

            List<TrustEntity> trusts = this.findTrustsByNetworkIds(networkIds);
            Iterator trustIterator = trusts.iterator();

            TrustEntity trust;
            // Skips trust rows until one has type TRUST_TYPE_CERT; running out of rows returns
            // false.
            do {
                if (!trustIterator.hasNext()) {
                    return Boolean.valueOf(false);
                }

                trust = (TrustEntity)trustIterator.next();
            } while(trust.getType() != TrustType.TRUST_TYPE_CERT);

            return Boolean.valueOf(true);
        }
    }

    /**
     * Finds or creates the network row, then opens one connection row for it. A new network row
     * takes the report's anomaly bitmap and last SPKI hash, and its id comes from the insert. If
     * that network already has an open connection, nothing is written, so repeated calls do not
     * stack connections.
     */
    public void storeConnection(NetworkInfo networkInfo, ProbingReport probingReport) {
        List<NetworkEntity> networks = this.findNetworksForInfo(networkInfo, probingReport);
        long networkId;
        if (networks.size() == 0) {
            NetworkEntity networkEntity = new NetworkEntity();
            networkEntity.setNetworkName(networkInfo.getName());
            networkEntity.setNetworkSafety(networkInfo.getNetworkSafety());
            networkEntity.setNetworkGuid(networkInfo.getGuid());
            networkEntity.setNetworkType(networkInfo.getNetworkType());
            networkEntity.setAnomalies(this.getAnomaliesBitmap(probingReport));
            networkEntity.setCertificateHashes(this.getLastSpkiHash(probingReport));
            NetworkEntityDao networkEntityDao = this.daoSession.getNetworkEntityDao();
            networkId = networkEntityDao.insert(networkEntity);
        } else {
            networkId = networks.get(0).getId();
        }

        List<NetworkConnectionEntity> connections = this.findOpenConnections(networkId);
        if (connections.size() > 0) {
            return;
        }

        // Closes open connections on all networks before inserting the new one, so afterwards only
        // the new row lacks a disconnected date.
        this.disconnectOpenConnections();
        NetworkConnectionEntity connection = new NetworkConnectionEntity();
        connection.setConnectedDate(networkInfo.getConnectedDate());
        connection.setNetwork_id(networkId);
        // A null date marks the connection as open, and findOpenConnections and
        // disconnectOpenConnections select on that null.
        connection.setDisconnectedDate(null);
        NetworkConnectionEntityDao connectionEntityDao = this.daoSession.getNetworkConnectionEntityDao();
        connectionEntityDao.insert(connection);
    }

    /**
     * Stamps each connection with the time of its own iteration and writes it back row by row; an
     * empty list writes nothing.
     */
    private void markDisconnected(List<NetworkConnectionEntity> connections) {
        de.greenrobot.dao.AbstractDao connectionDao = this.daoSession.getNetworkConnectionEntityDao();
        Iterator connectionIterator = connections.iterator();

        while(connectionIterator.hasNext()) {
            NetworkConnectionEntity connection = (NetworkConnectionEntity)connectionIterator.next();
            connection.setDisconnectedDate(new Date());
            connectionDao.update(connection);
        }

    }

    /**
     * Besides name, safety and type, matches rows whose stored hash equals either the report's
     * last SPKI hash or the concatenation of all its hashes. For example, a report with one chain
     * [aa, bb] accepts a row holding bb or aabb.
     */
    private List<NetworkEntity> findNetworks(String networkName, NetworkSafety networkSafety, NetworkType networkType, ProbingReport probingReport) {
        ArrayList<String> hashesOfInterest = new ArrayList<>();
        hashesOfInterest.add(this.getLastSpkiHash(probingReport));
        hashesOfInterest.add(getSpkiHashes(probingReport));

        ArrayList<WhereCondition> conditions = new ArrayList<>();
        conditions.add(NetworkEntityDao.Properties.NetworkName.eq(networkName));
        conditions.add(NetworkEntityDao.Properties.NetworkSafety.eq(networkSafety));
        conditions.add(NetworkEntityDao.Properties.NetworkType.eq(networkType));
        conditions.add(NetworkEntityDao.Properties.CertificateHashes.in(hashesOfInterest));
        return this.queryNetworks(conditions);
    }

    /**
     * Records a trust row for the first network matching the info's name, safety and type, without
     * regard to certificate hashes; get(0) throws when nothing matches. The stored anomaly bitmap
     * decides the type: a set HOST_CERTIFICATE bit gives TRUST_TYPE_CERT, and any other set bits
     * give TRUST_TYPE_ANOMALY. When no bit is set, IllegalStateException is thrown before anything
     * is written.
     */
    public void storeTrust(NetworkInfo networkInfo) throws IllegalStateException {
        List<NetworkEntity> networks = this.findNetworksByInfo(networkInfo);
        TrustEntity trustEntity = new TrustEntity();
        trustEntity.setNetwork_id(networks.get(0).getId());
        Set<Integer> anomalies = this.toAnomalySet(networks.get(0).getAnomalies());
        TrustType trustType;
        if (anomalies.contains(AnomalousProperties.HOST_CERTIFICATE.getValue())) {
            this.logger.debug("StoreTrustEntity. Trust Type: TRUST_TYPE_CERT from " + networkInfo);
            trustType = TrustType.TRUST_TYPE_CERT;
        } else {
            if (anomalies.isEmpty()) {
                this.logger.error("StoreTrustEntity: Trust Type must not be NONE " + networkInfo);
                throw new IllegalStateException("StoreTrustEntity: Trust Type must not be NONE " + networkInfo);
            }

            this.logger.debug("StoreTrustEntity. Trust Type: TRUST_TYPE_ANOMALY from " + networkInfo);
            trustType = TrustType.TRUST_TYPE_ANOMALY;
        }

        trustEntity.setType(trustType);
        TrustEntityDao trustEntityDao = this.daoSession.getTrustEntityDao();
        trustEntityDao.insert(trustEntity);
    }

    private List<NetworkEntity> findNetworksByInfo(NetworkInfo networkInfo) {
        ArrayList<WhereCondition> conditions = new ArrayList<>();
        conditions.add(NetworkEntityDao.Properties.NetworkName.eq(networkInfo.getName()));
        conditions.add(NetworkEntityDao.Properties.NetworkSafety.eq(networkInfo.getNetworkSafety()));
        conditions.add(NetworkEntityDao.Properties.NetworkType.eq(networkInfo.getNetworkType()));
        return this.queryNetworks(conditions);
    }

    // Each anomaly sets the bit at the position of its value.
    private int getAnomaliesBitmap(ProbingReport probingReport) {
        int bitmap = 0;

        AnomalousProperties ap;
        // The update clause ORs in the bit after the body has assigned ap; for example, values 0
        // and 2 give 5. Java masks int shift distances to five bits, so a value of 32 or more
        // lands on a lower bit.
        for(Iterator anomalyIterator = probingReport.getAnomalousProperties().iterator(); anomalyIterator.hasNext(); bitmap |= 1 << ap.getValue()) {
            ap = (AnomalousProperties)anomalyIterator.next();
        }

        this.logger.debug("Converted list of anomalies" + probingReport.getAnomalousProperties() + " to BitMap " + bitmap);
        return bitmap;
    }

    private List<NetworkEntity> findNetworksForInfo(NetworkInfo networkInfo, ProbingReport probingReport) {
        return this.findNetworks(networkInfo.getName(), networkInfo.getNetworkSafety(), networkInfo.getNetworkType(), probingReport);
    }

    /**
     * Closes the open connections of every network, not just one.
     */
    private void disconnectOpenConnections() {
        QueryBuilder<NetworkConnectionEntity> connectionQueryBuilder = this.daoSession.getNetworkConnectionEntityDao().queryBuilder();
        connectionQueryBuilder.where(NetworkConnectionEntityDao.Properties.DisconnectedDate.isNull());
        List<NetworkConnectionEntity> connections = connectionQueryBuilder.list();
        this.markDisconnected(connections);
    }

    /**
     * Returns one network's open connections, meaning rows with this network id and no
     * disconnected date.
     */
    private List<NetworkConnectionEntity> findOpenConnections(Long networkId) {
        QueryBuilder<NetworkConnectionEntity> connectionQueryBuilder = this.daoSession.getNetworkConnectionEntityDao().queryBuilder();
        connectionQueryBuilder.where(connectionQueryBuilder.and(NetworkConnectionEntityDao.Properties.Network_id.eq(networkId), NetworkConnectionEntityDao.Properties.DisconnectedDate.isNull()));
        return connectionQueryBuilder.list();
    }

    /**
     * The ids come from findNetworks results, so only trusts on matching networks are returned.
     */
    private List<TrustEntity> findTrustsByNetworkIds(List<Long> networkIds) {
        ArrayList<WhereCondition> conditions = new ArrayList<>();
        conditions.add(TrustEntityDao.Properties.Network_id.in(networkIds));
        return this.queryTrusts(conditions);
    }

    /**
     * Each where call adds one more condition, and greenDAO joins them with AND; list runs the
     * query.
     */
    private List<TrustEntity> queryTrusts(ArrayList<WhereCondition> conditions) {
        QueryBuilder<TrustEntity> trustQueryBuilder = this.daoSession.getTrustEntityDao().queryBuilder();
        Iterator conditionIterator = conditions.iterator();

        while(conditionIterator.hasNext()) {
            WhereCondition condition = (WhereCondition)conditionIterator.next();
            trustQueryBuilder.where(condition);
        }

        return trustQueryBuilder.list();
    }

    private List<NetworkEntity> findNetworksByIdentity(NetworkIdentity networkIdentity) {
        ArrayList<WhereCondition> conditions = new ArrayList<>();
        conditions.add(NetworkEntityDao.Properties.NetworkName.eq(networkIdentity.getNetworkName()));
        // The identity holds the ConnectivityManager type; rows store the NetworkType name.
        int type = networkIdentity.getNetworkType();
        // Every other ConnectivityManager type, including TYPE_ETHERNET, is looked up as
        // NETWORK_TYPE_MOBILE.
        conditions.add(NetworkEntityDao.Properties.NetworkType.eq(type == android.net.ConnectivityManager.TYPE_WIFI ? NetworkType.NETWORK_TYPE_WIFI
                : type == android.net.ConnectivityManager.TYPE_VPN ? NetworkType.NETWORK_TYPE_VPN : NetworkType.NETWORK_TYPE_MOBILE));
        return this.queryNetworks(conditions);
    }

    private List<NetworkEntity> queryNetworks(ArrayList<WhereCondition> conditions) {
        QueryBuilder<NetworkEntity> networkQueryBuilder = this.daoSession.getNetworkEntityDao().queryBuilder();
        Iterator conditionIterator = conditions.iterator();

        while(conditionIterator.hasNext()) {
            WhereCondition condition = (WhereCondition)conditionIterator.next();
            networkQueryBuilder.where(condition);
        }

        return networkQueryBuilder.list();
    }

    // Checks the chain, starting at the leaf (or the first certificate when there is no leaf),
    // against the platform's default trust anchors.
    private boolean isChainTrustedByPlatform(List<X509Certificate> certs, X509Certificate leafCert) throws NoSuchAlgorithmException, KeyStoreException {
        // Builds the chain with that certificate first and the rest in parsed order, comparing by
        // reference so it appears only once.
        X509Certificate first = leafCert != null ? leafCert : certs.get(0);
        List<X509Certificate> chain = new ArrayList<>();
        chain.add(first);
        for (X509Certificate cert : certs) {
            if (cert != first) {
                chain.add(cert);
            }
        }

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore is what selects the default anchors; passing a store would limit trust
        // to that store's entries.
        trustManagerFactory.init((KeyStore) null);
        for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                // The auth type is the first certificate's key algorithm, such as RSA or EC. Only
                // the first X509TrustManager is consulted: acceptance returns true and rejection
                // returns false.
                try {
                    ((X509TrustManager) trustManager).checkServerTrusted(chain.toArray(new X509Certificate[0]), first.getPublicKey().getAlgorithm());
                    return true;
                } catch (CertificateException e) {
                    this.logger.debug("Certificate chain not accepted by platform trust store: " + e);
                    return false;
                }
            }
        }

        // Reached only when the factory offers no X509TrustManager.
        return false;
    }

    // Returns the first certificate that issued verCert (or the first certificate when verCert is null),
    // after checking the signature with its public key.
    private X509Certificate verifyIssuer(Collection<? extends X509Certificate> certs, X509Certificate verCert) throws CertificateException, NoSuchProviderException, NoSuchAlgorithmException, InvalidKeyException, SignatureException {
        Iterator certIterator = certs.iterator();

        while(certIterator.hasNext()) {
            X509Certificate cert = (X509Certificate)certIterator.next();
            // With a null verCert, the first certificate is checked against itself, so a
            // self-issued first certificate is returned as its own issuer.
            if (verCert == null) {
                verCert = cert;
            }

            if (verCert.getIssuerX500Principal().equals(cert.getSubjectX500Principal())) {
                PublicKey pk = cert.getPublicKey();
                // verify throws SignatureException when the key does not match, so later
                // certificates with the same subject are never tried.
                verCert.verify(pk);
                return cert;
            }
        }

        // No certificate's subject matched the issuer name.
        return null;
    }
}
