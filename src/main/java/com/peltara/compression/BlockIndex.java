/*
 * Builds and queries an open-addressing table that maps a rolling hash to the byte blocks sharing
 * it. parseStream reads a block count and then, per block, optional codes, skipped fields, the
 * block bytes and its position/checksum entries. buildIndex then sets minLength, wraps every chunk
 * in an IndexedBlock hashed over that window, and inserts them with linear probing. findBlocks
 * walks the same probe sequence as insertBlock. Blocks created here list this index as a listener,
 * and the index relays their progress to a listener list kept per thread.
 */
package com.peltara.compression;

import com.peltara.buffer.ByteUtils;
import com.peltara.buffer.ListenableByteSource;
import com.peltara.buffer.OptionalValue;
import com.peltara.buffer.ProgressListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * An index for finding blocks of bytes. Blocks are loaded from a stream. This comes with an
 * interface for finding possible block representations based on a rolling hash.
 */
public final class BlockIndex implements ProgressListener {
  /**
   * Groups the blocks whose hashCode is equal; hash is fixed from the first block and is the key
   * both probe loops compare against.
   */
  public static final class Bucket {
    final int hash;
    final ArrayList<IndexedBlock> blocks;

    Bucket(IndexedBlock block) {
      hash = block.hashCode();
      blocks = new ArrayList<IndexedBlock>();
      blocks.add(block);
    }
  }
  /**
   * Open-addressed slots whose count is a power of two; null until allocateTable runs, so
   * findBlocks and insertBlock need a prior load or buildFromChunks.
   */
  private Bucket[] buckets;
  int tableSize;
  /**
   * tableSize - 1, used to reduce a hash to a slot index and to wrap probing back to slot 0.
   */
  int mask;

  private static Logger logger = LoggerFactory.getLogger(BlockIndex.class);

  /**
   * Static and per thread, so every BlockIndex on one thread shares one listener list, and
   * clearListeners on any index clears it for all of them.
   */
  private static final ThreadLocal<ArrayList<ProgressListener>> listeners =
      new ThreadLocal<ArrayList<ProgressListener>>();

  /**
   * Sizes the table to the smallest power of two, at least 8, that is not below four times the
   * distinct hash count, capped at 131072 slots. Example: 3 hashes give sz 12, so targetSize
   * doubles from 8 to 16 and mask is 15. More than 131072 hashes throw before sizing. Any earlier
   * table is replaced.
   */
  private void allocateTable(int targetMax) {
    int sz = 1 << 17;
    if (targetMax > sz) {
      throw new IllegalStateException(
          String.format("Slot count (%d) is over MAX_TABLE_SIZE (%d)", targetMax, sz));
    }
    sz = targetMax * 4;
    int targetSize = 8;
    while (sz > targetSize && targetSize <= 1 << 17) {
      targetSize <<= 1;
    }
    // Reached when sz exceeds 131072, i.e. more than 32768 hashes; the doubling loop then stops at
    // 262144 and is pulled back here.
    if (targetSize > 1 << 17) {
      logger.error(
          "Capping loaded slot count ({}) to MAX_TABLE_SIZE ({})", sz, 1 << 17);
      targetSize = 1 << 17;
    }
    tableSize = targetSize;
    mask = tableSize - 1;
    this.buckets = new Bucket[targetSize];
  }

  /**
   * Hashes the block over the current minLength window, so buildIndex sets minLength before
   * creating any block; adding this index to the block's listeners lets its progress reach
   * onProgress.
   */
  public IndexedBlock createBlock(final byte[] eBlock) {
    IndexedBlock result = new IndexedBlock(eBlock, minLength);
    result.getListeners().add(this);
    return result;
  }

  public ArrayList<ProgressListener> getListeners() {
    if (listeners.get() == null) {
      listeners.set(new ArrayList<ProgressListener>());
    }
    return listeners.get();
  }

  private int minLength;
  private int blockCount;

  /**
   * @return the length of the shortest loaded block, at most 31
   */
  public final int getMinLength() {
    return minLength;
  }

  /**
   * @return the number of blocks read from the index stream
   */
  public final int getBlockCount() {
    return blockCount;
  }

