/*
 * Holds one immutable entry read per block from the index stream: a position, a checksum, optional
 * start and end codes and first/last flags. equals compares every field except lastBlock, and
 * hashCode mixes only checksum and position, which equal entries share, so the two stay
 * consistent.
 */
package com.peltara.compression;

import com.peltara.buffer.OptionalValue;

public class IndexEntry {

  private final int position;
  private final long checksum;
  private final OptionalValue<Integer> startCodes;
  private final OptionalValue<Integer> endCodes;
  private final boolean firstBlock;
  private final boolean lastBlock;

  public IndexEntry(
      final int position,
      final long checksum,
      final OptionalValue<Integer> startCodes,
      final OptionalValue<Integer> endCodes,
      final boolean firstBlock,
      final boolean lastBlock) {
    this.position = position;
    this.checksum = checksum;
    this.startCodes = startCodes;
    this.endCodes = endCodes;
    this.firstBlock = firstBlock;
    this.lastBlock = lastBlock;
  }

  public OptionalValue<Integer> getEndCodes() {
    return endCodes;
  }

  public OptionalValue<Integer> getStartCodes() {
    return startCodes;
  }

  public long getChecksum() {
    return checksum;
  }

  public int getPosition() {
    return position;
  }

  public boolean isLastBlock() {
    return lastBlock;
  }

  public boolean isFirstBlock() {
    return firstBlock;
  }

  /**
   * Calls equals on startCodes and endCodes, so both must be non-null; parseStream passes either
   * of or empty.
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof IndexEntry)) {
      return false;
    }
    final IndexEntry other = (IndexEntry) obj;
    if (checksum != other.checksum) {
      return false;
    }
    if (position != other.position) {
      return false;
    }
    if (!startCodes.equals(other.startCodes)) {
      return false;
    }
    if (!endCodes.equals(other.endCodes)) {
      return false;
    }

    if (firstBlock != other.firstBlock) {
      return false;
    }

    return true;
  }

  /**
   * Folds the 64-bit checksum into 32 bits by XOR of its halves, then combines it with position
   * using the factor 31.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + (int) (checksum ^ (checksum >>> 32));
    result = prime * result + position;
    return result;
  }

  /**
   * Colon-separated position, checksum, codes and firstBlock; lastBlock is left out.
   */
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append(position).append(":").append(checksum).append(":");
    sb.append(startCodes).append(":").append(endCodes).append(":");
    sb.append(firstBlock);
    return sb.toString();
  }
}
