/*
 * Immutable Wire message tying a repeated list of error strings (tag 2) to the name of the
 * attribute they concern (tag 1, required). The constructor stores the list through
 * immutableCopyOf. The Builder's copy constructor reads it back through copyOf, and its errors
 * setter passes the list through checkForNulls. build() only insists on attribute, so a message
 * may carry no errors list at all.
 */
package com.peltara.l4e.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class MdmConnectorError extends Message {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ATTRIBUTE = "";
  public static final List<String> DEFAULT_ERRORS = Collections.emptyList();

  /**
   * The name of the attribute the errors belong to
   */
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String attribute;

  /**
   * The list of errors for the attribute
   */
  @ProtoField(tag = 2, type = STRING, label = REPEATED)
  public final List<String> errors;

  public MdmConnectorError(String attribute, List<String> errors) {
    this.attribute = attribute;
    this.errors = immutableCopyOf(errors);
  }

  private MdmConnectorError(Builder builder) {
    this(builder.attribute, builder.errors);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MdmConnectorError)) return false;
    MdmConnectorError other = (MdmConnectorError) o;
    return equals(attribute, other.attribute)
        && equals(errors, other.errors);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = attribute != null ? attribute.hashCode() : 0;
      // A null list contributes 1, the same value the List contract gives an empty list, so the
      // two hash alike. For attribute "a" (97) and errors ["x"] (31 * 1 + 120 = 151) the result is
      // 97 * 37 + 151 = 3740.
      result = result * 37 + (errors != null ? errors.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MdmConnectorError> {

    public String attribute;
    public List<String> errors;

    public Builder() {
    }

    public Builder(MdmConnectorError message) {
      super(message);
      if (message == null) return;
      this.attribute = message.attribute;
      this.errors = copyOf(message.errors);
    }

    /**
     * The name of the attribute the errors belong to
     */
    public Builder attribute(String attribute) {
      this.attribute = attribute;
      return this;
    }

    /**
     * The list of errors for the attribute
     */
    public Builder errors(List<String> errors) {
      this.errors = checkForNulls(errors);
      return this;
    }

    @Override
    public MdmConnectorError build() {
      // Fails while attribute is null; errors may be left unset.
      checkRequiredFields();
      return new MdmConnectorError(this);
    }
  }
}
