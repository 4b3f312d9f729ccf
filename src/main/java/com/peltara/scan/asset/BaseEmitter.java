/*
 * Default Emitter that stores per-asset assertions, holds the factories, selector, tag and
 * properties a scan reads, and passes scan events on to registered listeners. report records an
 * assertion in the AssertionMap and forwards it to every Reporter. Each lifecycle callback goes to
 * every ScanListener in registration order. The listener lists are copy-on-write, while the
 * assertion and property maps are plain HashMaps.
 */
package com.peltara.scan.asset;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseEmitter implements Emitter {

  private com.peltara.scan.filter.ResourceFactory verifier;

  private Object tag;
  
  /**
   * Copy-on-write: each loop iterates over a snapshot, so a listener added during a callback is
   * first called on the next event.
   */
  private final CopyOnWriteArrayList<ScanListener> listeners = new CopyOnWriteArrayList<ScanListener>();

  /**
   * Reporters that receive each assertion after it is stored; this list is copy-on-write in the
   * same way.
   */
  private final CopyOnWriteArrayList<Reporter> assertionListeners = 
      new CopyOnWriteArrayList<Reporter>();

  private com.peltara.scan.asset.AnalyzerFactory handlers;

  private com.peltara.scan.asset.StreamFactory extractor;
  
  private CheckerFactory strategy;

  /**
   * AssertionMap creates an empty list on first lookup, so getAssertions never returns null and
   * report can append directly.
   */
  private final AssertionMap assertions = new AssertionMap();
  
  private final HashMap<String, Object> properties = new HashMap<String, Object>();
  
  private StageSelector selector;
  
  public BaseEmitter() {
    org.slf4j.LoggerFactory.getLogger(this.getClass().getName());
  }

  public void setTag(Object testRip) {
    this.tag = testRip;
  }

  @Override
  public com.peltara.scan.filter.ResourceFactory getVerifier() {
    return verifier;
  }

  @Override
  public CheckerFactory getStrategy() {
    return strategy;
  }

  @Override
  public StageSelector getSelector() {
    return selector;
  }

  @Override
  public Object getTag() {
    return tag;
  }

  @Override
  public com.peltara.scan.asset.AnalyzerFactory getHandlers() {
    return handlers;
  }

  @Override
  public com.peltara.scan.asset.StreamFactory getExtractor() {
    return extractor;
  }

  public void setHandlers(com.peltara.scan.asset.AnalyzerFactory handlers) {
    this.handlers = handlers;
  }

  @Override
  public void onScanEnd(Emitter context) {
    // context is passed through as given and need not be this emitter.
    for (Iterator<ScanListener> iterator = listeners.iterator(); iterator.hasNext();) {
      ScanListener s = iterator.next();
      // An exception from one listener ends the loop, so later listeners miss the event.
      s.onScanEnd(context);
    }
  }

  @Override
  public void setStrategy(CheckerFactory strategy) {
    this.strategy = strategy;
  }

  public void setSelector(StageSelector selector) {
    this.selector = selector;
  }

  public void setVerifier(com.peltara.scan.filter.ResourceFactory verifier) {
    this.verifier = verifier;
  }

  public void addScanListener(ScanListener listener) {
    this.listeners.add(listener);
  }

  @Override
  public void onAssetEnd(Asset resource, Emitter context) {
    for (Iterator<ScanListener> iterator = listeners.iterator(); iterator.hasNext();) {
      ScanListener s = iterator.next();
      s.onAssetEnd(resource, context);
    }
  }

  @Override
  public void report(Asset asset, Acceptor assertion) {
    // The assertion is stored before any Reporter sees it, so a Reporter calling getAssertions
    // already finds it.
    assertions.get(asset).add(assertion);
    for (Iterator<Reporter> iterator = assertionListeners.iterator(); iterator.hasNext();) {
      Reporter l = iterator.next();
      l.report(asset, assertion);
    }
  }

  @Override
  public void onStepEnd(ScanStage stage, Asset resource, Emitter context) {
    for (Iterator<ScanListener> iterator = listeners.iterator(); iterator.hasNext();) {
      ScanListener s = iterator.next();
      s.onStepEnd(stage, resource, context);
    }
  }

  @Override
  public void onAssetStart(Asset asset, Emitter context) {
    for (Iterator<ScanListener> iterator = listeners.iterator(); iterator.hasNext();) {
      ScanListener s = iterator.next();
      s.onAssetStart(asset, context);
    }
  }

  @Override
  public void addListener(Reporter listener) {
    this.assertionListeners.add(listener);
  }

  @Override
  public void onStepProgress(ScanStage currentStage, Emitter context,
      Asset resource, int cntr, int max) {
    for (Iterator<ScanListener> iterator = listeners.iterator(); iterator.hasNext();) {
      ScanListener s = iterator.next();
      s.onStepProgress(currentStage, context, resource, cntr, max);
    }
  }

  @Override
  public void onScanStart(Emitter context) {
    for (Iterator<ScanListener> iterator = listeners.iterator(); iterator.hasNext();) {
      ScanListener s = iterator.next();
      s.onScanStart(context);
    }
  }

  @Override
  public void onStepStart(ScanStage stage, Asset asset, Emitter context) {
    for (Iterator<ScanListener> iterator = listeners.iterator(); iterator.hasNext();) {
      ScanListener s = iterator.next();
      s.onStepStart(stage, asset, context);
    }
  }

  @Override
  public void clearAssertions() {
    // Drops every asset's list; later lookups start from new empty lists, while lists already
    // handed out keep their contents but are no longer in the map.
    assertions.clear();
  }

  @Override
  public void removeListener(Reporter reporter) {
    // Removes only the first matching occurrence, so a reporter added twice still receives events.
    this.assertionListeners.remove(reporter);
  }

  @Override
  public AssertionList getAssertions(Asset a) {
    // Creates and stores an empty list for an unseen asset, so reads also grow the map.
    return this.assertions.get(a);
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object getProperty(String key) {
    // Returns null both for a missing key and for a key set to null.
    return properties.get(key);
  }

  public void setExtractor(com.peltara.scan.asset.StreamFactory extractor) {
    this.extractor = extractor;
  }
}
