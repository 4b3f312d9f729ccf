/*
 * Holds the configuration a scan pipeline works with: scanners, policy models, a Tika mime
 * detector, lists of supported and parsed media types, and a timeout. Subclasses supply the text
 * and binary scans and the start and end hooks around a scan. Collaborators are mostly injected
 * through setters and read back through getters. getHeuristics gathers whichever scanners are set
 * into a list of evaluators.
 */
package com.peltara.scan.asset;

import java.util.ArrayList;

import com.peltara.signature.FixedPriorityScanner;
import com.peltara.signature.PackageVersionScanner;
import com.peltara.signature.ResourceDigestScanner;
import com.peltara.compression.BlockIndex;
import com.peltara.policy.heuristic.xml.ExtendedRules;
import com.peltara.devicerules.DeviceRules;
import com.peltara.policy.sections.FileMonitorPolicy;
import com.peltara.policy.sections.FirmwareRulesPolicy;
import com.peltara.portscan.PortScanBindings;
import com.peltara.policy.sections.FileListPolicy;
import com.peltara.portscan.PortScanThresholds;
import com.peltara.policy.telemetry.TelemetryPolicy;
import com.peltara.policy.vpn.VpnPackageExclusionsTable;
import com.peltara.signing2.SignerWhitelist;
import com.peltara.scanindex.LegacySignatureIndex;
import com.peltara.scanindex.SignatureIndex;
import com.peltara.h.a.evaluator.BytesEvaluator;

/**
 * Base scan pipeline holding the scanners, models and mime types it works
 * with.
 * 
 */
public abstract class ScanPipeline extends Pipeline {
   
   /**
    * Text scans take a SignatureIndex, while binary scans and the start and end hooks take a
    * LegacySignatureIndex.
    */
   public abstract void scanText(SignatureIndex signatures);

   public abstract void scanBinary(LegacySignatureIndex signatures);

   public abstract void onScanStart(LegacySignatureIndex virusIndex);

   public abstract void onScanEnd(LegacySignatureIndex virusIndex);

   /**
    * This class has no setter for config, rules, filter or resolver, so only subclasses or package
    * code assign them; getHeuristics reads all four.
    */
   protected FixedPriorityScanner config;

   protected BlockIndex source;

   protected BlockIndex sink;

   protected BytesEvaluator rules;

   protected ResourceDigestScanner filter;

   protected PackageVersionScanner resolver;

   /**
    * Stays null until setMimeDetector is called; nothing in this class reads it.
    */
   protected org.apache.tika.mime.MimeTypes mimeDetector;

   /**
    * Created empty in the constructor and returned as-is by its getter, so types a caller adds go
    * straight into the pipeline's own list.
    */
   protected ArrayList<org.apache.tika.mime.MediaType> supportedTypes;

   protected ArrayList<org.apache.tika.mime.MediaType> parsedTypes;

   protected PortScanThresholds textModel;

   protected PortScanBindings patternModel;

   protected FileMonitorPolicy rangeModel;

   protected FirmwareRulesPolicy hashModel;

   protected FileListPolicy scoreModel;

   protected TelemetryPolicy ruleModel;

   protected DeviceRules signatureModel;

   protected ExtendedRules baseModel;

   /**
    * Time out for scans
    */
   protected long timeout = 0;

   public DeviceRules getSignatureModel() {
      return signatureModel;
   }

   /**
    * @param timeout
    *           the timeout to set
    */
   public void setTimeout(long timeout) {
      this.timeout = timeout;
   }

   /**
    * Set the mimetype detector
    * 
    * @param detector
    *           the tika detector
    */
   public void setMimeDetector(org.apache.tika.mime.MimeTypes detector) {
      mimeDetector = detector;
   }

   /**
    * @return the mimeDetector
    */
   public org.apache.tika.mime.MimeTypes getMimeDetector() {
      return mimeDetector;
   }

