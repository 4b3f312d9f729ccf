/*
 * Scan pipeline stage that runs a fixed sequence of APK checks on each asset and reports the
 * results to an Emitter. create() wires every evaluator from an OtaComponent. analyze() first runs
 * the content source, except on partial scans, and then skips whitelisted assets. For the rest, it
 * runs the signature, package-name, test-signature and optional version evaluators, and finally
 * hands archive resources to a reused AndroidManifestDetector. If the asset is Closeable, it is
 * closed on every exit from analyze, including the whitelist early return and failures.
 */
package com.peltara.appssecurity.security;

import com.peltara.androidcommons.util.Closeables;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.ScanPipeline;
import com.peltara.components.Components;
import com.peltara.filetype.FileTypeComponent;
import com.peltara.scanindex.LegacySignatureIndex;
import com.peltara.scanindex.SignatureIndex;
import com.peltara.scan.filter.ArchiveResource;
import com.peltara.ota.OtaComponent;
import com.peltara.apk.ScannableApk;
import com.peltara.integrity.apk.ApkContentSource;
import com.peltara.integrity.apk.ApkSignatureSource;
import com.peltara.integrity.apk.PackageNameDigest;
import com.peltara.integrity.apk.PackageVersionSource;
import com.peltara.scan3.ContentScanner;
import com.peltara.signing2.PackageSignatureVerifier;
import com.peltara.signing2.SignerWhitelist;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.apache.tika.mime.MediaType;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;

public class ResourceSecurityHandler extends ScanPipeline {
    private static final Logger LOG = LoggerFactory.getLogger(ResourceSecurityHandler.class);
    /**
     * Stays null until setSignerWhitelist runs, and while it is null no asset counts as
     * whitelisted.
     */
    private PackageSignatureVerifier whiteListFilter;
    private final TestSignatureDetector testSignatureDetector = new TestSignatureDetector();
    /**
     * A single detector is kept per handler and retargeted for each archive rather than recreated.
     */
    private AndroidManifestDetector cachedHandler;

    public static ScanPipeline create(OtaComponent component) throws EvaluationException {
        // A null component is rejected with an EvaluationException before any setter runs.
        if (component == null) {
            throw new EvaluationException("[apps-security] in memory policy not ready");
        }

        ResourceSecurityHandler resourceSecurityHandler;
        resourceSecurityHandler = new ResourceSecurityHandler();
        // The three index stores feed the ApkContentSource (config), PackageNameDigest (filter)
        // and ApkSignatureSource (rules) that the overrides below build.
        resourceSecurityHandler.scanBinary(component.getFirstStore());
        resourceSecurityHandler.onScanStart(component.getSecondStore());
        resourceSecurityHandler.onScanEnd(component.getThirdStore());
        resourceSecurityHandler.setSignerWhitelist(component.getHandler());
        resourceSecurityHandler.scanText(component.getService());
        resourceSecurityHandler.setBaseModel(component.getBaseModel());
        resourceSecurityHandler.setSink(component.getSink());
        // Both type lists are copied into new ArrayLists, so later changes to the component's
        // collections do not reach this handler.
        resourceSecurityHandler.setParsedTypes(new ArrayList<MediaType>(component.getParsedTypes()));
        resourceSecurityHandler.setSupportedTypes(new ArrayList<MediaType>(component.getSupportedTypes()));
        resourceSecurityHandler.setPatternModel(component.getPatternModel());
        resourceSecurityHandler.setHashModel(component.getHashModel());
        resourceSecurityHandler.setTimeout(component.getTimeout());
        resourceSecurityHandler.setMimeDetector(component.getMimeDetector());
        resourceSecurityHandler.setTextModel(component.getTextModel());
        // Called last, after all the other setters.
        resourceSecurityHandler.configureHandlers(component.getSettings());
        return resourceSecurityHandler;
    }

    @Override
    public void scanBinary(LegacySignatureIndex firstStore) {
        this.config = new ApkContentSource(firstStore);
    }

