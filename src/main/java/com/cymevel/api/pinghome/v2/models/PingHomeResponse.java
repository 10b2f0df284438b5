package com.cymevel.api.pinghome.v2.models;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

/**
 * Represents PingHome API Response
 */
@AutoValue
public abstract class PingHomeResponse implements Serializable {


    /**
     * Parses a PingHomeResponse from JSON
     *
     * @param json PingHomeResponse JSON string
     * @return parsed PingHomeResponse
     */
    @NonNull
    public static PingHomeResponse fromJson(@NonNull String json) {
        // Builds a new Gson on every call. With no properties declared, the result keeps nothing
        // from the JSON and equals every other PingHomeResponse.
        Gson gson = new GsonBuilder()
        .registerTypeAdapterFactory(PingHomeAdapterFactory.create())
        .create();
        // Empty input or the literal null yields null rather than an object.
        return gson.fromJson(json, PingHomeResponse.class);
    }

    /**
     * Method to construct PingHomeResponse AutoValue GSON TypeAdapter
     *
     * @param gson Gson Object
     * @return AutoValueGson type adapter for PingHomeResponse
     */
    public static TypeAdapter<PingHomeResponse> typeAdapter(Gson gson) {
        // Adapter for the concrete value class, picked by the PingHome factory for this type.
        return new AutoValue_PingHomeResponse.GsonTypeAdapter(gson);
    }

    /**
     * AutoValue PingHomeResponse class builder
     */
    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Returns a new instance of PingHomeResponse java Object from autovalue builder.
         *
         * @return A new instance of PingHomeResponse java object
         */
        public abstract PingHomeResponse build();
    }

}
