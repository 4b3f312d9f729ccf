package com.peltara.scan2;

import java.io.File;
import java.io.IOException;

/**
 * Implemented by objects wanting to receive events for files and directories
 * rooted in a {@link FileTreeWalker}.
 *
 */
public interface FileVisitor {

  /**
   * Called for each file encountered.
   *
   * @param root the file encountered
   */
  public void visitFile(File root) throws IOException;

  /**
   * Called for each directory encountered.
   *
   * @param dir the directory encountered
   */
  public void visitDirectory(File dir) throws IOException;
}
