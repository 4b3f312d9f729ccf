/*
 * Immutable Wire protobuf message holding a single repeated field: the allowed
 * AppSignerIdentityDetails entries (tag 1). Builder collects the list, and build() routes it
 * through the private constructor to the public one before handing the builder to the base class.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class AppSignerIdentityConfig extends Message {

  @ProtoField(tag = 1, label = REPEATED, messageType = AppSignerIdentityDetails.class)
  public final List<AppSignerIdentityDetails> allowed_app_signers;

  public static final class Builder extends Message.Builder<AppSignerIdentityConfig> {

    public List<AppSignerIdentityDetails> allowed_app_signers;

    public Builder() {
    }

    /**
     * With a null source, allowed_app_signers stays null.
     */
    public Builder(AppSignerIdentityConfig message) {
      super(message);
      if (message == null) return;
      this.allowed_app_signers = copyOf(message.allowed_app_signers);
    }

    /**
     * The incoming list passes through checkForNulls before the builder keeps it.
     */
    public Builder allowed_app_signers(List<AppSignerIdentityDetails> allowed_app_signers) {
      this.allowed_app_signers = checkForNulls(allowed_app_signers);
      return this;
    }

    @Override
    public AppSignerIdentityConfig build() {
      return new AppSignerIdentityConfig(this);
    }
  }

  private AppSignerIdentityConfig(Builder builder) {
    this(builder.allowed_app_signers);
    setBuilder(builder);
  }

  /**
   * immutableCopyOf is applied to the list before it is stored.
   */
  public AppSignerIdentityConfig(List<AppSignerIdentityDetails> allowed_app_signers) {
    this.allowed_app_signers = immutableCopyOf(allowed_app_signers);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppSignerIdentityConfig)) return false;
    AppSignerIdentityConfig o = (AppSignerIdentityConfig) other;
    return equals(allowed_app_signers, o.allowed_app_signers);
  }

  @Override
  public int hashCode() {
    // A null list hashes to 1, the same value List.hashCode gives an empty list, so null and empty
    // configs share a hash. The result is cached in the inherited hashCode field.
    int result = hashCode;
    if (result == 0) {
      result = allowed_app_signers != null ? allowed_app_signers.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  private static final long serialVersionUID = 0L;

  public static final List<AppSignerIdentityDetails> DEFAULT_ALLOWED_APP_SIGNERS = Collections.emptyList();
}
