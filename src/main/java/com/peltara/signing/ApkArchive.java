package com.peltara.signing;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.peltara.buffer.HexEncoder;
import com.peltara.buffer.IoUtils;
import com.peltara.components.ApplicationProvider;
import com.peltara.components.Components;
import com.peltara.h.a.manifest.ManifestException;
import com.peltara.mime.MimeTypes;
import com.peltara.scan.filter.ArchiveResource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.tika.mime.MediaType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An APK file on storage (not an installed package). Its manifest and signing certificates are
 * read through the platform's package parser the first time they are asked for.
 */
public class ApkArchive extends ArchiveResource implements ApkSignatureReader {

    private static final Logger LOG = LoggerFactory.getLogger(ApkArchive.class);

    private PackageInfo packageInfo;

    public ApkArchive(File file) {
        this(file, MimeTypes.androidPackage);
    }

    /**
     * Opens the APK at the path and reads its signatures at once.
     *
     * @throws SignatureParseException when the file is not a signed APK that can be parsed
     */
    public ApkArchive(String path) throws SignatureParseException {
        this(new File(path));
        try {
            readSignatures();
        } catch (SignatureParseException e) {
            throw e;
        } catch (IOException e) {
            SignatureParseException failure = new SignatureParseException();
            failure.initCause(e);
            throw failure;
        }
    }

    public ApkArchive(File file, MediaType mediaType) {
        super(file, mediaType);
    }

    /**
     * Parses the manifest and signatures of the file once.
     *
     * @throws ManifestException when the file is not an APK the platform can parse
     */
    protected synchronized PackageInfo getPackageInfo() throws ManifestException {
        if (packageInfo == null) {
            PackageManager pm = Components.getComponent(ApplicationProvider.class).getApplication().getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(getFile().getPath(), PackageManager.GET_SIGNATURES);
            if (info == null) {
                throw new ManifestException("Could not parse the manifest of " + getFile());
            }
            packageInfo = info;
        }
        return packageInfo;
    }

    public String getPackageName() throws ManifestException {
        return getPackageInfo().packageName;
    }

    /** The package name the manifest declares. */
    public String getManifest() throws ManifestException {
        return getPackageName();
    }

    public String getVersionCode() throws ManifestException {
        return String.valueOf(getPackageInfo().getLongVersionCode());
    }

    public String getVersion() throws ManifestException {
        return getPackageInfo().versionName;
    }

    /**
     * The issuer name a certificate of this package is checked against: its package name.
     */
    public String getExpectedIssuer() throws ManifestException {
        return getPackageName();
    }

    /**
     * @return the encoded signing certificates; empty when the file cannot be parsed
     */
    public byte[][] getSignatures() {
        try {
            Signature[] signatures = getPackageInfo().signatures;
            if (signatures == null) {
                return new byte[0][];
            }
            byte[][] result = new byte[signatures.length][];
            for (int i = 0; i < signatures.length; i++) {
                result[i] = signatures[i].toByteArray();
            }
            return result;
        } catch (ManifestException e) {
            LOG.warn("No signatures for {}: {}", getFile(), e.getMessage());
            return new byte[0][];
        }
    }

    @Override
    public byte[][] readSignatures() throws IOException {
        try {
            Signature[] signatures = getPackageInfo().signatures;
            if (signatures == null) {
                throw new SignatureParseException();
            }
            return getSignatures();
        } catch (ManifestException e) {
            SignatureParseException failure = new SignatureParseException();
            failure.initCause(e);
            throw failure;
        }
    }

    /**
     * @return the hex SHA-1 of each signing certificate, joined by the delimiter
     */
    public String getSignatureSet(String delimiter) {
        StringBuilder result = new StringBuilder();
        for (byte[] signature : getSignatures()) {
            if (result.length() > 0) {
                result.append(delimiter);
            }
            try {
                result.append(HexEncoder.encodeToString(MessageDigest.getInstance("SHA1").digest(signature)));
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        return result.toString();
    }

    /**
     * @return the signing certificates as X.509 certificates
     */
    public Collection<X509Certificate> getCertificates() throws CertificateException {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        List<X509Certificate> certificates = new ArrayList<X509Certificate>();
        for (byte[] encoded : getSignatures()) {
            certificates.add((X509Certificate) factory.generateCertificate(new ByteArrayInputStream(encoded)));
        }
        return certificates;
    }

    @Override
    public byte[] getBytes() {
        InputStream stream = null;
        try {
            stream = new FileInputStream(getFile());
            return IoUtils.readToByteArray(stream);
        } catch (IOException e) {
            LOG.warn("Could not read {}: {}", getFile(), e.getMessage());
            return null;
        } finally {
            IoUtils.closeQuietly(stream);
        }
    }
}
