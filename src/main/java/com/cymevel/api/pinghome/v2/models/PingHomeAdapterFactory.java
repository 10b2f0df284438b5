package com.cymevel.api.pinghome.v2.models;

import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

/**
 * PingHomeAdapterFactory class
 */
@GsonTypeAdapterFactory
public abstract class PingHomeAdapterFactory implements TypeAdapterFactory {
  /**
   * Create method for PingHomeAdapterFactory object
   *
   * @return new instance of AutoValueGson_PingHomeAdapterFactory
   */
  public static TypeAdapterFactory create() {
    // Returns a fresh instance on every call; the factory has no fields.
    return new AutoValueGson_PingHomeAdapterFactory();
  }
}
