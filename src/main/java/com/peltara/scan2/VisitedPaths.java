package com.peltara.scan2;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;

/**
 * Keys are canonical paths, so different spellings of the same file count once.
 */
public class VisitedPaths {

  private HashSet<String> seenPaths = new HashSet<String>();

  public boolean containsPath(String path) {
    // The raw string is compared. Callers must pass a canonical path to match.
    return seenPaths.contains(path);
  }

  /**
   * Checks whether the canonical path of the file has been seen before.
   */
  public boolean isSeen(File f) throws IOException {
    return containsPath(f.getCanonicalPath());
  }

  public void markSeen(File f) throws IOException {
    seenPaths.add(f.getCanonicalPath());
  }
}
