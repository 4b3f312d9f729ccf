package com.peltara.scan.asset;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.peltara.buffer.EntropyCounter;

/**
 * A wrapping buffer, that will (optionally) compute the hash and entropy.
 * 
 * The buffer is designed to support scanning input stream larger than the buffer.
 * This means that whenever the backing buffer is filled, data is preserved in
 * 2 buffers back and front.  This allows look back to find signatures that start
 * at the end of a buffer.
 */
public abstract class HashingBuffer {
  /**
   * Front holds the previous fill and back the newest one, so a signature that crosses the
   * boundary can still be matched.
   */
  private byte[] front;

  private byte[] back;

  private int bufferEnd;

  private int totalRead;

  private int position;

  private byte[] hash;

  private Double entropy;

  static {
    org.slf4j.LoggerFactory.getLogger(StreamBuffer.class);
  }

  private MessageDigest digest;

  private EntropyCounter entropyMeter;

  /**
   * size is split into two halves: front and back each get size / 2 bytes.
   */
  public HashingBuffer(int size, boolean digest, boolean entropy) {
    setBufferSize(size);
    if (digest) {
      try {
        // Only this named digest is requested. If the provider lacks it, construction fails.
        this.digest = MessageDigest.getInstance("SHA1");
      } catch (NoSuchAlgorithmException e) {
        throw new IllegalArgumentException(
            "Hashing requested, but requested algorithm is unavailable.", e);
      }
    }
    if (entropy) {
      this.entropyMeter = new EntropyCounter();
    }
  }

  public int getBufferEnd() {
    return bufferEnd;
  }

  public void setBufferSize(int size) {
    // An odd size is rejected so that the two halves are equal; for example 8 gives two 4-byte
    // halves.
    if (size % 2 != 0) {
      throw new IllegalArgumentException("Buffer must be divisible by 2.");
    }
    this.front = new byte[size / 2];
    this.back = new byte[size / 2];
  }

  public byte[] getHash() {
    if (digest == null) {
      throw new IllegalStateException(
          "Hash requested, but hashing was not requested.");
    }
    // The digest is computed once and cached, so repeated calls return the same bytes until reset.
    if (hash == null) {
      hash = digest.digest();
    }
    return hash;
  }

  public byte[] getFront() {
    return front;
  }

  public byte[] getBack() {
    return back;
  }

  public int getPosition() {
    return position;
  }

  public int getTotalRead() {
    return totalRead;
  }

  public boolean hasEntropy() {
    return entropyMeter != null;
  }

  /**
   * @return true when the buffer has data to read from
   */
  public abstract boolean isReady();

  public boolean hasHash() {
    return digest != null;
  }

  public int fill() throws IOException {
    // Swapping first keeps the previous back as front and refills the old front array.
    swapBuffers();
    int total = 0;
    int count = (-1);
    final int bytes = back.length;
    do {
      // Reads until back is full or readBytes returns zero or less, since one read may return
      // fewer bytes.
      count = readBytes(back, total, bytes - total);
      if (count > 0) {
        if (this.digest != null) {
          // Only the new bytes are hashed and counted, so each input byte is seen once.
          this.digest.update(back, total, count);
        }
        if (this.entropyMeter != null) {
          this.entropyMeter.countBytes(back, total, count);
        }
        total += count;
      }
    } while (count > 0);
    // Counts front as full. Example: halves of 4 and 3 bytes read give bufferEnd 7.
    bufferEnd = total + front.length;
    totalRead += total;

    // Zero means readBytes had nothing more for this fill.
    return total;
  }

  public void swapBuffers() {
    byte[] temp = front;
    front = back;
    back = temp;
  }

  /**
   * Clears counters, hash and entropy state but not the buffer contents.
   */
  public void reset(int position) {
    this.position = position;
    totalRead = 0;
    bufferEnd = 0;
    if (digest != null) {
      digest.reset();
      hash = null;
    }
    if (entropyMeter != null) {
      entropyMeter.reset();
      entropy = null;
    }
  }

  public double getEntropy() {
    if (entropyMeter == null) {
      throw new IllegalStateException(
        "Entropy requested, but entropy measurement was not requested."
      );
    }
    // Computed once and cached until reset.
    if (entropy == null) {
      entropy = entropyMeter.entropy();
    }
    return entropy;
  }

  /**
   * Fills buf from offset with up to length bytes; a result of zero or less stops the fill loop.
   */
  protected abstract int readBytes(byte[] buf, int offset, int length)
      throws IOException;
}