    @Override
    public void onScanStart(LegacySignatureIndex secondStore) {
        this.filter = new PackageNameDigest(secondStore);
    }

    @Override
    public void onScanEnd(LegacySignatureIndex thirdStore) {
        this.rules = new ApkSignatureSource(thirdStore);
    }

    @Override
    public void setSignerWhitelist(SignerWhitelist signerWhiteList) {
    	// The whitelist goes to the base class and is also wrapped in ApkResourceSignatureHelper,
    	// so ScannableResource assets are matched by their path and their own signatures.
    	super.setSignerWhitelist(signerWhiteList);
        this.whiteListFilter = new ApkResourceSignatureHelper(signerWhiteList);
    }

    public void setParsedTypes(ArrayList<MediaType> parsedTypes) {
        this.parsedTypes = parsedTypes;
    }

    @Override
    public void scanText(SignatureIndex settings) {
        this.resolver = new PackageVersionSource(settings);
    }

    public void setSupportedTypes(ArrayList<MediaType> supportedTypes) {
        this.supportedTypes = supportedTypes;
    }

    private boolean isWhiteListed(Asset asset) {
        // The runtime config is read on each call, so toggling it affects the next asset without
        // rebuilding the pipeline.
        if (Components.getComponent(FileTypeComponent.class).getRuntimeConfig().isWhiteListEnabled()) {
            return (this.whiteListFilter != null ? this.whiteListFilter.verify(asset) : false);
        }
        LOG.debug("White List is disabled by Runtime Config. Not skipping {}", asset);
        return false;
    }

    @Override
	public void analyze(Asset asset, Emitter sink) throws EvaluationException {
        try {
        	// full scans run the content source, partial scans skip it
        	if(!(sink instanceof ScanOptions) || ((ScanOptions)sink).isFullScan()) {
        		config.evaluate(asset, sink);
        	}

            // Returning here still runs the finally block, so a whitelisted asset is closed too,
            // and the content source above has already evaluated it.
            if (isWhiteListed(asset)) {
                LOG.debug("Skipping resource based on signature/package; " + asset);
                return;
            }

            rules.evaluate(asset, sink);
            filter.evaluate(asset, sink);
            testSignatureDetector.evaluate(asset, sink);

            // Unlike rules and filter, resolver is null-checked before use.
            if (resolver != null) {
                resolver.evaluate(asset, sink);
            }

            // unwrap the APK to reach the resource that is scanned below
            if ( asset instanceof ScannableApk ) {
                asset = ((ScannableApk) asset).getScanner();
            }
            
            // Only an ArchiveResource can be handed to the detector. The manifest step is skipped
            // when a ScanOptions sink reports it is not inspectable.
            if( shouldInspect(sink) && (asset instanceof ArchiveResource) ) {
            	getOrCreateHandler(asset).scan(sink);
            }
        } catch (IOException e) {
            // I/O failures from the evaluators or the detector surface as an EvaluationException
            // with the cause attached.
            throw new EvaluationException(e);
        } finally {
        	// close the asset, which may be the unwrapped one
        	if(asset instanceof Closeable) {
        		Closeables.closeQuietly((Closeable)asset);
        	}
        }
    }
    
    /**
     * The first call creates the detector with this archive. Later calls use setTarget on the same
     * instance, so each call replaces the previous target.
     */
    private ContentScanner getOrCreateHandler(final Asset asset) {

    	// The caller must pass a ArchiveResource. analyze checks this before calling.
    	ArchiveResource sa = (ArchiveResource) asset;

        if (cachedHandler == null) {
            cachedHandler = new AndroidManifestDetector(sa);
        } 
        else {
            cachedHandler.setTarget(sa);
        }

        return cachedHandler;
    }

	private boolean shouldInspect(Emitter sink) {
		// Sinks that are not ScanOptions always allow inspection, while ScanOptions sinks decide
		// through isInspectable.
		return (!(sink instanceof ScanOptions) || ((ScanOptions) sink).isInspectable());
	}        

}
