/*
 * Defines the concrete Properties value, which has a single optional productType, and a Gson
 * TypeAdapter for it. write emits one key. read scans the object, keeps only a non-null
 * producttype value, and builds the value after endObject. The String adapter is fetched from the
 * Gson on first use and cached in a volatile field shared by both directions.
 */
package com.cymevel.api.pinghome.v2.models;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete Properties value. Its GsonTypeAdapter uses the JSON key "producttype".
 */
final class AutoValue_Properties extends $AutoValue_Properties {

  AutoValue_Properties(
      @Nullable String productType) {
    super(productType);
  }

  /**
   * Writes every property, a null one as JSON null. Reading skips null values and unknown keys.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Properties> {
    private volatile TypeAdapter<String> string_adapter;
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

    @Override
    public void write(JsonWriter jsonWriter, Properties object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The lower-case key differs from the property name. read matches the same spelling, so a
      // key sent as productType is skipped and reads as null.
      jsonWriter.name("producttype");
      stringAdapter().write(jsonWriter, object.productType());
      jsonWriter.endObject();
    }

    @Override
    public Properties read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String productType = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "producttype":
            // With Gson's built-in String adapter, a number reads as its text (3 becomes "3") and
            // a boolean as "true" or "false". An object or an array throws.
            productType = stringAdapter().read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Always builds a value, even for {}, in which case productType is null.
      return new AutoValue_Properties(productType);
    }
  }

}
