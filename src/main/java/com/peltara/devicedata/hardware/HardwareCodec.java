/*
 * Hashes Hardware messages with the RAM size left out: hashTyped rebuilds the message from
 * manufacturer, model, cpus, board and display, sets ram to 0, and hashes the bytes of that copy.
 */
package com.peltara.devicedata.hardware;

import com.peltara.bluffdale.messages.types.Hardware;
import com.peltara.metron.TypedMessageHasher;
import com.squareup.wire.Message;

/**
 * Scheme for calculating a stable hash of Lookout Hardware data structures.
 *
 */
public class HardwareCodec extends TypedMessageHasher<Hardware> {

  /** {@inheritDoc} */
  @Override
  public int hashTyped(Hardware h) {
    // Two inputs that differ only in ram give the same hash.
    Hardware h2 = new Hardware.Builder()
      .manufacturer(h.manufacturer)
      .model(h.model)
      .cpus(h.cpus)
      .board(h.board)
      .display(h.display)
      .ram(0L).build();
    return hashBytes(h2);
  }

  /** {@inheritDoc} */
  @Override
  public Class<? extends Message> getMessageClass() {
    return Hardware.class;
  }

  /** {@inheritDoc} */
  @Override
  public boolean supports(Class<? extends Message> clazz) {
    return Hardware.class.equals(clazz);
  }
}
