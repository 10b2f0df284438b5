/*
 * Gives Gson a type adapter for each model class it knows: the PingHome request, response and
 * properties, plus four fleet configuration models. create tests the requested raw type against
 * each class in turn and returns the first match's typeAdapter. The factory is reached through
 * PingHomeAdapterFactory.create(), which the client and the fromJson and toJson helpers register.
 */
package com.cymevel.api.pinghome.v2.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.cymevel.api.fleetconfigurations.v1.models.AdminConfigSet;
import com.cymevel.api.fleetconfigurations.v1.models.FleetConfiguration;
import com.cymevel.api.fleetconfigurations.v1.models.FleetConfigurationRequest;
import com.cymevel.api.fleetconfigurations.v1.models.FleetConfigurationResponse;

final class AutoValueGson_PingHomeAdapterFactory extends PingHomeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();



    // isAssignableFrom also matches subclasses, so the concrete AutoValue_ classes receive their
    // parent's adapter.
    if (AdminConfigSet.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdminConfigSet.typeAdapter(gson);
    }
    if (FleetConfiguration.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FleetConfiguration.typeAdapter(gson);
    }
    if (FleetConfigurationRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FleetConfigurationRequest.typeAdapter(gson);
    }
    if (FleetConfigurationResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FleetConfigurationResponse.typeAdapter(gson);
    }
    if (PingHomeRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PingHomeRequest.typeAdapter(gson);
    }
    if (PingHomeResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PingHomeResponse.typeAdapter(gson);
    }
    if (Properties.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Properties.typeAdapter(gson);
    }
    // Returning null tells Gson this factory does not handle the type, so Gson moves on to its
    // other factories.
    return null;
  }

}
