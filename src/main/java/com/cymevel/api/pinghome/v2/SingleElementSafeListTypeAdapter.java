/*
 * Supplies a list adapter that tolerates a bare value where an array belongs. FACTORY is the entry
 * point: once registered on a GsonBuilder, it claims every List type. It asks the Gson for the
 * adapter it would otherwise have used, and pairs that adapter with the JsonElement adapter. The
 * wrapper then forwards writes and array reads to that delegate, and routes everything else
 * through a one-item array.
 */
package com.cymevel.api.pinghome.v2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Lets a List accept a lone element where a JSON array is expected. An array or a null is read as
 * Gson usually reads it; any other value is read as a list holding just that element. Writing is
 * unchanged.
 */
final class SingleElementSafeListTypeAdapter<T> extends TypeAdapter<T> {

  static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override
    public <L> TypeAdapter<L> create(Gson gson, TypeToken<L> type) {
      // Returning null tells Gson to try the next factory, so sets, arrays and other non-List
      // types are left alone.
      if (!List.class.isAssignableFrom(type.getRawType())) {
        return null;
      }
      // getDelegateAdapter skips this factory. The delegate is therefore Gson's own list adapter
      // rather than another wrapper, which would recurse without end.
      return new SingleElementSafeListTypeAdapter<>(
          gson.getDelegateAdapter(this, type), gson.getAdapter(JsonElement.class));
    }
  };

  private final TypeAdapter<T> delegate;
  private final TypeAdapter<JsonElement> jsonElementAdapter;

  private SingleElementSafeListTypeAdapter(
      TypeAdapter<T> delegate, TypeAdapter<JsonElement> jsonElementAdapter) {
    this.delegate = delegate;
    this.jsonElementAdapter = jsonElementAdapter;
  }

  @Override
  public void write(JsonWriter out, T value) throws IOException {
    delegate.write(out, value);
  }

  @Override
  public T read(JsonReader in) throws IOException {
    JsonToken token = in.peek();
    // Only these two tokens go straight to the delegate. An object, string, number or boolean
    // takes the wrapping path below.
    if (token == JsonToken.BEGIN_ARRAY || token == JsonToken.NULL) {
      return delegate.read(in);
    }
    // Wrapping the element in a one-item array lets the delegate build the list, so the element
    // goes through the Gson's adapter for the element type and the list has the declared type.
    JsonArray single = new JsonArray(1);
    // Consumes the whole value from the stream as a tree. For example, {"a":1} becomes a
    // JsonObject, and the array handed on is [{"a":1}].
    single.add(jsonElementAdapter.read(in));
    return delegate.fromJsonTree(single);
  }
}
