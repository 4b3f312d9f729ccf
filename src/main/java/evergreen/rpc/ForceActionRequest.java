/*
 * Names an action to run for one tenant, as two optional strings, tenant_id and action. Unlike the
 * other requests here, build makes no required-field check, so a request can be built with either
 * field, or both, left null. Equality and hashing cover both fields.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * <pre>
 * Request to execute an action for a given tenant.
 * </pre>
 */
public final class ForceActionRequest extends Message {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TENANT_ID = "";
  public static final String DEFAULT_ACTION = "";

  /**
   * <pre>
   * Unique tenant id representing the tenant.
   * </pre>
   */
  @ProtoField(tag = 1, type = STRING)
  public final String tenant_id;

  /**
   * <pre>
   * The action to be executed.
   * </pre>
   */
  @ProtoField(tag = 2, type = STRING)
  public final String action;

  public ForceActionRequest(String tenant_id, String action) {
    this.tenant_id = tenant_id;
    this.action = action;
  }

  private ForceActionRequest(Builder builder) {
    this(builder.tenant_id, builder.action);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ForceActionRequest)) return false;
    ForceActionRequest o = (ForceActionRequest) other;
    // Both fields take part in equality, and the base class's two-argument equals treats two nulls
    // as equal, so two empty requests compare equal.
    return equals(tenant_id, o.tenant_id)
        && equals(action, o.action);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: a tenant_id whose hash is 5 and a null action give 5 * 37 + 0 = 185.
      result = tenant_id != null ? tenant_id.hashCode() : 0;
      result = result * 37 + (action != null ? action.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ForceActionRequest> {

    public String tenant_id;
    public String action;

    public Builder() {
    }

    /**
     * Copies both fields from an existing request so the action or the tenant can be swapped
     * before rebuilding; a null message leaves the builder empty.
     */
    public Builder(ForceActionRequest message) {
      super(message);
      if (message == null) return;
      this.tenant_id = message.tenant_id;
      this.action = message.action;
    }

    /**
     * <pre>
     * Unique tenant id representing the tenant.
     * </pre>
     */
    public Builder tenant_id(String tenant_id) {
      this.tenant_id = tenant_id;
      return this;
    }

    /**
     * <pre>
     * The action to be executed.
     * </pre>
     */
    public Builder action(String action) {
      this.action = action;
      return this;
    }

    @Override
    public ForceActionRequest build() {
      // No checkRequiredFields call is made here, since neither field is labeled REQUIRED, so any
      // mix of set and unset fields is accepted.
      return new ForceActionRequest(this);
    }
  }
}
