/*
 * Wraps one block of bytes with its optional index entries and a rolling hash computed once at
 * construction over the given window; that hash is its hashCode and the key BlockIndex files it
 * under. equals also compares bytes and entries, since different blocks can share a hash.
 */
package com.peltara.compression;

import com.peltara.buffer.ByteUtils;
import com.peltara.buffer.ListenableByteSource;
import com.peltara.buffer.RollingHash;

import java.util.Arrays;

public class IndexedBlock extends ListenableByteSource {

  private byte[] data;
  private int hash;
  private IndexEntry[] entries;

  /**
   * Keeps the given array itself, so changing it later leaves the stored hash stale.
   */
  protected IndexedBlock(final byte[] eBlock, final int window) {
    this.data = eBlock;
    RollingHash hasher = new RollingHash(window);
    this.hash = hasher.computeHash(eBlock);
  }

  public void setEntries(final IndexEntry[] entries) {
    this.entries = entries;
  }

  @Override
  public final byte[] toBytes() {
    return data;
  }

  public final IndexEntry[] getEntries() {
    return entries;
  }

  @Override
  public boolean equals(final Object other) {
    return ((other instanceof IndexedBlock) && Arrays.equals(data, ((IndexedBlock) other).data)
        && hash == ((IndexedBlock) other).hash
        && Arrays.equals(entries, ((IndexedBlock) other).entries));
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public String toString() {
    return ByteUtils.hexDump(this.data, this.data.length, this.data.length);
  }
}
