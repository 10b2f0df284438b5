/*
 * Routes Gson adapter lookups to each model's own typeAdapter method. It covers the four
 * fleet-configuration models and three ping-home models, and declines every other type.
 */
package com.cymevel.api.fleetconfigurations.v1.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.cymevel.api.pinghome.v2.models.PingHomeRequest;
import com.cymevel.api.pinghome.v2.models.PingHomeResponse;
import com.cymevel.api.pinghome.v2.models.Properties;

final class AutoValueGson_FleetConfigurationAdapterFactory extends FleetConfigurationAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // isAssignableFrom also matches subclasses, so a concrete implementation of a listed class
        // gets that class's adapter. The checks run in order and the first match wins.
        Class<? super T> rawType = type.getRawType();
        if (Properties.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Properties.typeAdapter(gson);
        }
        if (PingHomeRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PingHomeRequest.typeAdapter(gson);
        }
        if (PingHomeResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PingHomeResponse.typeAdapter(gson);
        }
        if (FleetConfigurationRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FleetConfigurationRequest.typeAdapter(gson);
        }
        if (FleetConfigurationResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FleetConfigurationResponse.typeAdapter(gson);
        }
        if (FleetConfiguration.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FleetConfiguration.typeAdapter(gson);
        }
        if (AdminConfigSet.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AdminConfigSet.typeAdapter(gson);
        }
        // Returning null tells Gson this factory does not handle the type, so Gson moves on to its
        // other factories and built-in adapters.
        return null;
    }
}
