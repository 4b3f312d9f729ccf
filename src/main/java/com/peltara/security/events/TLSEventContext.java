/*
 * Groups the probing results of one TLS event with the NetworkContext they were taken on, as the
 * outermost Wire protobuf message in this package. ProbingResult, TLSProtocolParameters,
 * NetworkContext and ProxyConfiguration all nest beneath it. Equality and the cached hash recurse
 * through that whole tree.
 */
package com.peltara.security.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class TLSEventContext extends Message
{
  private static final long serialVersionUID = 0L;

  public static final List<ProbingResult> DEFAULT_PROBING_RESULTS = Collections.emptyList();

  @ProtoField(label=Message.Label.REPEATED, messageType=ProbingResult.class, tag=1)
  public final List<ProbingResult> probing_results;

  @ProtoField(tag=2)
  public final NetworkContext network_context;

  public TLSEventContext(List<ProbingResult> probingResults, NetworkContext networkContext)
  {
    this.probing_results = Message.immutableCopyOf(probingResults);
    this.network_context = networkContext;
  }

  private TLSEventContext(Builder builder)
  {
    this(builder.probing_results, builder.network_context);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this) return true;
    if (!(other instanceof TLSEventContext)) { return false; }
    TLSEventContext otherContext = (TLSEventContext)other;
    return (equals(this.probing_results, otherContext.probing_results)) && (equals(this.network_context, otherContext.network_context));
  }

  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0) {
      // The list comes first here, so a null list seeds the hash with 1 instead of 0; an empty
      // list's hash is also 1.
      result = this.probing_results != null ? this.probing_results.hashCode() : 1;
      result = result * 37 + (this.network_context != null ? this.network_context.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<TLSEventContext>
  {
    public List<ProbingResult> probing_results;
    public NetworkContext network_context;

    public Builder()
    {
    }

    public Builder(TLSEventContext message)
    {
      super(message);
      if (message == null) return;
      this.probing_results = Message.copyOf(message.probing_results);
      this.network_context = message.network_context;
    }

    public Builder network_context(NetworkContext networkContext)
    {
      this.network_context = networkContext;
      return this;
    }

    public Builder probing_results(List<ProbingResult> probingResults)
    {
      this.probing_results = Message.Builder.checkForNulls(probingResults);
      return this;
    }

    public TLSEventContext build()
    {
      // Neither field is labelled REQUIRED, so no required-field check runs, and an empty builder
      // yields a message whose network_context is null.
      return new TLSEventContext(this);
    }
  }
}
