/*
 * Defines the empty PingHomeResponse value and a Gson TypeAdapter for it. write emits an empty
 * object, and read consumes an object of any content and returns a fresh instance.
 */
package com.cymevel.api.pinghome.v2.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete PingHomeResponse value. It has no properties, so it is written as {} and every key read
 * is skipped.
 */
final class AutoValue_PingHomeResponse extends $AutoValue_PingHomeResponse {

  AutoValue_PingHomeResponse() {
    super();
  }

  static final class GsonTypeAdapter extends TypeAdapter<PingHomeResponse> {

    /**
     * The Gson is accepted but not kept, because there is no property that needs a delegate
     * adapter.
     */
    GsonTypeAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter jsonWriter, PingHomeResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public PingHomeResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        // Each pass consumes one name and its whole value, nested or not. So {"a":{"b":[1]}} still
        // reads as an empty response.
        jsonReader.nextName();
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      return new AutoValue_PingHomeResponse();
    }
  }

}
