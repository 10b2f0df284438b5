package com.cymevel.api.pinghome.v2.models;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

/**
 * Represents PingHome API Request
 */
@AutoValue
public abstract class PingHomeRequest implements Serializable {

    /**
    * Returns the deviceid
    * @return the deviceid
    */
    @NonNull
    public abstract String deviceid();

    /**
    * Returns the apiKey
    * @return the apiKey
    */
    @NonNull
    public abstract String apiKey();

    /**
    * Returns the properties
    * @return the properties
    */
    @NonNull
    public abstract Properties properties();

    /**
     * Parses a PingHomeRequest from JSON
     *
     * @param json PingHomeRequest JSON string
     * @return parsed PingHomeRequest
     */
    @NonNull
    public static PingHomeRequest fromJson(@NonNull String json) {
        // Builds a new Gson on every call with only the PingHome factory registered. Without that
        // factory Gson could not create the abstract type.
        Gson gson = new GsonBuilder()
        .registerTypeAdapterFactory(PingHomeAdapterFactory.create())
        .create();
        // Empty input or the literal null yields null rather than an object.
        return gson.fromJson(json, PingHomeRequest.class);
    }

    /**
     * Method to construct PingHomeRequest AutoValue GSON TypeAdapter
     *
     * @param gson Gson Object
     * @return AutoValueGson type adapter for PingHomeRequest
     */
    public static TypeAdapter<PingHomeRequest> typeAdapter(Gson gson) {
        // Adapter for the concrete value class. The PingHome factory returns it for
        // PingHomeRequest and its subclasses.
        return new AutoValue_PingHomeRequest.GsonTypeAdapter(gson);
    }

    /**
     * Method to initialize builder to build PingHomeRequest object
     *
     * @return PingHomeRequest Builder
     */
    @NonNull
    public static PingHomeRequest.Builder builder() {
        // The builder starts empty. build throws IllegalStateException unless deviceid, apiKey and
        // properties have all been set.
        return new $AutoValue_PingHomeRequest.Builder();
    }

    /**
     * AutoValue PingHomeRequest class builder
     */
    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Sets the device identifier.
         * @param deviceid the deviceid for Builder
         *
         * @return Builder returns the created Builder object of PingHomeRequest
         */
        public abstract PingHomeRequest.Builder deviceid(String deviceid);

        /**
         * Sets the API key.
         * @param apiKey the apiKey for Builder
         *
         * @return Builder returns the created Builder object of PingHomeRequest
         */
        public abstract PingHomeRequest.Builder apiKey(String apiKey);

        /**
         * Sets the product properties.
         * @param properties the properties for Builder
         *
         * @return Builder returns the created Builder object of PingHomeRequest
         */
        public abstract PingHomeRequest.Builder properties(Properties properties);

        /**
         * Returns a new instance of PingHomeRequest java Object from autovalue builder.
         *
         * @return A new instance of PingHomeRequest java object
         */
        public abstract PingHomeRequest build();
    }

}
