/*
 * Feeds raw asset bytes, not hashes, to the fixed-priority scanner base. computeDigests wraps the
 * whole content of a supported asset as a one-element list, and accepts decides beforehand which
 * assets are read at all. Both methods branch on the same asset types in much the same order, but
 * accepts returns false for ApkFile and any unlisted type, while computeDigests still reads an
 * ApkFile it is given.
 */
package com.peltara.integrity.apk;

import com.peltara.apk.ApkFile;
import com.peltara.apk.ScannableResource;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.InputStreamItem;
import com.peltara.scan.filter.FileResource;
import com.peltara.scanindex.LegacySignatureIndex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.signature.FixedPriorityScanner;
import com.peltara.signing.ApkSignatureReader;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * APK content source for scanning.
 */
public class ApkContentSource extends FixedPriorityScanner {


    private static final Logger log = LoggerFactory.getLogger(ApkContentSource.class);

    public ApkContentSource(LegacySignatureIndex signatureIndex) {
        super(signatureIndex);
    }

    @Override
    protected List<byte[]> computeDigests(Asset asset) throws EvaluationException {
        if (asset instanceof ScannableResource) {
            return Collections.singletonList(((ScannableResource) asset).getContent());
        } else if (asset instanceof InputStreamItem) {
            return Collections.singletonList(((InputStreamItem) asset).getBytes());
        } else if (asset instanceof ApkSignatureReader) {
            return Collections.singletonList(((ApkSignatureReader) asset).getBytes());
        } else if (asset instanceof ApkFile) {
            return Collections.singletonList(((ApkFile) asset).readApkBytes());
        } else if (asset instanceof FileResource) {
            return Collections.singletonList(((FileResource) asset).readBytes());
        } else {
            // Any other asset type raises EvaluationException, and its message names the asset's
            // runtime class.
            throw new EvaluationException("Unsupported resource type " + asset.getClass());
        }
    }

    @Override
    protected boolean accepts(Asset asset, Emitter emitter) {
        if (asset instanceof ScannableResource) {
            // Resources in private app folders or unreadable ones are skipped
            String apkPath =
                ((ScannableResource) asset).getPackageInfo().applicationInfo.sourceDir;
            File apkFile = new File(apkPath);
            // A resource is accepted only when its APK lies outside /data/app-private and the file
            // is readable. For example, a readable /data/app/x/base.apk is accepted. Any
            // /data/app-private path is rejected by the short-circuit before canRead is checked.
            return !(apkPath.startsWith("/data/app-private") || !apkFile.canRead());
        } else if (asset instanceof InputStreamItem) {
            InputStreamItem inputStreamItem = (InputStreamItem) asset;
            try {
                // Stream items are scanned only once their buffer reports ready; an IOException
                // while opening it is logged and the item is skipped instead of failing the scan.
                return inputStreamItem.getBuffer().isReady();
            } catch (IOException e) {
                log.error("Could not open content buffer");
                return false;
            }
        }
        if (asset instanceof ApkSignatureReader) {
            return true;
        }
        if (asset instanceof FileResource) {
            return ((FileResource) asset).getFile().canRead();
        }
        // ApkFile and every type not tested above fall through to here and are not scanned by this
        // source.
        return false;
    }

}
