/*
 * Checks whether a block's bytes sit at a given offset in a HashingBuffer, with negative offsets
 * reaching back into the front buffer, and on a match notifies the block with the match position.
 * After one comparison the matcher is FINAL; before it, it reports NEEDS_INPUT while a positive
 * offset lies closer than the pattern length to the buffer position.
 */
package com.peltara.compression;

import com.peltara.buffer.ListenableByteSource;
import com.peltara.buffer.MatchStates;
import com.peltara.scan.asset.HashingBuffer;

public class PatternMatcher implements MatchStates {

  private final ListenableByteSource buffer;
  private final byte[] pattern;
  private MatchStates.State state;
  private int matchIndex;
  private int offset;

  private int maxDistance;

  public PatternMatcher(final ListenableByteSource buffer, final int offset) {
    this.buffer = buffer;
    this.pattern = buffer.toBytes();
    this.offset = offset;
    reset(pattern.length);
  }

  public final MatchStates.State getState() {
    return state;
  }

  public final boolean hasMatch() {
    return matchIndex != -1;
  }

  public final void reset(final int maxDistance) {
    state = MatchStates.State.START;
    matchIndex = -1;
    this.maxDistance = maxDistance;
  }

  @Override
  public final int match(final HashingBuffer buffer, final int bufferPosition) {
    final byte[] front = buffer.getFront();
    final int f_len = front.length;
    final byte[] back = buffer.getBack();
    final byte[] p = this.pattern;
    final int len = p.length;
    // Example: offset 10, length 8 and bufferPosition 15 give 5 < 8, so it waits and offset
    // becomes 7. Offsets of 0 or below compare at once.
    if (offset > 0 && bufferPosition - offset < maxDistance) {
      state = MatchStates.State.NEEDS_INPUT;
      offset = bufferPosition - pattern.length;
      return -1;
    }
    boolean match = true;
    int pos = 0;
    // compare backwards; negative positions fall into the front buffer
    for (int i = len - 1; match && i > -1; i--) {
      pos = offset + i;
      if (pos > -1) {
        match = back[pos] == p[i];
      } else {
        match = front[f_len + pos] == p[i];
      }
    }
    // After a full match pos equals offset, since the loop ended at i = 0.
    matchIndex = match ? pos : -1;
    // Turns a negative start into a front buffer index: offset -3 with f_len 100 gives 97.
    if (matchIndex <= -1 && match) {
      matchIndex += f_len;
    }
    state = MatchStates.State.FINAL;
    if (matchIndex != -1) {
      this.buffer.notifyProgress(matchIndex);
    }
    return matchIndex;
  }
}