  public void clearListeners() {
    this.getListeners().clear();
  }

  public void addListener(final ProgressListener pl) {
    getListeners().add(pl);
  }

  /**
   * Relays to the listener list of the calling thread, which is the list start in
   * DictionaryMatcher fills.
   */
  @Override
  public void onProgress(ListenableByteSource data, int progress) {
    /* Signal all of the listeners we've progressed */
    for (final ProgressListener pl : getListeners()) {
      pl.onProgress(data, progress);
    }
  }

  /**
   * Finds representations of a block with a given hash.
   *
   * @param hash the hash of the block of data to search for
   * @return the blocks with that hash, or null if none are found.
   */
  public final ArrayList<IndexedBlock> findBlocks(final int hash) {
    final Bucket[] table = this.buckets;
    final int mask = this.mask;
    int bucket = hash & mask;
    Bucket e = table[bucket];
    while (e != null && e.hash != hash) {
      bucket++;
      bucket = bucket & mask;
      e = table[bucket];
    }
    return e == null ? null : e.blocks;
  }

  /**
   * Walks every slot and adds the byte length of every stored block, skipping empty slots and null
   * data.
   */
  public final long totalDataSize() {
    final Bucket[] table = this.buckets;
    long size = 0;
    for (final Bucket bucket : table) {
      if (bucket == null) {
        continue;
      }
      final ArrayList<IndexedBlock> blocks = bucket.blocks;
      if (blocks == null) {
        continue;
      }
      for (final IndexedBlock block : blocks) {
        if (block != null && block.toBytes() != null) {
          size += block.toBytes().length;
        }
      }
    }
    return size;
  }

  /**
   * Loads this index from an input stream using format version 4.
   *
   * @param src the input stream to read in
   * @throws IOException if reading the stream fails
   */
  public void loadFrom(final InputStream src) throws IOException {
    this.loadFromStream(src, 4);
  }

  /**
   * Every IndexEntry read through this path gets lastBlock true.
   */
  public void loadFromStream(final InputStream src, int version) throws IOException {
    this.parseStream(src, version, true);
  }

  /**
   * Per block, reads three codes only when version is 104, then three varints that are discarded,
   * a byte length with the block bytes, and an entry count with position/checksum pairs. Varints
   * are cast to int, so larger values wrap. The blocks and entries lists stay index-aligned for
   * buildIndex. blockCount is set before any block is read, so it keeps the declared count even if
   * reading fails partway.
   */
  public void parseStream(
      final InputStream ins, final int version, final boolean lastBlock) throws IOException {
    blockCount = (int) ByteUtils.readVarLong(ins);
    final ArrayList<byte[]> blocks = new ArrayList<byte[]>();
    final ArrayList<IndexEntry[]> entries = new ArrayList<IndexEntry[]>();
    for (int i = 0; i < blockCount; i++) {
      boolean firstBlock = false;
      final OptionalValue<Integer> startCodes;
      final OptionalValue<Integer> endCodes;
      // version 104 carries start/end codes and a first-block flag per block
      if (version == 104) {
        startCodes = OptionalValue.of((int) ByteUtils.readVarLong(ins));
        endCodes = OptionalValue.of((int) ByteUtils.readVarLong(ins));
        // Only the value 1 marks a first block; any other value leaves it false.
        firstBlock = (int) ByteUtils.readVarLong(ins) == 1;
      } else {
        startCodes = OptionalValue.empty();
        endCodes = OptionalValue.empty();
      }
      @SuppressWarnings("unused")
      int deeper = (int) ByteUtils.readVarLong(ins);
      @SuppressWarnings("unused")
      int globalEnt = (int) ByteUtils.readVarLong(ins);
      @SuppressWarnings("unused")
      int localEnt = (int) ByteUtils.readVarLong(ins);
      int codeLen = (int) ByteUtils.readVarLong(ins);
      final byte[] code = readBlockBytes(ins, codeLen);
      blocks.add(code);
      // codeLen is reused here as this block's entry count.
      codeLen = (int) ByteUtils.readVarLong(ins);
      // A negative count rejects the stream; zero gives an empty entry array.
      if (codeLen < 0) {
        throw new IOException(String.format("Invalid entry count (%d)", codeLen));
      }
      final ArrayList<IndexEntry> block = new ArrayList<IndexEntry>();
      for (int j = 0; j < codeLen; j++) {
        final int position = (int) ByteUtils.readVarLong(ins);
        final long checksum = ByteUtils.readVarLong(ins);
        // startCodes, endCodes and firstBlock are shared by every entry of one block; lastBlock
        // comes from the caller.
        block.add(new IndexEntry(position, checksum, startCodes, endCodes, firstBlock, lastBlock));
      }
      entries.add(block.toArray(new IndexEntry[0]));
    }
    buildIndex(blocks, entries);
  }

