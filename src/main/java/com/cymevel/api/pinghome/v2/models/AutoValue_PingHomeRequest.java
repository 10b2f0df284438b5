/*
 * Defines the concrete PingHomeRequest value and a Gson TypeAdapter that writes it as an object
 * with deviceid, apiKey and properties, and reads it back. The adapter keeps two lazily fetched,
 * volatile-cached delegates: one for strings, and one for Properties. The Properties delegate
 * means the nested object goes through whatever adapter the Gson holds for that type. read walks
 * the keys in any order and builds the value only after endObject.
 */
package com.cymevel.api.pinghome.v2.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete PingHomeRequest value. Reading JSON that lacks a property makes the constructor throw
 * NullPointerException, since all three are required.
 */
final class AutoValue_PingHomeRequest extends $AutoValue_PingHomeRequest {

  AutoValue_PingHomeRequest(
      String deviceid,
      String apiKey,
      Properties properties) {
    super(deviceid, apiKey, properties);
  }

  /**
   * Writes every property, a null one as JSON null. Reading skips null values and unknown keys.
   * Properties goes through the Gson's own adapter, so a factory registered there serves it.
   */
  static final class GsonTypeAdapter extends TypeAdapter<PingHomeRequest> {
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Stays null until propertiesAdapter first runs. It follows the same read-once pattern as
     * string_adapter.
     */
    private volatile TypeAdapter<Properties> properties_adapter;
    private final Gson gson;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> adapter = string_adapter;
      if (adapter == null) {
        string_adapter = adapter = gson.getAdapter(String.class).nullSafe();
      }
      return adapter;
    }

    /**
     * A racing first use may look the adapter up twice. The later store replaces the earlier one,
     * so callers are unaffected.
     */
    private TypeAdapter<Properties> propertiesAdapter() {
      TypeAdapter<Properties> adapter = properties_adapter;
      if (adapter == null) {
        // nullSafe writes a null properties as JSON null without calling the underlying adapter.
        properties_adapter = adapter = gson.getAdapter(Properties.class).nullSafe();
      }
      return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PingHomeRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key is lower-case deviceid, matching the property name exactly. The account manager
      // test looks for this spelling in the sent body.
      jsonWriter.name("deviceid");
      stringAdapter().write(jsonWriter, object.deviceid());
      jsonWriter.name("apiKey");
      stringAdapter().write(jsonWriter, object.apiKey());
      jsonWriter.name("properties");
      propertiesAdapter().write(jsonWriter, object.properties());
      jsonWriter.endObject();
    }

    @Override
    public PingHomeRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String deviceid = null;
      String apiKey = null;
      Properties properties = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and ignored. properties, for instance, then stays
        // null, just as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "deviceid":
            deviceid = stringAdapter().read(jsonReader);
            break;
          case "apiKey":
            apiKey = stringAdapter().read(jsonReader);
            break;
          case "properties":
            // The whole nested value is consumed here, whatever its shape, by the adapter the Gson
            // supplies for Properties.
            properties = propertiesAdapter().read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Runs only after endObject succeeds, so a truncated object throws from the reader before
      // any value is built.
      return new AutoValue_PingHomeRequest(deviceid, apiKey, properties);
    }
  }

}
