/*
 * Holds a message id, a text and a variables string as an immutable value. It offers getters
 * mapped to JSON names, value equality, hashing, toString and a Builder that produces
 * ServiceExceptionGson instances. Its equals accepts only ServiceException instances.
 */
package com.peltara.graphql.error;

import com.google.gson.annotations.SerializedName;

abstract class ServiceExceptionBase extends ServiceException {

  private final String messageId;
  private final String text;
  private final String variables;

  ServiceExceptionBase(String messageId, String text, String variables) {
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
    if (o instanceof ServiceException) {
      ServiceException that = (ServiceException) o;
      // Every field must match: null equals only null, and otherwise String.equals is used. The
      // other side is read through getters, so any ServiceException implementation can compare
      // equal.
      return ((this.messageId == null) ? (that.getMessageId() == null) : this.messageId.equals(that.getMessageId()))
           && ((this.text == null) ? (that.getText() == null) : this.text.equals(that.getText()))
           && ((this.variables == null) ? (that.getVariables() == null) : this.variables.equals(that.getVariables()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The three fields mean three multiply-XOR rounds. With only text set to "a", the second round
    // XORs in 97, the String hash of "a".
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
    return "ServiceException{"
        + "messageId=" + messageId + ", "
        + "text=" + text + ", "
        + "variables=" + variables
         + "}";
  }

  /**
   * The Builder starts with every field null, and build passes on whatever was set without checks.
   */
  static class Builder extends ServiceException.Builder {
    private String messageId;
    private String text;
    private String variables;
    Builder() {
    }
    @Override
    public ServiceException.Builder setMessageId(String messageId) {
      this.messageId = messageId;
      return this;
    }
    @Override
    public ServiceException.Builder setText(String text) {
      this.text = text;
      return this;
    }
    @Override
    public ServiceException.Builder setVariables(String variables) {
      this.variables = variables;
      return this;
    }
    public ServiceException build() {
      return new ServiceExceptionGson(
          this.messageId,
          this.text,
          this.variables);
    }
  }

}
