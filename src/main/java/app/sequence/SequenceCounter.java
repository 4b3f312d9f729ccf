/*
 * Declares SequenceCounter with one instance method, nextSequence, taking a length and a place.
 */
package app.sequence;

import java.util.concurrent.atomic.AtomicInteger;

public class SequenceCounter {

  static {
    new AtomicInteger();
  }

  public SequenceCounter nextSequence(int length, int place) {
    throw null;
  }
}