   /**
    * @param model
    *           the score model to set
    */
   public void setScoreModel(FileListPolicy model) {
      scoreModel = model;
   }

   public void setBaseModel(ExtendedRules baseModel) {
      this.baseModel = baseModel;
   }

   /**
    * @param model
    *           the rule model to set
    */
   public void setRuleModel(TelemetryPolicy model) {
      ruleModel = model;
   }

   public void setTextModel(PortScanThresholds textModel) {
      this.textModel = textModel;
   }

   /**
    * @param patternModel
    *           the pattern model to set
    */
   public void setPatternModel(PortScanBindings patternModel) {
      this.patternModel = patternModel;
   }

   /**
    * The argument named root is stored as the range model; setHashModel below follows the same
    * pattern.
    */
   public void setRangeModel(FileMonitorPolicy root) {
      this.rangeModel = root;
   }

   public void setHashModel(FirmwareRulesPolicy root) {
      this.hashModel = root;
   }

   /**
    * @param signatureModel
    *           the signature model to set
    */
   public void setSignatureModel(DeviceRules signatureModel) {
      this.signatureModel = signatureModel;
   }

   public void configureHandlers(VpnPackageExclusionsTable exclusionConfig) {
	   
   }

   /**
    * The evaluators configured so far: content, signature, package-name and version checks.
    */
   @Override
   public java.util.List<Evaluator> getHeuristics() {
      // A new list is built on every call, so callers may change it freely. Order is fixed as
      // config, rules, filter, resolver, and null slots are skipped: with only rules and resolver
      // set the result is [rules, resolver], and with none set it is empty.
      java.util.List<Evaluator> heuristics = new ArrayList<Evaluator>();
      for (Evaluator evaluator : new Evaluator[] {config, rules, filter, resolver}) {
         if (evaluator != null) {
            heuristics.add(evaluator);
         }
      }
      return heuristics;
   }

   public ScanPipeline() {
      super();
      // Both lists are created here so that getSupportedTypes and getParsedTypes never return
      // null.
      this.supportedTypes = new ArrayList<org.apache.tika.mime.MediaType>();
      this.parsedTypes = new ArrayList<org.apache.tika.mime.MediaType>();
   }

   public void setSignerWhitelist(SignerWhitelist whitelist) {
     
   }

   /**
    * @return the supported types
    */
   public ArrayList<org.apache.tika.mime.MediaType> getSupportedTypes() {
      return supportedTypes;
   }

   /**
    * @return the config
    */
   public FixedPriorityScanner getConfig() {
      return config;
   }

   public BlockIndex getSource() {
      return source;
   }

   /**
    * source and sink are separate BlockIndex slots, each set and read on its own.
    */
   public void setSource(BlockIndex aSource) {
      this.source = aSource;
   }

   /**
    * @return the score model
    */
   public FileListPolicy getScoreModel() {
      return scoreModel;
   }

   /**
    * Base model configuration
    * 
    * @return the base model
    */
   public ExtendedRules getBaseModel() {
      return baseModel;
   }

   /**
    * @return the pattern model
    */
   public PortScanBindings getPatternModel() {
      return patternModel;
   }

   public PortScanThresholds getTextModel() {
      return textModel;
   }

   public FileMonitorPolicy getRangeModel() {
      return rangeModel;
   }

   public FirmwareRulesPolicy getHashModel() {
      return hashModel;
   }

   /**
    * @return the rule model
    */
   public TelemetryPolicy getRuleModel() {
      return ruleModel;
   }

   /**
    * @return the parsed types
    */
   public ArrayList<org.apache.tika.mime.MediaType> getParsedTypes() {
      return parsedTypes;
   }

   public BlockIndex getSink() {
      return sink;
   }

   public void setSink(BlockIndex aSink) {
      this.sink = aSink;
   }

   /**
    * @return the timeout
    */
   public long getTimeout() {
      return timeout;
   }

}
