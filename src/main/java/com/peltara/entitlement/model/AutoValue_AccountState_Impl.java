/*
 * Gives AccountState its concrete class and a Gson TypeAdapter that converts it to and from a JSON
 * object. write emits all seven properties in a fixed order under their JSON names and writes null
 * for absent strings. read walks the object's members in any order, feeds each recognized one into
 * AccountState's builder and finishes with build(). Adapters for String, Integer, Long and Boolean
 * are fetched from the Gson instance the first time each is needed and cached in fields.
 */
package com.peltara.entitlement.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Only adds a constructor; all state and behaviour come from AutoValue_AccountState.
 */
final class AutoValue_AccountState_Impl extends AutoValue_AccountState {

  AutoValue_AccountState_Impl(String account, String sku,
      String category, int revision, long timestamp, long expiration, boolean legacy) {
    super(account, sku, category, revision, timestamp, expiration, legacy);
  }

  static final class AutoValue_AccountState_GsonTypeAdapter extends TypeAdapter<AccountState> {

    private final Gson gson;
    /**
     * Lazily filled caches; volatile makes a stored adapter visible to other threads, and a race
     * between threads only leads to getAdapter being called more than once.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    AutoValue_AccountState_GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("AccountState")
          .append(")")
          .toString();
    }

    @Override
    public void write(JsonWriter jsonWriter, AccountState object) throws IOException {
      // A null AccountState is written as JSON null rather than as an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("account");
      if (object.account() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the cache into a local so that the null check and the write use the same reference
        // even if another thread stores one meanwhile.
        TypeAdapter<String> stringTypeAdapter =
            this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(jsonWriter, object.account());
      }
      jsonWriter.name("sku");
      if (object.sku() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter =
            this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(jsonWriter, object.sku());
      }
      jsonWriter.name("category");
      if (object.category() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter =
            this.stringAdapter;
        if (stringTypeAdapter == null) {
          this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
        }
        stringTypeAdapter.write(jsonWriter, object.category());
      }
      jsonWriter.name("revision");
      TypeAdapter<Integer> integerTypeAdapter =
          this.integerAdapter;
      if (integerTypeAdapter == null) {
        this.integerAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
      }
      // revision, timestamp and expiration are primitives, so they are always written with no null
      // branch; the flag goes out under the name stale.
      integerTypeAdapter.write(jsonWriter, object.revision());
      jsonWriter.name("timestamp");
      TypeAdapter<Long> longTypeAdapter =
          this.longAdapter;
      if (longTypeAdapter == null) {
        this.longAdapter = longTypeAdapter = this.gson.getAdapter(Long.class);
      }
      longTypeAdapter.write(jsonWriter, object.timestamp());
      jsonWriter.name("expiration");
      // Shares the longAdapter cache with timestamp, which filled it a few lines up, so this
      // branch does not fetch again.
      TypeAdapter<Long> longTypeAdapter0 =
          this.longAdapter;
      if (longTypeAdapter0 == null) {
        this.longAdapter = longTypeAdapter0 = this.gson.getAdapter(Long.class);
      }
      longTypeAdapter0.write(jsonWriter, object.expiration());
      jsonWriter.name("stale");
      TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
      if (booleanTypeAdapter == null) {
        this.booleanAdapter = booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
      }
      booleanTypeAdapter.write(jsonWriter, object.isLegacy());
      jsonWriter.endObject();
    }

    @Override
    public AccountState read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null AccountState instead of an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AccountState.AccountStateBuilder builder = AccountState.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is null is consumed and ignored, so the builder keeps its default;
        // for revision, timestamp or expiration this makes build() throw IllegalStateException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "account": {
            TypeAdapter<String> stringTypeAdapter =
                this.stringAdapter;
            if (stringTypeAdapter == null) {
              this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
            }
            builder.setAccount(stringTypeAdapter.read(jsonReader));
            break;
          }
          case "sku": {
            TypeAdapter<String> stringTypeAdapter0 =
                this.stringAdapter;
            if (stringTypeAdapter0 == null) {
              this.stringAdapter = stringTypeAdapter0 = this.gson.getAdapter(String.class);
            }
            builder.setSku(stringTypeAdapter0.read(jsonReader));
            break;
          }
          case "category": {
            TypeAdapter<String> stringTypeAdapter1 =
                this.stringAdapter;
            if (stringTypeAdapter1 == null) {
              this.stringAdapter = stringTypeAdapter1 = this.gson.getAdapter(String.class);
            }
            builder.setCategory(stringTypeAdapter1.read(jsonReader));
            break;
          }
          case "revision": {
            TypeAdapter<Integer> integerTypeAdapter =
                this.integerAdapter;
            if (integerTypeAdapter == null) {
              this.integerAdapter = integerTypeAdapter = this.gson.getAdapter(Integer.class);
            }
            // The boxed result is unboxed for the primitive setter; nulls never reach here because
            // of the check above.
            builder.setRevision(integerTypeAdapter.read(jsonReader));
            break;
          }
          case "timestamp": {
            TypeAdapter<Long> longTypeAdapter =
                this.longAdapter;
            if (longTypeAdapter == null) {
              this.longAdapter = longTypeAdapter = this.gson.getAdapter(Long.class);
            }
            builder.setTimestamp(longTypeAdapter.read(jsonReader));
            break;
          }
          case "expiration": {
            TypeAdapter<Long> longTypeAdapter0 =
                this.longAdapter;
            if (longTypeAdapter0 == null) {
              this.longAdapter = longTypeAdapter0 = this.gson.getAdapter(Long.class);
            }
            builder.setExpiration(longTypeAdapter0.read(jsonReader));
            break;
          }
          case "stale": {
            TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
            if (booleanTypeAdapter == null) {
              this.booleanAdapter = booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
            }
            // The JSON name stale fills the legacy property; an absent or null member leaves it
            // false.
            builder.setLegacy(booleanTypeAdapter.read(jsonReader));
            break;
          }
          // Values under unknown member names are skipped, so extra fields in the response are
          // tolerated.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Throws IllegalStateException naming each of revision, timestamp and expiration that the
      // JSON left out or set to null; an object with only account and sku fails and lists all
      // three.
      return builder.build();
    }
  }
}
