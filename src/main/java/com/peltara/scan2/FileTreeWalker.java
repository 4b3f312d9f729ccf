package com.peltara.scan2;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Walks through a file tree in a queue fashion.
 */
public class FileTreeWalker {

  private static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(FileTreeWalker.class);

  /**
   * FIFO queue, so the walk is breadth-first. The queue is instance state, shared across calls on
   * the same walker.
   */
  private Queue<File> pending = new LinkedList<File>();
  private LinkedList<FileVisitor> visitors = new LinkedList<FileVisitor>();
  private int visitedDirs;
  private int totalDirs;
  protected VisitedPaths seen = new VisitedPaths();

  /**
   * Sends each visitor a message about a file.
   *
   * @param root the node to visit
   */
  private void visitNode(File root, boolean visitPatternMatching) throws IOException {
    if (root.isDirectory()) {
      File[] files = root.listFiles();
      // listFiles returns null on an I/O error, so such a directory contributes no children.
      if (files != null) {
        for (File child : files) {
          pending.offer(child);
          if (child.isDirectory()) {
            totalDirs++;
          }
        }
      }
    }

    // visitedDirs grows once per visitor. With two visitors, every directory is counted twice.
    for (FileVisitor visitor : visitors) {
      if (root.isDirectory()) {
        visitor.visitDirectory(root);
        visitedDirs++;
      } else {
        visitor.visitFile(root);
      }
    }

    if (visitPatternMatching) {
      seen.markSeen(root);
    }
  }

  /**
   * Adds the given visitor to the visitors queue.
   */
  public void addVisitor(FileVisitor visitor) {
    visitors.add(visitor);
  }

  /**
   * Determines whether or not we should visit a node.
   *
   * @param root the file to consider
   * @return true if we should visit this node
   */
  protected boolean shouldVisit(File root, boolean visitPatternMatching) throws IOException {
    // A missing or unreadable node is neither visited nor expanded.
    if (!root.exists() || !root.canRead()) {
      return false;
    }

    // Canonical paths let a directory reached through a link be walked only once.
    if (visitPatternMatching && seen.isSeen(root)) {
      return false;
    }

    return true;
  }

  /**
   * Visit all sub-nodes of the given root.
   *
   * @param root
   */
  public void walk(File root) throws IOException {
    walkTree(root, true);
  }

  /**
   * @return how far through the walk we are
   */
  public float getProgress() {
    // totalDirs counts child directories only, never the root. A root with 2 subdirectories and
    // one visitor ends at 3/2 = 1.5. A root with no subdirectories gives 0/0, which is NaN.
    return (float) visitedDirs / (float) totalDirs;
  }

  /**
   * Walks the entire tree of the given file
   *
   * @param root the node to start at
   * @param visitPatternMatching if already visited paths should be recorded and skipped
   */
  public void walkTree(File root, boolean visitPatternMatching) throws IOException {
    File node = root;

    while(true) {

      if (shouldVisit(node, visitPatternMatching)) {
        visitNode(node, visitPatternMatching);
      }

      if (pending.isEmpty()) {
        break;
      }
      node = pending.remove();
    }
  }
}
