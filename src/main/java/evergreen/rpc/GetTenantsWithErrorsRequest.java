/*
 * Defines a message type with no fields, sent as a bare request whose type is its whole content.
 */
package evergreen.rpc;

import com.squareup.wire.Message;

public final class GetTenantsWithErrorsRequest extends Message {

  private static final long serialVersionUID = 0L;

  @Override
  public boolean equals(Object obj) {
    // Any instance of this class is equal to any other, since there is nothing to compare.
    return (obj instanceof GetTenantsWithErrorsRequest);
  }

  public GetTenantsWithErrorsRequest() {
  }

  private GetTenantsWithErrorsRequest(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public int hashCode() {
    // Returning 0 for all instances keeps hashing in line with equals.
    return 0;
  }

  public static final class Builder extends Message.Builder<GetTenantsWithErrorsRequest> {

    public Builder() {
    }

    public Builder(GetTenantsWithErrorsRequest message) {
      super(message);
    }

    @Override
    public GetTenantsWithErrorsRequest build() {
      return new GetTenantsWithErrorsRequest(this);
    }
  }
}
