package fenririx;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * These fields identify an agent package that was released.
 */
public final class AgentLatestRelease extends Message {
  /**
   * Changing this value stops instances serialized under the old value from being read back.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The constructors never apply these defaults. An unset field stays null, and readers must
   * substitute the default themselves.
   */
  public static final String DEFAULT_PACKAGE_VERSION = "";
  public static final String DEFAULT_PLATFORM = "";
  public static final String DEFAULT_PACKAGE_NAME = "";

  /**
   * @param package_version identifies the version of the agent package.
   */
  @ProtoField(tag = 1, type = STRING)
  public final String package_version;

  /**
   * @param platform identifies the target OS.
   */
  @ProtoField(tag = 2, type = STRING)
  public final String platform;

  /**
   * @param package_name identifies the name of the client package.
   */
  @ProtoField(tag = 3, type = STRING)
  public final String package_name;

  /**
   * setBuilder has to follow this(...), which must come first. It carries the builder's unknown
   * fields over.
   */
  private AgentLatestRelease(Builder builder) {
    this(builder.package_version, builder.platform, builder.package_name);
    setBuilder(builder);
  }

  /**
   * @param package_version identifies the version of the agent package.
   * @param platform        identifies the target OS.
   * @param package_name    identifies the name of the client package.
   */
  public AgentLatestRelease(String package_version, String platform, String package_name) {
    this.package_version = package_version;
    this.platform = platform;
    this.package_name = package_name;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AgentLatestRelease)) return false;
    AgentLatestRelease o = (AgentLatestRelease) other;
    return equals(package_version, o.package_version)
        && equals(platform, o.platform)
        && equals(package_name, o.package_name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Fields are folded in declaration order with multiplier 37, and null counts as 0. Swapping
    // the values of package_version and platform therefore changes the hash. int overflow simply
    // wraps.
    if (result == 0) {
      result = package_version != null ? package_version.hashCode() : 0;
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      result = result * 37 + (package_name != null ? package_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<AgentLatestRelease> {

    public String package_version;
    public String platform;
    public String package_name;

    public Builder() {
    }

    public Builder(AgentLatestRelease message) {
      super(message);
      // A null message leaves all three fields null.
      if (message == null) return;
      this.package_version = message.package_version;
      this.platform = message.platform;
      this.package_name = message.package_name;
    }

    /**
     * @param package_version identifies the version of the agent package.
     */
    public Builder package_version(String package_version) {
      this.package_version = package_version;
      return this;
    }

    /**
     * @param platform identifies the target OS.
     */
    public Builder platform(String platform) {
      this.platform = platform;
      return this;
    }

    /**
     * @param package_name identifies the name of the client package.
     */
    public Builder package_name(String package_name) {
      this.package_name = package_name;
      return this;
    }

    @Override
    public AgentLatestRelease build() {
      return new AgentLatestRelease(this);
    }
  }
}
