/*
 * Immutable Wire protobuf message reporting errors for a tenant: an INT32 tenant_id, an enterprise
 * GUID string, an error_count and a repeated list of error strings. Builder collects values, and
 * build() passes them to the constructor with no required-field check, since every field is
 * optional. error_count is stored as given and is not derived from the size of errors, so the two
 * can differ.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class TenantError extends Message {

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TENANT_ID = 0;
  public static final String DEFAULT_ENT_GUID = "";
  public static final Integer DEFAULT_ERROR_COUNT = 0;
  public static final List<String> DEFAULT_ERRORS = Collections.emptyList();

  /**
   * Unique tenant identifier
   */
  @ProtoField(tag = 1, type = INT32)
  public final Integer tenant_id;

  @ProtoField(tag = 2, type = STRING)
  public final String ent_guid;

  /**
   * The number of errors encountered
   */
  @ProtoField(tag = 3, type = INT32)
  public final Integer error_count;

  /**
   * The error messages associated with this Tenant and device
   */
  @ProtoField(tag = 4, type = STRING, label = REPEATED)
  public final List<String> errors;

  public TenantError(Integer tenant_id, String ent_guid, Integer error_count, List<String> errors) {
    this.tenant_id = tenant_id;
    this.ent_guid = ent_guid;
    this.error_count = error_count;
    // errors is the only field not assigned directly: it goes through Message.immutableCopyOf, the
    // library path for repeated fields.
    this.errors = immutableCopyOf(errors);
  }

  private TenantError(Builder builder) {
    this(builder.tenant_id, builder.ent_guid, builder.error_count, builder.errors);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TenantError)) return false;
    TenantError o = (TenantError) other;
    return equals(tenant_id, o.tenant_id)
        && equals(ent_guid, o.ent_guid)
        && equals(error_count, o.error_count)
        && equals(errors, o.errors);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = tenant_id != null ? tenant_id.hashCode() : 0;
      result = result * 37 + (ent_guid != null ? ent_guid.hashCode() : 0);
      result = result * 37 + (error_count != null ? error_count.hashCode() : 0);
      // A null list adds 1 here, while null scalars add 0. With tenant_id 2 and every other field
      // null, the running value goes 2, 74, 2738, 101307.
      result = result * 37 + (errors != null ? errors.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<TenantError> {

    public Integer tenant_id;
    public String ent_guid;
    public Integer error_count;
    public List<String> errors;

    public Builder() {
      super();
    }

    public Builder(TenantError message) {
      super(message);
      // A null message yields a builder with all four fields unset.
      if (message == null) return;
      this.tenant_id = message.tenant_id;
      this.ent_guid = message.ent_guid;
      this.error_count = message.error_count;
      // Unlike the scalar fields, the list is taken through copyOf from Message.Builder.
      this.errors = copyOf(message.errors);
    }

    public Builder tenant_id(Integer tenant_id) {
      this.tenant_id = tenant_id;
      return this;
    }

    public Builder ent_guid(String ent_guid) {
      this.ent_guid = ent_guid;
      return this;
    }

    public Builder error_count(Integer error_count) {
      this.error_count = error_count;
      return this;
    }

    public Builder errors(List<String> errors) {
      // checkForNulls from Message.Builder screens the list for null elements before it is kept.
      // The setter replaces the whole list rather than appending to it.
      this.errors = checkForNulls(errors);
      return this;
    }

    @Override
    public TenantError build() {
      return new TenantError(this);
    }
  }
}
