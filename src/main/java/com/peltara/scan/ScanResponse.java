/*
 * Immutable scan response holding the request email, a list of results and a response code, built
 * through a builder whose concrete implementation is ScanResponseValue. newBuilder presets all
 * three properties, and the setters reject null, so a builder obtained there always builds without
 * missing properties. ResponseCode pairs each outcome with a display message.
 */
package com.peltara.scan;

import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class ScanResponse {

  public static ScanResponse.Builder newBuilder() {
    // setEmail exists only on the concrete builder, so it has to come first in the chain, before
    // the return type widens to ScanResponse.Builder.
    return new ScanResponseValue.Builder()
        .setEmail("")
        .setResults(new ArrayList<ScanResult>())
        .setResponseCode(ResponseCode.UNINITIALIZED);
  }

  /**
   * Email in the request.
   */
  public abstract String getEmail();

  /**
   * List of results in the response.
   */
  public abstract List<ScanResult> getResults();

  /**
   * Response code.
   */
  public abstract ResponseCode getResponseCode();

  @AutoValue.Builder
  public abstract static class Builder {

    public ScanResponse build() {
      return autoBuild();
    }

    abstract ScanResponse autoBuild();

    public abstract Builder setResults(List<ScanResult> value);

    public abstract Builder setResponseCode(ResponseCode value);

  }

  /**
   * toString returns the message rather than the constant name, so logging OK_NO_RESULTS prints
   * "OK: No Results".
   */
  public enum ResponseCode {
    OK_VERIFIED("OK: Verified Results", 200),
    OK_NO_RESULTS("OK: No Results", 204),
    ERROR_BAD_AUTH("Error: Client sent bad Auth-Token", 401),
    ERROR_UNAVAILABLE("Error: Service unavailable", 503),
    ERROR_OTHER("Error: Other", 500),
    // the following reflect errors that are outside of server response codes
    ERROR_UNSUPPORTED_SERVER_RESPONSE("Error: Unsupported server response", 0),
    ERROR_DISPATCHING_REQUEST("Error: Dispatching Request", 0),
    ERROR_BUILDING_REQUEST("Error: Unable to formulate request", 0),
    ERROR_PARSING_RESPONSE("Error: Unable to parse response", 0),
    ERROR_RATE_LIMITED("Error: Unable to perform request due to rate limiting", 0),
    UNINITIALIZED("Error: Uninitialized", 0);

    private String message;

    ResponseCode(String message, int responseCode) {
      this.message = message;
    }

    @Override
    public String toString() {
      return this.message;
    }
  }
}
