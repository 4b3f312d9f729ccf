/*
 * Models a request message with no fields, so only its type carries meaning.
 */
package evergreen.rpc;

import com.squareup.wire.Message;

public final class GetTenantsOldLastConnectedRequest extends Message {

  private static final long serialVersionUID = 0L;

  @Override
  public boolean equals(Object obj) {
    // Every instance equals every other, as there are no fields to compare.
    return (obj instanceof GetTenantsOldLastConnectedRequest);
  }

  public GetTenantsOldLastConnectedRequest() {
  }

  private GetTenantsOldLastConnectedRequest(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public int hashCode() {
    // A constant 0 stays consistent with equals, since all instances are equal.
    return 0;
  }

  public static final class Builder extends Message.Builder<GetTenantsOldLastConnectedRequest> {

    public Builder() {
    }

    public Builder(GetTenantsOldLastConnectedRequest message) {
      super(message);
    }

    @Override
    public GetTenantsOldLastConnectedRequest build() {
      return new GetTenantsOldLastConnectedRequest(this);
    }
  }
}
