/*
 * Defines the concrete FleetConfigurationRequest value and a Gson TypeAdapter that turns it into a
 * JSON object and back. The constructor passes all seven properties to the superclass. The
 * adapter's write emits them in a fixed order. Its read gathers them into locals in whatever order
 * the keys arrive and calls the constructor only after the object ends. Both directions share one
 * String adapter, which is fetched from the Gson on first use and cached in a volatile field.
 */
package com.cymevel.api.fleetconfigurations.v1.models;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete FleetConfigurationRequest value. messageId travels under the JSON key "message_id".
 */
final class AutoValue_FleetConfigurationRequest extends $AutoValue_FleetConfigurationRequest {

  AutoValue_FleetConfigurationRequest(
      String jsonWebToken,
      String deviceId,
      @Nullable String driverId,
      @Nullable String revision,
      String requestType,
      String messageId,
      boolean noLegacyCompress) {
    super(jsonWebToken, deviceId, driverId, revision, requestType, messageId, noLegacyCompress);
  }

  /**
   * Writes every property, a null one as JSON null. Reading skips null values and unknown keys; an
   * absent noLegacyCompress reads as false, and an absent required string makes the constructor
   * throw NullPointerException.
   */
  static final class GsonTypeAdapter extends TypeAdapter<FleetConfigurationRequest> {
    /**
     * Null until stringAdapter first runs. It is volatile so that a thread sees a reference
     * another thread has fully stored.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Reads the field once into a local so that the null check and the return use the same value.
     * Two threads racing on first use may both look the adapter up, and the later store simply
     * replaces the earlier one.
     */
    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> adapter = string_adapter;
      if (adapter == null) {
        // nullSafe writes a null string as JSON null and reads a JSON null back as null. The
        // nullable driverId and revision depend on this when written.
        string_adapter = adapter = gson.getAdapter(String.class).nullSafe();
      }
      return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, FleetConfigurationRequest object) throws IOException {
      // A null request becomes the JSON literal null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("jsonWebToken");
      stringAdapter().write(jsonWriter, object.jsonWebToken());
      jsonWriter.name("deviceId");
      stringAdapter().write(jsonWriter, object.deviceId());
      jsonWriter.name("driverId");
      stringAdapter().write(jsonWriter, object.driverId());
      jsonWriter.name("revision");
      stringAdapter().write(jsonWriter, object.revision());
      jsonWriter.name("requestType");
      stringAdapter().write(jsonWriter, object.requestType());
      // This is the only key that differs from its property name. read matches the same spelling,
      // so a rename has to change both places.
      jsonWriter.name("message_id");
      stringAdapter().write(jsonWriter, object.messageId());
      jsonWriter.name("noLegacyCompress");
      // Written as a bare JSON boolean, because the primitive can never be null.
      jsonWriter.value(object.noLegacyCompress());
      jsonWriter.endObject();
    }

    @Override
    public FleetConfigurationRequest read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null request without calling the constructor.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String jsonWebToken = null;
      String deviceId = null;
      String driverId = null;
      String revision = null;
      String requestType = null;
      String messageId = null;
      // Also stays false when the key is present with a JSON null value, because the null branch
      // below skips it.
      boolean noLegacyCompress = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming the null and moving on means {"driverId": null} reads exactly like an object
        // with no driverId key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "jsonWebToken":
            jsonWebToken = stringAdapter().read(jsonReader);
            break;
          case "deviceId":
            deviceId = stringAdapter().read(jsonReader);
            break;
          case "driverId":
            driverId = stringAdapter().read(jsonReader);
            break;
          case "revision":
            revision = stringAdapter().read(jsonReader);
            break;
          case "requestType":
            requestType = stringAdapter().read(jsonReader);
            break;
          case "message_id":
            messageId = stringAdapter().read(jsonReader);
            break;
          case "noLegacyCompress":
            // nextBoolean accepts only a JSON true or false. A number such as 1, or the quoted
            // string "true", throws IllegalStateException.
            noLegacyCompress = jsonReader.nextBoolean();
            break;
          default:
            // skipValue consumes a whole nested object or array, so unknown keys of any shape are
            // tolerated.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // If a key repeats, the last value read wins, because each case overwrites its local.
      return new AutoValue_FleetConfigurationRequest(
          jsonWebToken, deviceId, driverId, revision, requestType, messageId, noLegacyCompress);
    }
  }

}
