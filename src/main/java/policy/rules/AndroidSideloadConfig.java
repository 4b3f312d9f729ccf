/*
 * Defines a Wire protobuf message that groups the lists behind Android sideloading rules: common,
 * allowed and denied installers and allowed apps as AndroidPackageDescriptor entries, plus a
 * deprecated list of certificate strings. The Builder setters pass each list through
 * checkForNulls, and build hands the lists to the constructor, which stores each one as whatever
 * immutableCopyOf returns. A Builder created from a message takes its lists through copyOf.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AndroidSideloadConfig extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * These are shared empty lists from Collections.emptyList, which reject modification; the
   * constructor does not refer to them itself.
   */
  public static final List<AndroidPackageDescriptor> DEFAULT_COMMON_INSTALLERS = Collections.emptyList();
  public static final List<AndroidPackageDescriptor> DEFAULT_ALLOWED_INSTALLERS = Collections.emptyList();
  public static final List<AndroidPackageDescriptor> DEFAULT_DENIED_INSTALLERS = Collections.emptyList();
  public static final List<AndroidPackageDescriptor> DEFAULT_ALLOWED_APPS = Collections.emptyList();
  public static final List<String> DEFAULT_ALLOWED_CERTIFICATES = Collections.emptyList();

  @ProtoField(tag = 1, label = Label.REPEATED, messageType = AndroidPackageDescriptor.class)
  public final List<AndroidPackageDescriptor> common_installers;

  @ProtoField(tag = 2, label = Label.REPEATED, messageType = AndroidPackageDescriptor.class)
  public final List<AndroidPackageDescriptor> allowed_installers;

  @ProtoField(tag = 3, label = Label.REPEATED, messageType = AndroidPackageDescriptor.class)
  public final List<AndroidPackageDescriptor> denied_installers;

  @ProtoField(tag = 4, label = Label.REPEATED, messageType = AndroidPackageDescriptor.class)
  public final List<AndroidPackageDescriptor> allowed_apps;

  /**
   * Marked deprecated both for Java and in the proto field annotation, but it is still stored,
   * compared and hashed like the other lists.
   */
  @Deprecated
  @ProtoField(tag = 5, type = Datatype.STRING, label = Label.REPEATED, deprecated = true)
  public final List<String> allowed_certificates;

  private AndroidSideloadConfig(Builder builder) {
    this(builder.common_installers, builder.allowed_installers, builder.denied_installers, builder.allowed_apps, builder.allowed_certificates);
    setBuilder(builder);
  }

  /**
   * Each field is set to what immutableCopyOf returns for the matching argument, never to the
   * argument reference directly.
   */
  public AndroidSideloadConfig(List<AndroidPackageDescriptor> common_installers, List<AndroidPackageDescriptor> allowed_installers, List<AndroidPackageDescriptor> denied_installers, List<AndroidPackageDescriptor> allowed_apps, List<String> allowed_certificates) {
    this.common_installers = immutableCopyOf(common_installers);
    this.allowed_installers = immutableCopyOf(allowed_installers);
    this.denied_installers = immutableCopyOf(denied_installers);
    this.allowed_apps = immutableCopyOf(allowed_apps);
    this.allowed_certificates = immutableCopyOf(allowed_certificates);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AndroidSideloadConfig)) return false;
    AndroidSideloadConfig o = (AndroidSideloadConfig) other;
    // Lists compare by List.equals, which requires the same elements in the same order, so the
    // same installers listed in a different order make two configs unequal.
    return equals(common_installers, o.common_installers)
        && equals(allowed_installers, o.allowed_installers)
        && equals(denied_installers, o.denied_installers)
        && equals(allowed_apps, o.allowed_apps)
        && equals(allowed_certificates, o.allowed_certificates);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list adds 1 here instead of 0, the same amount an empty list adds, since
      // List.hashCode of an empty list is 1. A config whose five lists are all null or all empty
      // therefore hashes to ((((1 * 37 + 1) * 37 + 1) * 37 + 1) * 37 + 1) = 1926221 either way.
      result = common_installers != null ? common_installers.hashCode() : 1;
      result = result * 37 + (allowed_installers != null ? allowed_installers.hashCode() : 1);
      result = result * 37 + (denied_installers != null ? denied_installers.hashCode() : 1);
      result = result * 37 + (allowed_apps != null ? allowed_apps.hashCode() : 1);
      result = result * 37 + (allowed_certificates != null ? allowed_certificates.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  /**
   * The list fields are public, so a list assigned to them directly bypasses the checkForNulls
   * step that the setters run.
   */
  public static final class Builder extends Message.Builder<AndroidSideloadConfig> {

    public List<AndroidPackageDescriptor> common_installers;
    public List<AndroidPackageDescriptor> allowed_installers;
    public List<AndroidPackageDescriptor> denied_installers;
    public List<AndroidPackageDescriptor> allowed_apps;
    public List<String> allowed_certificates;

    public Builder() {
    }

    /**
     * Lists go through copyOf here, whereas the PolicyChange and Action builders copy references
     * straight across. A null message leaves all five lists null.
     */
    public Builder(AndroidSideloadConfig message) {
      super(message);
      if (message == null) return;
      this.common_installers = copyOf(message.common_installers);
      this.allowed_installers = copyOf(message.allowed_installers);
      this.denied_installers = copyOf(message.denied_installers);
      this.allowed_apps = copyOf(message.allowed_apps);
      this.allowed_certificates = copyOf(message.allowed_certificates);
    }

    /**
     * Stores what checkForNulls returns, so the list check runs when the setter is called, not
     * during build.
     */
    public Builder common_installers(List<AndroidPackageDescriptor> common_installers) {
      this.common_installers = checkForNulls(common_installers);
      return this;
    }

    public Builder allowed_installers(List<AndroidPackageDescriptor> allowed_installers) {
      this.allowed_installers = checkForNulls(allowed_installers);
      return this;
    }

    public Builder denied_installers(List<AndroidPackageDescriptor> denied_installers) {
      this.denied_installers = checkForNulls(denied_installers);
      return this;
    }

    public Builder allowed_apps(List<AndroidPackageDescriptor> allowed_apps) {
      this.allowed_apps = checkForNulls(allowed_apps);
      return this;
    }

    /**
     * Deprecated like its field, but it still stores the list, and build passes that list on.
     */
    @Deprecated
    public Builder allowed_certificates(List<String> allowed_certificates) {
      this.allowed_certificates = checkForNulls(allowed_certificates);
      return this;
    }

    @Override
    public AndroidSideloadConfig build() {
      // No required-field check is made: every field is repeated, so any set of lists, including
      // none, builds.
      return new AndroidSideloadConfig(this);
    }
  }
}