  /**
   * Copies exactly length bytes through a buffer of at most 8192 bytes, since one read may return
   * fewer bytes than asked. A length of 0 returns an empty array without reading.
   */
  private static byte[] readBlockBytes(final InputStream ins, final int length) throws IOException {
    if (length < 0) {
      throw new IOException(String.format("Invalid block length (%d)", length));
    }
    final byte[] buf = new byte[Math.min(length, 8192)];
    final ByteArrayOutputStream out = new ByteArrayOutputStream(buf.length);
    int rem = length;
    while (rem > 0) {
      final int sz = ins.read(buf, 0, Math.min(rem, buf.length));
      // A read returning 0 or -1 before the count is met ends the load with an EOFException
      // stating how many bytes arrived.
      if (sz > 0) {
        out.write(buf, 0, sz);
        rem -= sz;
      } else {
        throw new EOFException(
            String.format("Block data ended after %d of %d bytes", length - rem, length));
      }
    }
    return out.toByteArray();
  }

  /**
   * Blocks built here carry null entries, so the matcher's listener reports nothing for them;
   * blockCount keeps its earlier value.
   */
  public void buildFromChunks(final ArrayList<byte[]> chunks) {
    buildIndex(chunks, null);
  }

  /**
   * Two passes: the HashMap counts distinct hashes so allocateTable can size the table, then every
   * block is inserted again by probing. When metadata is given it must match chunks in length and
   * order.
   */
  private void buildIndex(final ArrayList<byte[]> chunks, final ArrayList<IndexEntry[]> metadata) {
    // minLength is the shortest chunk length but never above 31; with no chunks, or only longer
    // ones, it stays 31.
    minLength = 31;
    for (final byte[] chunk : chunks) {
      if (chunk.length < minLength) {
        minLength = chunk.length;
      }
    }
    final HashMap<Integer, Bucket> hashes = new HashMap<Integer, Bucket>();
    Bucket bucket = null;
    for (int i = 0; i < chunks.size(); i++) {
      final IndexedBlock block = this.createBlock(chunks.get(i));
      if (metadata != null) {
        final IndexEntry[] entries = metadata.get(i);
        block.setEntries(entries);
      }
      bucket = hashes.get(block.hashCode());
      if (bucket == null) {
        bucket = new Bucket(block);
        hashes.put(block.hashCode(), bucket);
      } else {
        bucket.blocks.add(block);
      }
    }
    // Sized from distinct hashes, not from blocks, since blocks with one hash share one slot.
    allocateTable(hashes.keySet().size());
    for (final Bucket existing : hashes.values()) {
      for (final IndexedBlock entry : existing.blocks) {
        insertBlock(entry);
      }
    }
  }

  /**
   * Appends to the bucket found by the same probe as findBlocks, or fills the first empty slot
   * with a new bucket; the table is not resized here.
   */
  public final void insertBlock(final IndexedBlock block) {
    int hash = block.hashCode();
    int mask = this.mask;
    int bucket = hash & mask;
    Bucket existing = this.buckets[bucket];
    while (existing != null && existing.hash != block.hashCode()) {
      bucket++;
      bucket = bucket & mask;
      existing = this.buckets[bucket];
    }
    if (existing == null) {
      existing = new Bucket(block);
      this.buckets[bucket] = existing;
    } else {
      existing.blocks.add(block);
    }
  }
}
