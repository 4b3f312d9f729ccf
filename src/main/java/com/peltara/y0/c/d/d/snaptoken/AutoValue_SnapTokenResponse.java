package com.peltara.y0.c.d.d.snaptoken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Written in the form AutoValue (with its Gson extension) generates for SnapTokenResponse. Every
 * property is required: the constructor and build() reject a missing one.
 */
final class AutoValue_SnapTokenResponse extends SnapTokenResponse {
  private final Integer status;
  private final String data;
  private final String nonce;
  private final Integer responseId;

  AutoValue_SnapTokenResponse(Integer status, String data, String nonce, Integer responseId) {
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    if (nonce == null) {
      throw new NullPointerException("Null nonce");
    }
    this.nonce = nonce;
    if (responseId == null) {
      throw new NullPointerException("Null responseId");
    }
    this.responseId = responseId;
  }

  @Override
  public Integer getStatus() {
    return status;
  }

  @Override
  public String getData() {
    return data;
  }

  @Override
  public String getNonce() {
    return nonce;
  }

  @Override
  public Integer getResponseId() {
    return responseId;
  }

  @Override
  public String toString() {
    return "SnapTokenResponse{"
        + "status=" + status + ", "
        + "data=" + data + ", "
        + "nonce=" + nonce + ", "
        + "responseId=" + responseId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SnapTokenResponse) {
      SnapTokenResponse that = (SnapTokenResponse) o;
      return this.status.equals(that.getStatus())
          && this.data.equals(that.getData())
          && this.nonce.equals(that.getNonce())
          && this.responseId.equals(that.getResponseId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= data.hashCode();
    h$ *= 1000003;
    h$ ^= nonce.hashCode();
    h$ *= 1000003;
    h$ ^= responseId.hashCode();
    return h$;
  }

  static final class Builder extends SnapTokenResponse.Builder {
    private Integer status;
    private String data;
    private String nonce;
    private Integer responseId;

    Builder() {
    }

    @Override
    public SnapTokenResponse.Builder setStatus(Integer status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }

    @Override
    public SnapTokenResponse.Builder setData(String data) {
      if (data == null) {
        throw new NullPointerException("Null data");
      }
      this.data = data;
      return this;
    }

    @Override
    public SnapTokenResponse.Builder setNonce(String nonce) {
      if (nonce == null) {
        throw new NullPointerException("Null nonce");
      }
      this.nonce = nonce;
      return this;
    }

    @Override
    public SnapTokenResponse.Builder setResponseId(Integer responseId) {
      if (responseId == null) {
        throw new NullPointerException("Null responseId");
      }
      this.responseId = responseId;
      return this;
    }

    @Override
    public SnapTokenResponse build() {
      String missing = "";
      if (this.status == null) {
        missing += " status";
      }
      if (this.data == null) {
        missing += " data";
      }
      if (this.nonce == null) {
        missing += " nonce";
      }
      if (this.responseId == null) {
        missing += " responseId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SnapTokenResponse(this.status, this.data, this.nonce, this.responseId);
    }
  }

  static final class SnapTokenResponseTypeAdapter extends TypeAdapter<SnapTokenResponse> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    SnapTokenResponseTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    private TypeAdapter<Integer> integerAdapter() {
      TypeAdapter<Integer> adapter = this.integerAdapter;
      if (adapter == null) {
        this.integerAdapter = adapter = gson.getAdapter(Integer.class);
      }
      return adapter;
    }

    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> adapter = this.stringAdapter;
      if (adapter == null) {
        this.stringAdapter = adapter = gson.getAdapter(String.class);
      }
      return adapter;
    }

    @Override
    public void write(JsonWriter out, SnapTokenResponse value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("status");
      integerAdapter().write(out, value.getStatus());
      out.name("data");
      stringAdapter().write(out, value.getData());
      out.name("nonce");
      stringAdapter().write(out, value.getNonce());
      out.name("response-id");
      integerAdapter().write(out, value.getResponseId());
      out.endObject();
    }

    /**
     * A JSON null yields null; a key with a null value and an unknown key are skipped, so build()
     * decides whether the object was complete.
     */
    @Override
    public SnapTokenResponse read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      SnapTokenResponse.Builder builder = SnapTokenResponse.builder();
      while (in.hasNext()) {
        String name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          case "status":
            builder.setStatus(integerAdapter().read(in));
            break;
          case "data":
            builder.setData(stringAdapter().read(in));
            break;
          case "nonce":
            builder.setNonce(stringAdapter().read(in));
            break;
          case "response-id":
            builder.setResponseId(integerAdapter().read(in));
            break;
          default:
            in.skipValue();
            break;
        }
      }
      in.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(SnapTokenResponse)";
    }
  }
}
