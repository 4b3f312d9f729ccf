package com.peltara.snap;

import dagger.internal.Factory;

/**
 * Builds a new SnapErrorMessageParser on each get().
 */
public final class SnapErrorMessageParserFactory implements Factory<SnapErrorMessageParser> {
  private static final SnapErrorMessageParserFactory INSTANCE = new SnapErrorMessageParserFactory();

  @Override
  public SnapErrorMessageParser get() {
    return new SnapErrorMessageParser();
  }

  public static SnapErrorMessageParserFactory create() {
    return INSTANCE;
  }
}
