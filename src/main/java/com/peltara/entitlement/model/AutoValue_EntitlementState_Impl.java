/*
 * Gives EntitlementState its concrete class and a Gson TypeAdapter for it. write emits
 * accountState and then features, each as JSON null when absent. read fills EntitlementState's
 * builder from whichever members appear and skips unknown ones. The nested record is converted by
 * whatever adapter the given Gson instance returns for AccountState.
 */
package com.peltara.entitlement.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_EntitlementState_Impl extends AutoValue_EntitlementState {

  AutoValue_EntitlementState_Impl(AccountState accountState,
      List<String> features) {
    super(accountState, features);
  }

  static final class AutoValue_EntitlementState_GsonTypeAdapter extends TypeAdapter<EntitlementState> {

    /**
     * Caches filled on first use, under the same volatile scheme as the AccountState adapter.
     */
    private volatile TypeAdapter<AccountState> accountStateAdapter;
    private volatile TypeAdapter<List<String>> featuresAdapter;
    private final Gson gson;

    AutoValue_EntitlementState_GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("EntitlementState")
          .append(")")
          .toString();
    }

    @Override
    public void write(JsonWriter jsonWriter, EntitlementState object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("accountState");
      if (object.accountState() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AccountState> accountState_adapter =
            this.accountStateAdapter;
        if (accountState_adapter == null) {
          this.accountStateAdapter = accountState_adapter = this.gson.getAdapter(AccountState.class);
        }
        accountState_adapter.write(jsonWriter, object.accountState());
      }
      jsonWriter.name("features");
      if (object.features() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> featuresType =
            this.featuresAdapter;
        if (featuresType == null) {
          // TypeToken.getParameterized builds the List<String> type at runtime; it is typed with a
          // wildcard, so the cast to TypeAdapter<List<String>> is unchecked.
          this.featuresAdapter = featuresType = (TypeAdapter<List<String>>) this.gson
              .getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        featuresType.write(jsonWriter, object.features());
      }
      jsonWriter.endObject();
    }

    @Override
    public EntitlementState read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      EntitlementState.EntitlementStateBuilder builder = EntitlementState.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member is skipped and that property stays null; unlike AccountState, build() here
        // never throws for a missing property.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "accountState": {
            TypeAdapter<AccountState> accountState_adapter =
                this.accountStateAdapter;
            if (accountState_adapter == null) {
              this.accountStateAdapter = accountState_adapter = this.gson.getAdapter(AccountState.class);
            }
            // When the Gson instance resolves AccountState through AccountState.typeAdapter, a
            // nested record missing required properties makes this whole read throw.
            builder.setAccountState(accountState_adapter.read(jsonReader));
            break;
          }
          case "features": {
            TypeAdapter<List<String>> featuresType =
                this.featuresAdapter;
            if (featuresType == null) {
              this.featuresAdapter = featuresType = (TypeAdapter<List<String>>) this.gson
                  .getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            builder.setFeatures(featuresType.read(jsonReader));
            break;
          }
          default: {
            // Members other than accountState and features are skipped.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }
  }
}
