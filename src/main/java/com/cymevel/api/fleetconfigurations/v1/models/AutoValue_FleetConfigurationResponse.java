/*
 * Defines the concrete FleetConfigurationResponse value and a Gson TypeAdapter that maps it to and
 * from a JSON object. write emits the seven properties in a fixed order. read fills locals from
 * whichever keys appear, in any order, and builds the value once the object ends. Both directions
 * share two lazily cached delegates: one for strings, and one for List<FleetConfiguration>. Each
 * is fetched from the Gson on first use and kept in a volatile field.
 */
package com.cymevel.api.fleetconfigurations.v1.models;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Concrete FleetConfigurationResponse value. Success and Message travel under the capitalized
 * JSON keys "Success" and "Message".
 */
final class AutoValue_FleetConfigurationResponse extends $AutoValue_FleetConfigurationResponse {

  AutoValue_FleetConfigurationResponse(
      boolean Success,
      @Nullable String Message,
      String requestTime,
      String requestType,
      int errorCode,
      @Nullable String error,
      @Nullable List<FleetConfiguration> results) {
    super(Success, Message, requestTime, requestType, errorCode, error, results);
  }

  /**
   * Writes every property, a null one as JSON null. Reading skips null values and unknown keys;
   * absent primitives read as false or 0, and an absent requestTime or requestType makes the
   * constructor throw NullPointerException. results goes through the Gson's own List adapter, so
   * a factory registered there serves it and its elements.
   */
  static final class GsonTypeAdapter extends TypeAdapter<FleetConfigurationResponse> {
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Cached the same way as string_adapter. It stays null until resultsAdapter first runs.
     */
    private volatile TypeAdapter<List<FleetConfiguration>> list__fleetConfiguration_adapter;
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
     * The cast is unchecked because getAdapter on a TypeToken<?> returns TypeAdapter<?>. The token
     * built below guarantees the element type.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<List<FleetConfiguration>> resultsAdapter() {
      TypeAdapter<List<FleetConfiguration>> adapter = list__fleetConfiguration_adapter;
      if (adapter == null) {
        // getParameterized yields the type List<FleetConfiguration> itself. Gson therefore picks
        // an adapter for that exact type and reads elements as FleetConfiguration, rather than
        // treating a raw List whose elements would come back as maps.
        TypeToken<?> listType = TypeToken.getParameterized(List.class, FleetConfiguration.class);
        list__fleetConfiguration_adapter = adapter =
            ((TypeAdapter<List<FleetConfiguration>>) gson.getAdapter(listType)).nullSafe();
      }
      return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, FleetConfigurationResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("Success");
      // Success and errorCode are primitives, so they are written directly and are never null.
      jsonWriter.value(object.Success());
      jsonWriter.name("Message");
      stringAdapter().write(jsonWriter, object.Message());
      jsonWriter.name("requestTime");
      stringAdapter().write(jsonWriter, object.requestTime());
      jsonWriter.name("requestType");
      stringAdapter().write(jsonWriter, object.requestType());
      jsonWriter.name("errorCode");
      jsonWriter.value(object.errorCode());
      jsonWriter.name("error");
      stringAdapter().write(jsonWriter, object.error());
      jsonWriter.name("results");
      // Thanks to nullSafe, a null results is written as JSON null, while an empty list is written
      // as [].
      resultsAdapter().write(jsonWriter, object.results());
      jsonWriter.endObject();
    }

    @Override
    public FleetConfigurationResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults also stand when a key carries JSON null, because the null check below skips
      // such values before the switch.
      boolean Success = false;
      String Message = null;
      String requestTime = null;
      String requestType = null;
      int errorCode = 0;
      String error = null;
      List<FleetConfiguration> results = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "Success":
            Success = jsonReader.nextBoolean();
            break;
          case "Message":
            Message = stringAdapter().read(jsonReader);
            break;
          case "requestTime":
            requestTime = stringAdapter().read(jsonReader);
            break;
          case "requestType":
            requestType = stringAdapter().read(jsonReader);
            break;
          case "errorCode":
            // nextInt accepts a JSON number, or a quoted numeric string, that fits in an int. A
            // value like 2.5, or one beyond int range, throws NumberFormatException.
            errorCode = jsonReader.nextInt();
            break;
          case "error":
            error = stringAdapter().read(jsonReader);
            break;
          case "results":
            // The whole array is consumed by the list delegate. For example, [{"settingsId": 7}]
            // becomes a one-element list, and any list factory registered on the Gson governs
            // which shapes are accepted.
            results = resultsAdapter().read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Absent keys keep their defaults. For example, {"requestTime":"now","requestType":"config"}
      // builds a value with Success false, errorCode 0, and Message, error and results null.
      return new AutoValue_FleetConfigurationResponse(
          Success, Message, requestTime, requestType, errorCode, error, results);
    }
  }

}
