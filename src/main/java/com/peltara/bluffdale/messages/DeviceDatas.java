/*
 * Wraps a repeated list of DeviceData entries at tag 1 as a Wire protobuf message. The constructor
 * stores the given list through immutableCopyOf. The Builder's copy constructor takes the list of
 * an existing message through copyOf, and its documents setter passes the list through
 * checkForNulls before build hands it on. equals compares the lists, and hashCode caches their
 * hash.
 */
package com.peltara.bluffdale.messages;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DeviceDatas
    extends Message {
  private static final long serialVersionUID = 0L;
  public static final List<DeviceData> DEFAULT_DOCUMENTS = Collections.emptyList();
  
  @ProtoField(label=Message.Label.REPEATED, messageType=DeviceData.class, tag=1)
  public final List<DeviceData> documents;
  
  private DeviceDatas(Builder builder)
  {
    this(builder.documents);
    setBuilder(builder);
  }
  
  public DeviceDatas(List<DeviceData> documents)
  {
    this.documents = immutableCopyOf(documents);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DeviceDatas)) {
      return false;
    }
    return equals(this.documents, ((DeviceDatas)other).documents);
  }
  
  public int hashCode()
  {
    int j = this.hashCode;
    int i = j;
    if (j == 0)
    {
      if (this.documents != null) {
        i = this.documents.hashCode();
      } else {
        // A null list hashes to 1, the same value an empty list's hashCode gives by the List
        // contract, so the hash does not tell the two apart.
        i = 1;
      }
      this.hashCode = i;
    }
    return i;
  }
  
  public static final class Builder
      extends Message.Builder<DeviceDatas>
  {
    public List<DeviceData> documents;
    
    public Builder() {}
    
    public Builder(DeviceDatas datas)
    {
      super(datas);
      if (datas == null) {
        return;
      }
      this.documents = Message.copyOf(datas.documents);
    }
    
    public DeviceDatas build()
    {
      return new DeviceDatas(this);
    }
    
    public Builder documents(List<DeviceData> documents)
    {
      this.documents = Message.Builder.checkForNulls(documents);
      return this;
    }
  }
}
