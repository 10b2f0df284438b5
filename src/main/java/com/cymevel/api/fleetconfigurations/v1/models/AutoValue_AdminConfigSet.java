/*
 * Adds JSON reading and writing to AdminConfigSet through a Gson TypeAdapter that walks the object
 * by hand. The adapter keeps the Gson it was created with and takes the String adapter from it on
 * first use. write emits group, key and value in that order; read accepts them in any order and
 * hands whatever it collected to the constructor, whose checks reject an incomplete entry.
 */
package com.cymevel.api.fleetconfigurations.v1.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete AdminConfigSet value. Reading JSON that lacks group, key or value makes the constructor
 * throw NullPointerException.
 */
final class AutoValue_AdminConfigSet extends $AutoValue_AdminConfigSet {

  AutoValue_AdminConfigSet(
      String group,
      String key,
      String value) {
    super(group, key, value);
  }

  /**
   * Writes every property, a null one as JSON null. Reading skips null values and unknown keys.
   */
  static final class GsonTypeAdapter extends TypeAdapter<AdminConfigSet> {
    /**
     * volatile so a String adapter stored by one thread is seen fully built by the others; if two
     * threads race, each fetches one from the same Gson and the later store replaces the earlier.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> adapter = string_adapter;
      if (adapter == null) {
        // nullSafe wraps the delegate so a null string is written as JSON null and a JSON null
        // reads back as null.
        string_adapter = adapter = gson.getAdapter(String.class).nullSafe();
      }
      return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AdminConfigSet object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("group");
      stringAdapter().write(jsonWriter, object.group());
      jsonWriter.name("key");
      stringAdapter().write(jsonWriter, object.key());
      jsonWriter.name("value");
      stringAdapter().write(jsonWriter, object.value());
      jsonWriter.endObject();
    }

    @Override
    public AdminConfigSet read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object reads as a null AdminConfigSet rather than
      // failing on beginObject.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String group = null;
      String key = null;
      String value = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null must be consumed before the loop moves on; the matching local then stays null,
        // which for any of the three properties still ends in the constructor's exception.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "group":
            group = stringAdapter().read(jsonReader);
            break;
          case "key":
            key = stringAdapter().read(jsonReader);
            break;
          case "value":
            value = stringAdapter().read(jsonReader);
            break;
          default:
            // skipValue consumes the unknown property's entire value, nested arrays and objects
            // included, so the next nextName call lands on a property name.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_AdminConfigSet(group, key, value);
    }
  }

}
