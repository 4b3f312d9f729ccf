/*
 * Scans a streaming HashingBuffer for byte blocks held in a BlockIndex. match rolls a hash over
 * windows of minLength bytes and, for every window whose hash has a bucket, queues one
 * PatternMatcher per block; advancePending then drives the queued matchers and drops finished
 * ones. A matcher that confirms its bytes calls notifyProgress on its block, which lists the index
 * as a listener, and the index relays to the listener installed by start, which turns the block's
 * entries into reported rules. reset, setLimit or start must run before match, since only reset
 * creates the hasher.
 */
package com.peltara.compression;

import com.peltara.buffer.ListenableByteSource;
import com.peltara.buffer.MatchStates;
import com.peltara.buffer.ProgressListener;
import com.peltara.buffer.RollingHash;
import com.peltara.scan.asset.Acceptor;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Consumer;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.HashingBuffer;
import com.peltara.signature.EntropyScanner;
import com.peltara.scanindex.RuleFactory;
import com.peltara.value.bytes.BinaryValue;

import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class DictionaryMatcher implements MatchStates {

  static {
    // the logger is looked up but not kept
    LoggerFactory.getLogger(DictionaryMatcher.class);
  }

  private BlockIndex index;
  private LinkedList<PatternMatcher> pending = new LinkedList<>();
  private MatchStates.State state = MatchStates.State.START;
  /**
   * Copied from the index at construction, so the index must be loaded first; a later reload does
   * not change it.
   */
  private int window;
  /**
   * Bytes still allowed to be scanned; reset sets it to -1, which means no limit.
   */
  private int limit;
  private boolean matched;
  private RollingHash hasher;
  private EntropyScanner dictionary;

  public DictionaryMatcher(BlockIndex index) {
    this.window = index.getMinLength();
    this.index = index;
  }

  /**
   * A matcher stays queued while it needs input and is removed once it reaches FINAL.
   */
  private final void advancePending(final HashingBuffer buffer, final int bufferEnd) {
    final Iterator<PatternMatcher> iterator = pending.iterator();
    while (iterator.hasNext()) {
      PatternMatcher matcher = iterator.next();
      matcher.match(buffer, bufferEnd);
      if (matcher.getState() == MatchStates.State.FINAL) {
        // Once set, matched is only cleared by reset.
        if (!matched && matcher.hasMatch()) {
          matched = true;
        }
        iterator.remove();
      }
    }
  }

  public final void reset() {
    state = MatchStates.State.START;
    pending.clear();
    matched = false;
    limit = -1;
    hasher = new RollingHash(index.getMinLength());
  }

  public final void setLimit(int limit) {
    this.reset();
    this.limit = limit;
  }

  /**
   * Resets state, keeps the scanner for building rules, and replaces everything on this thread's
   * shared listener list with one listener that reports a rule per IndexEntry of a found block.
   */
  public final void start(
      EntropyScanner scanner, Asset asset, final Emitter emitter, int targetLength) {
    setLimit(targetLength);
    dictionary = scanner;
    ProgressListener listener =
        new ProgressListener() {
          @Override
          public void onProgress(final ListenableByteSource source, int pos) {
            // Assumes the source is an IndexedBlock, as the index relays progress from the blocks
            // it creates.
            final IndexedBlock block = (IndexedBlock) source;
            // Blocks built with buildFromChunks have null entries and report nothing.
            if (block.getEntries() != null) {
              for (final IndexEntry iEntry : block.getEntries()) {
                Acceptor rule = RuleFactory.toRule(iEntry, dictionary);
                // Only rules that accept binary values receive the block's bytes; every rule is
                // reported either way.
                if (rule.accepts(BinaryValue.class)) {
                  ((Consumer) rule).accept(new BinaryValue(source.toBytes()));
                }
                emitter.report(asset, rule);
              }
            }
          }
        };
    index.clearListeners();
    index.addListener(listener);
  }

  /**
   * Returns -1 on every call; results travel through matched and the listeners.
   */
  @Override
  public final int match(final HashingBuffer buffer, final int bufferEnd) {
    final byte[] front = buffer.getFront();
    final int f_len = front.length;
    final byte[] back = buffer.getBack();
    final RollingHash hasher = this.hasher;
    final BlockIndex index = this.index;
    final int window = this.window;
    int limit = this.limit;
    int eDiff = 0;
    int diff = 0;
    int vIdx = 0;
    // First call: hash the initial window and queue matchers at offset 0, then continue rolling
    // from index window.
    if (state == MatchStates.State.START) {
      // Fewer bytes than one window cannot hold a block, so the scan ends.
      if (buffer.getTotalRead() < window) {
        state = MatchStates.State.FINAL;
        return -1;
      }
      state = MatchStates.State.MATCHING;
      ArrayList<IndexedBlock> blocks = null;
      hasher.computeHash(back);
      final int hash = hasher.getHash();
      blocks = index.findBlocks(hash);
      if (blocks != null) {
        addMatchers(buffer, eDiff, blocks);
      }
      diff = 1;
      eDiff = window;
    }
    if (state != MatchStates.State.FINAL) {
      // endPos bounds the rolling loop: the buffer end less the front length, or bufferEnd when it
      // is below the limit, and never past the remaining limit.
      int endPos = buffer.getBufferEnd() - front.length;
      if (bufferEnd < limit) {
        endPos = bufferEnd;
      }
      if (limit >= 0) {
        // diff is 1 only on the first call; only this local copy shrinks, the field keeps its
        // value.
        limit = limit - diff;
        if (limit < endPos) {
          endPos = limit;
        }
      }
      // roll the hash one byte at a time; the byte leaving the window may lie in the front buffer
      vIdx = eDiff;
      while (eDiff < endPos) {
        // Example with window 4: on the first call vIdx is 4, so back[0] leaves, back[4] enters
        // and matchers start at 1. On later calls vIdx starts at 0, so the leaving byte is
        // front[f_len - 4] and the window starts at -3, inside the front buffer.
        final int sExtra = vIdx - window;
        final byte sByte = sExtra < 0 ? front[f_len + sExtra] : back[sExtra];
        final int hash = hasher.rollHash(sByte, back[vIdx]);
        final ArrayList<IndexedBlock> blocks = index.findBlocks(hash);
        if (blocks != null) {
          final int pos = sExtra + 1;
          addMatchers(buffer, pos, blocks);
        }
        eDiff++;
        vIdx++;
      }
    }
    advancePending(buffer, bufferEnd);
    state = MatchStates.State.NEEDS_INPUT;
    return -1;
  }

  /**
   * Blocks in one bucket share only the hash, so each gets its own matcher to check the actual
   * bytes.
   */
  private final void addMatchers(
      final HashingBuffer buffer, int bufferPosition, final ArrayList<IndexedBlock> blocks) {
    for (final IndexedBlock block : blocks) {
      PatternMatcher matcher = new PatternMatcher(block, bufferPosition);
      pending.add(matcher);
    }
  }
}
