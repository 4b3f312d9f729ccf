/*
 * Scan context: it stores assertions per asset, hands them to registered Reporters, receives scan
 * events, and exposes the factories, stage selector, tag and named properties a scan reads.
 */
package com.peltara.scan.asset;

import com.peltara.scan.filter.ResourceFactory;

public interface Emitter extends Reporter, ScanListener {

  public AssertionList getAssertions(Asset a);

  public void clearAssertions();

  @Override
  public void report(Asset a, Acceptor ass);

  public void removeListener(Reporter reporter);

  public void setStrategy(CheckerFactory strategy);

  public ResourceFactory getVerifier();

  public void addListener(Reporter reporter);

  public CheckerFactory getStrategy();

  public StageSelector getSelector();

  public Object getTag();

  public AnalyzerFactory getHandlers();

  public StreamFactory getExtractor();
  
  Object getProperty(String name);
}
