/*
 * Holds the indexes and tables handed to a scan pipeline stage and exposes them through getters,
 * without analysing anything itself. Each overridden setup callback stores its argument in one
 * field and replaces any earlier value. The matching getter returns that value, or null until the
 * callback has run. The three LegacySignatureIndex callbacks each write a different field, so a
 * caller must read the getter paired with the callback it cares about.
 */
package com.peltara.ota;

import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.ScanPipeline;
import com.peltara.policy.vpn.VpnPackageExclusionsTable;
import com.peltara.signing2.SignerWhitelist;
import com.peltara.scanindex.LegacySignatureIndex;
import com.peltara.scanindex.SignatureIndex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OtaComponent extends ScanPipeline {
    private static final Logger LOG = LoggerFactory.getLogger(OtaComponent.class);
    private VpnPackageExclusionsTable settings;
    private LegacySignatureIndex firstStore;
    private SignatureIndex service;
    private LegacySignatureIndex secondStore;
    private LegacySignatureIndex thirdStore;
    private SignerWhitelist handler;

    @Override
    public void scanBinary(LegacySignatureIndex index) {
        firstStore = index;
    }

    @Override
    public void onScanStart(LegacySignatureIndex index) {
        secondStore = index;
    }

    @Override
    public void onScanEnd(LegacySignatureIndex index) {
        thirdStore = index;
    }

    public LegacySignatureIndex getFirstStore() {
        return firstStore;
    }

    public SignatureIndex getService() {
        return service;
    }

    public LegacySignatureIndex getSecondStore() {
        return secondStore;
    }

    public LegacySignatureIndex getThirdStore() {
        return thirdStore;
    }

    public VpnPackageExclusionsTable getSettings() {
        return settings;
    }

    public SignerWhitelist getHandler() {
        return handler;
    }

    @Override
    public void analyze(Asset asset, Emitter emitter) throws EvaluationException {
        LOG.warn("This should remain unused at the moment");
    }

    @Override
    public void setSignerWhitelist(SignerWhitelist handler) {
        this.handler = handler;
    }

    @Override
    public void scanText(SignatureIndex index) {
        service = index;
    }

    @Override
    public void configureHandlers(VpnPackageExclusionsTable settings) {
        this.settings = settings;
    }

}
