/*
 * Describes one Android package by name, a free-text description and a sha1 string, as a Wire
 * protobuf message. It is the element type of the installer and app lists in
 * AndroidSideloadConfig. A Builder gathers the three strings, and build hands them to the
 * constructor with no required-field check.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AndroidPackageDescriptor extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply these empty-string defaults; an unset field stays null.
   */
  public static final String DEFAULT_PACKAGE_NAME = "";
  public static final String DEFAULT_DESCRIPTION = "";
  public static final String DEFAULT_SHA1 = "";

  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String package_name;

  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String description;

  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String sha1;

  private AndroidPackageDescriptor(Builder builder) {
    this(builder.package_name, builder.description, builder.sha1);
    setBuilder(builder);
  }

  /**
   * Stores the strings as given with no format check, so sha1 can hold any text, null included.
   */
  public AndroidPackageDescriptor(String package_name, String description, String sha1) {
    this.package_name = package_name;
    this.description = description;
    this.sha1 = sha1;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AndroidPackageDescriptor)) return false;
    AndroidPackageDescriptor o = (AndroidPackageDescriptor) other;
    // All three fields must match, description included, so two descriptors with the same package
    // name and sha1 but different descriptions are unequal.
    return equals(package_name, o.package_name)
        && equals(description, o.description)
        && equals(sha1, o.sha1);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // For example, with only package_name set to hash p, the result is (p * 37 + 0) * 37 + 0 =
      // 1369p, wrapped to int.
      result = package_name != null ? package_name.hashCode() : 0;
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (sha1 != null ? sha1.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<AndroidPackageDescriptor> {

    public String package_name;
    public String description;
    public String sha1;

    public Builder() {
    }

    public Builder(AndroidPackageDescriptor message) {
      super(message);
      if (message == null) return;
      this.package_name = message.package_name;
      this.description = message.description;
      this.sha1 = message.sha1;
    }

    public Builder package_name(String package_name) {
      this.package_name = package_name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder sha1(String sha1) {
      this.sha1 = sha1;
      return this;
    }

    @Override
    public AndroidPackageDescriptor build() {
      return new AndroidPackageDescriptor(this);
    }
  }
}
