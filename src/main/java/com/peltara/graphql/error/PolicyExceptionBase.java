/*
 * Holds three strings as an immutable value: a message id, a text and a variables string.
 * Equality, hashing and toString cover all three, and a Builder creates PolicyExceptionImpl
 * instances. The constructor, equals, hashCode and toString all take messageId, text and variables
 * in that order; reordering the hash steps changes the hash values. Every field may be null, and
 * nothing is validated.
 */
package com.peltara.graphql.error;

import com.google.gson.annotations.SerializedName;

abstract class PolicyExceptionBase extends PolicyException {

  private final String messageId;
  private final String text;
  private final String variables;

  PolicyExceptionBase(String messageId, String text, String variables) {
    this.messageId = messageId;
    this.text = text;
    this.variables = variables;
  }

  @SerializedName("messageId")
  @Override
  public String getMessageId() {
    return messageId;
  }

  @SerializedName("text")
  @Override
  public String getText() {
    return text;
  }

  @SerializedName("variables")
  @Override
  public String getVariables() {
    return variables;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PolicyException) {
      PolicyException that = (PolicyException) o;
      // Compares against any PolicyException through its getters, field by field, with null
      // matching only null.
      return ((this.messageId == null) ? (that.getMessageId() == null) : this.messageId.equals(that.getMessageId()))
           && ((this.text == null) ? (that.getText() == null) : this.text.equals(that.getText()))
           && ((this.variables == null) ? (that.getVariables() == null) : this.variables.equals(that.getVariables()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds fields in as h = (h * 1000003) ^ hash. Because the multiply comes before each XOR,
    // swapping the values of two fields changes the result, unlike a plain XOR of the hashes.
    int h = 1;
    h *= 1000003;
    h ^= (messageId == null) ? 0 : this.messageId.hashCode();
    h *= 1000003;
    h ^= (text == null) ? 0 : this.text.hashCode();
    h *= 1000003;
    h ^= (variables == null) ? 0 : this.variables.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PolicyException{"
        + "messageId=" + messageId + ", "
        + "text=" + text + ", "
        + "variables=" + variables
         + "}";
  }

  /**
   * Unset builder fields stay null and pass straight to the constructor; a setter called twice
   * keeps the last value.
   */
  static class Builder extends PolicyException.Builder {
    private String messageId;
    private String text;
    private String variables;
    Builder() {
    }
    @Override
    public PolicyException.Builder setMessageId(String messageId) {
      this.messageId = messageId;
      return this;
    }
    @Override
    public PolicyException.Builder setText(String text) {
      this.text = text;
      return this;
    }
    @Override
    public PolicyException.Builder setVariables(String variables) {
      this.variables = variables;
      return this;
    }
    public PolicyException build() {
      return new PolicyExceptionImpl(
          this.messageId,
          this.text,
          this.variables);
    }
  }

}
