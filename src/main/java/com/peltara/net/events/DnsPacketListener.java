/*
 * Callback given a connection tuple and the raw DNS packet bytes, returning a boolean.
 */
package com.peltara.net.events;

import com.peltara.net.ConnectionTupleBase;

public abstract interface DnsPacketListener {
  public abstract boolean onDnsPacket(ConnectionTupleBase tuple, byte[] packet);
}
