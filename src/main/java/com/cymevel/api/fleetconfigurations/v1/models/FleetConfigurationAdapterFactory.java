/*
 * Exposes the adapter factory for these models; create returns
 * AutoValueGson_FleetConfigurationAdapterFactory, which picks each model's adapter.
 */
package com.cymevel.api.fleetconfigurations.v1.models;

import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

@GsonTypeAdapterFactory
public abstract class FleetConfigurationAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create()
    {
        return new AutoValueGson_FleetConfigurationAdapterFactory();
    }

}
