/*
 * Immutable Wire protobuf message that describes the network a device is attached to, holding nine
 * fields under tags 1 to 9: connection type, mobile country and network codes, cell, area and
 * network ids, a latitude and longitude pair, and the telephony network type. A message is made
 * either through the nine-argument constructor or by filling the nested Builder and calling
 * build(). The Builder's fields can be set through its chained setters or copied from an existing
 * message. equals and hashCode cover all nine fields, so two messages built from the same values
 * act as the same map key.
 */
package com.peltara.device_checkin.cell_id;

import com.peltara.bluffdale.enums.NetworkConnectionType;
import com.peltara.bluffdale.enums.NetworkType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CellID extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Each field has a named default, but nothing in this class applies them: a field left unset on
   * the Builder, or passed as null, stays null in the message.
   */
  public static final NetworkConnectionType DEFAULT_NETWORK_TYPE = NetworkConnectionType.NETWORK_CONNECTION_TYPE_WIFI;
  public static final String DEFAULT_MOBILE_COUNTRY_CODE = "";
  public static final String DEFAULT_MOBILE_NETWORK_CODE = "";
  public static final String DEFAULT_CELL_ID = "";
  public static final String DEFAULT_AREA_ID = "";
  public static final String DEFAULT_NETWORK_ID = "";
  public static final Double DEFAULT_NETWORK_LATITUDE = 0.0D;
  public static final Double DEFAULT_NETWORK_LONGITUDE = 0.0D;
  public static final NetworkType DEFAULT_TELEPHONY_NETWORK_TYPE = NetworkType.NETWORK_TYPE_UNKNOWN;

  /**
   * Tag numbers are each field's identity on the wire. Changing a tag breaks decoding of bytes
   * written with the old number, while renaming the Java field does not.
   */
  @ProtoField(tag = 1, type = Datatype.ENUM)
  public final NetworkConnectionType network_type;

  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String mobile_country_code;

  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String mobile_network_code;

  @ProtoField(tag = 4, type = Datatype.STRING)
  public final String cell_id;

  @ProtoField(tag = 5, type = Datatype.STRING)
  public final String area_id;

  @ProtoField(tag = 6, type = Datatype.STRING)
  public final String network_id;

  /**
   * Boxed Double, so an absent coordinate is null and stays distinct from 0.0.
   */
  @ProtoField(tag = 7, type = Datatype.DOUBLE)
  public final Double network_latitude;

  @ProtoField(tag = 8, type = Datatype.DOUBLE)
  public final Double network_longitude;

  @ProtoField(tag = 9, type = Datatype.ENUM)
  public final NetworkType telephony_network_type;

  private CellID(CellID.Builder builder) {
    this(builder.network_type, builder.mobile_country_code, builder.mobile_network_code, builder.cell_id, builder.area_id, builder.network_id, builder.network_latitude, builder.network_longitude, builder.telephony_network_type);
    // Hands the builder to the Message base after the field copy, so any state the base keeps
    // beyond these nine fields goes into the message too.
    setBuilder(builder);
  }

  public CellID(NetworkConnectionType network_type, String mobile_country_code, String mobile_network_code, String cell_id, String area_id, String network_id, Double network_latitude, Double network_longitude, NetworkType telephony_network_type) {
    this.network_type = network_type;
    this.mobile_country_code = mobile_country_code;
    this.mobile_network_code = mobile_network_code;
    this.cell_id = cell_id;
    this.area_id = area_id;
    this.network_id = network_id;
    this.network_latitude = network_latitude;
    this.network_longitude = network_longitude;
    this.telephony_network_type = telephony_network_type;
  }

  /**
   * Checks identity and type first, then compares field by field with the base class's
   * two-argument equals helper, stopping at the first difference. The class is final, so the
   * instanceof check keeps equality symmetric.
   */
  public boolean equals(Object other) {
    if (other == this)
      return true;
    if (!(other instanceof CellID))
      return false;
    CellID o = (CellID) other;
    return (equals(network_type, o.network_type))
      && (equals(mobile_country_code, o.mobile_country_code))
      && (equals(mobile_network_code, o.mobile_network_code))
      && (equals(cell_id, o.cell_id))
      && (equals(area_id, o.area_id))
      && (equals(network_id, o.network_id))
      && (equals(network_latitude, o.network_latitude))
      && (equals(network_longitude, o.network_longitude))
      && (equals(telephony_network_type, o.telephony_network_type));
  }

  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. A message
    // whose fields all hash to 0, such as one with every field null, is recomputed on each call.
    // That gives the same answer every time because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = (network_type != null ? network_type.hashCode() : 0);
      // Each step multiplies by 37 before adding the next field, so field order matters. For
      // example, with network_type null and mobile_country_code "", both contribute 0 and result
      // is still 0 after two steps.
      result = result * 37 + (mobile_country_code != null ? mobile_country_code.hashCode() : 0);
      result = result * 37 + (mobile_network_code != null ? mobile_network_code.hashCode() : 0);
      result = result * 37 + (cell_id != null ? cell_id.hashCode() : 0);
      result = result * 37 + (area_id != null ? area_id.hashCode() : 0);
      result = result * 37 + (network_id != null ? network_id.hashCode() : 0);
      result = result * 37 + (network_latitude != null ? network_latitude.hashCode() : 0);
      result = result * 37 + (network_longitude != null ? network_longitude.hashCode() : 0);
      result = result * 37 + (telephony_network_type != null ? telephony_network_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Mutable staging area whose fields are public. build() can be called more than once, and each
   * call snapshots the current values into a new message.
   */
  public static final class Builder extends com.squareup.wire.Message.Builder<CellID> {

    public NetworkConnectionType network_type;
    public String mobile_country_code;
    public String mobile_network_code;
    public String cell_id;
    public String area_id;
    public String network_id;
    public Double network_latitude;
    public Double network_longitude;
    public NetworkType telephony_network_type;

    public Builder() {
    }

    public Builder(CellID message) {
      // super(message) runs before the null check, so Builder(null) gives an empty builder just
      // like Builder(). Otherwise every field is copied, so a changed copy can be built without
      // touching the original.
      super(message);
      if (message == null) return;
      this.network_type = message.network_type;
      this.mobile_country_code = message.mobile_country_code;
      this.mobile_network_code = message.mobile_network_code;
      this.cell_id = message.cell_id;
      this.area_id = message.area_id;
      this.network_id = message.network_id;
      this.network_latitude = message.network_latitude;
      this.network_longitude = message.network_longitude;
      this.telephony_network_type = message.telephony_network_type;
    }

    /**
     * Each setter returns this for chaining and accepts null, which clears the field.
     */
    public CellID.Builder network_type(NetworkConnectionType network_type) {
      this.network_type = network_type;
      return this;
    }

    public CellID.Builder mobile_country_code(String mobile_country_code) {
      this.mobile_country_code = mobile_country_code;
      return this;
    }

    public CellID.Builder mobile_network_code(String mobile_network_code) {
      this.mobile_network_code = mobile_network_code;
      return this;
    }

    public CellID.Builder cell_id(String cell_id) {
      this.cell_id = cell_id;
      return this;
    }

    public CellID.Builder area_id(String area_id) {
      this.area_id = area_id;
      return this;
    }

    public CellID.Builder network_id(String network_id) {
      this.network_id = network_id;
      return this;
    }

    public CellID.Builder network_latitude(Double network_latitude) {
      this.network_latitude = network_latitude;
      return this;
    }

    public CellID.Builder network_longitude(Double network_longitude) {
      this.network_longitude = network_longitude;
      return this;
    }

    public CellID.Builder telephony_network_type(NetworkType telephony_network_type) {
      this.telephony_network_type = telephony_network_type;
      return this;
    }

    /**
     * No required-field check is made, so any field may be null in the result.
     */
    public CellID build() {
      return new CellID(this);
    }
  }
}
