package com.peltara.apk;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.peltara.androidcommons.util.UriUtils;
import com.peltara.buffer.HexEncoder;
import com.peltara.buffer.Sha1Digest;
import com.peltara.mime.MimeTypes;
import com.peltara.scan.asset.Acceptor;
import com.peltara.scan.asset.BasicAsset;
import com.peltara.scan.filter.Resource;

import org.apache.tika.mime.MediaType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An installed application as a scanned asset. Its URI is the package URI, and its path is the
 * package name. The content is the base APK, which is hashed (SHA-1) once, when first asked for.
 * The application is scanned as a whole and as each of its APK files ({@link ApkFile}); the
 * assertions of those scans are gathered here until every part has reported.
 */
public class ScannableResource extends BasicAsset implements Resource {
    private static final Logger LOG = LoggerFactory.getLogger(ScannableResource.class);

    private final PackageInfo packageInfo;
    private final PackageManager packageManager;
    private final List<Acceptor> acceptors = new ArrayList<Acceptor>();
    private int reportedParts;
    private byte[] contentHash;

    public ScannableResource(PackageInfo info, PackageManager packageManager) {
        super(UriUtils.packageUri(info.packageName));
        this.packageInfo = info;
        this.packageManager = packageManager;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public String getPackageName() {
        return packageInfo.packageName;
    }

    public String getName() {
        return packageInfo.packageName;
    }

    /**
     * @return the package name, the path of the package URI
     */
    public String getPath() {
        return packageInfo.packageName;
    }

    public String getLabel() {
        if (packageInfo.applicationInfo == null) {
            return packageInfo.packageName;
        }
        CharSequence label = packageManager.getApplicationLabel(packageInfo.applicationInfo);
        return label == null ? packageInfo.packageName : label.toString();
    }

    public String getVersion() {
        return packageInfo.versionName;
    }

    public long getVersionCode() {
        return packageInfo.getLongVersionCode();
    }

    /**
     * @return the package that installed the application, or null when unknown
     */
    public String getSource() {
        try {
            return packageManager.getInstallerPackageName(packageInfo.packageName);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * @return the base APK followed by the split APKs
     */
    public List<String> getApkPaths() {
        List<String> paths = new ArrayList<String>();
        if (packageInfo.applicationInfo == null) {
            return paths;
        }
        if (packageInfo.applicationInfo.sourceDir != null) {
            paths.add(packageInfo.applicationInfo.sourceDir);
        }
        if (packageInfo.applicationInfo.splitSourceDirs != null) {
            Collections.addAll(paths, packageInfo.applicationInfo.splitSourceDirs);
        }
        return paths;
    }

    public String getFileName() {
        String source = packageInfo.applicationInfo == null ? null : packageInfo.applicationInfo.sourceDir;
        return source == null ? null : new File(source).getName();
    }

    /**
     * @return the size of the base APK in bytes
     */
    public long getArchiveSize() {
        String source = packageInfo.applicationInfo == null ? null : packageInfo.applicationInfo.sourceDir;
        return source == null ? 0 : new File(source).length();
    }

    /**
     * @return the size of all the application's APK files in bytes
     */
    public long getSize() {
        long size = 0;
        for (String path : getApkPaths()) {
            size += new File(path).length();
        }
        return size;
    }

    @Override
    public MediaType getMimeType() {
        return MimeTypes.androidPackage;
    }

    /**
     * @return the signing certificates, encoded
     */
    @SuppressWarnings("deprecation")
    public byte[][] getSignatures() {
        Signature[] signatures = packageInfo.signatures;
        if (signatures == null) {
            return new byte[0][];
        }
        byte[][] result = new byte[signatures.length][];
        for (int i = 0; i < signatures.length; i++) {
            result[i] = signatures[i].toByteArray();
        }
        return result;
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
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        return result.toString();
    }

    /**
     * @return the SHA-1 of the base APK, or null when it cannot be read
     */
    public synchronized byte[] getBaseApk() {
        if (contentHash == null) {
            String source = packageInfo.applicationInfo == null ? null : packageInfo.applicationInfo.sourceDir;
            if (source == null) {
                return null;
            }
            InputStream stream = null;
            try {
                stream = new FileInputStream(source);
                contentHash = Sha1Digest.digest2(stream);
            } catch (Exception e) {
                LOG.warn("Could not hash the base APK of {}", packageInfo.packageName, e);
            } finally {
                com.peltara.buffer.IoUtils.closeQuietly(stream);
            }
        }
        return contentHash;
    }

    public byte[] getContent() {
        return getBaseApk();
    }

    public byte[] getContentBytes() {
        return getBaseApk();
    }

    public byte[] getBytes() {
        return getBaseApk();
    }

    /**
     * Adds the assertions one part (the application or one of its APK files) reported.
     */
    public synchronized void setAcceptors(List<Acceptor> parts) {
        acceptors.addAll(parts);
        reportedParts++;
    }

    public synchronized List<Acceptor> getAcceptors() {
        return new ArrayList<Acceptor>(acceptors);
    }

    /**
     * @return whether the application and each of its APK files have reported
     */
    public synchronized boolean isComplete() {
        return reportedParts >= 1 + getApkPaths().size();
    }
}
