/*
 * Immutable Wire protobuf message pairing a package name (tag 1) with a repeated list of Version
 * entries (tag 2). Builder.build() sends the builder's values through the public constructor and
 * then passes the builder to the base class. equals compares both fields, and hashCode mixes them
 * and caches the result in the inherited hashCode field.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class AppCompliance extends Message {

  public static final String DEFAULT_PACKAGE_NAME = "";

  @ProtoField(tag = 1, type = STRING)
  public final String package_name;

  @ProtoField(tag = 2, label = REPEATED, messageType = Version.class)
  public final List<Version> versions;

  @SuppressWarnings("hiding")
  public static final class Builder extends Message.Builder<AppCompliance> {

    public String package_name;
    public List<Version> versions;

    public Builder() {
    }

    /**
     * A null source message leaves both builder fields null. super(message) still runs first.
     */
    public Builder(AppCompliance message) {
      super(message);
      if (message == null) return;
      this.package_name = message.package_name;
      this.versions = copyOf(message.versions);
    }

    public Builder package_name(String package_name) {
      this.package_name = package_name;
      return this;
    }

    public Builder versions(List<Version> versions) {
      this.versions = checkForNulls(versions);
      return this;
    }

    @Override
    public AppCompliance build() {
      return new AppCompliance(this);
    }
  }

  private AppCompliance(Builder builder) {
    this(builder.package_name, builder.versions);
    setBuilder(builder);
  }

  /**
   * versions goes through immutableCopyOf. package_name is stored as given, so a null name stays
   * null and DEFAULT_PACKAGE_NAME is not put in its place.
   */
  public AppCompliance(String package_name, List<Version> versions) {
    this.package_name = package_name;
    this.versions = immutableCopyOf(versions);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppCompliance)) return false;
    AppCompliance o = (AppCompliance) other;
    return equals(package_name, o.package_name)
        && equals(versions, o.versions);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed, so a hash that really is 0 is worked out again
    // on every call. Example: name "a" (hash 97) with null versions gives 97*37+1 = 3590. An empty
    // versions list also adds 1, because that is List.hashCode for an empty list.
    int result = hashCode;
    if (result == 0) {
      result = package_name != null ? package_name.hashCode() : 0;
      result = result * 37 + (versions != null ? versions.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  private static final long serialVersionUID = 0L;

  public static final List<Version> DEFAULT_VERSIONS = Collections.emptyList();
}
