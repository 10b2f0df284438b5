package com.cymevel.api.pinghome.v2.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Product properties sent with a PingHome API Request
 */
@AutoValue
public abstract class Properties implements Serializable {

    /**
    * Returns the productType
    * @return the productType
    */
    @SerializedName("producttype")
    @Nullable
    public abstract String productType();

    /**
     * Method to initialize builder to build Properties object
     *
     * @return Properties Builder
     */
    public static Properties.Builder builder() {
        // productType stays null when never set, so build never throws.
        return new $AutoValue_Properties.Builder();
    }

    /**
     * Parses Properties from JSON
     *
     * @param json Properties JSON string
     * @return parsed Properties
     */
    @NonNull
    public static Properties fromJson(@NonNull String json) {
        // Builds a new Gson on every call. Empty input or the literal null yields null.
        Gson gson = new GsonBuilder()
        .registerTypeAdapterFactory(PingHomeAdapterFactory.create())
        .create();
        return gson.fromJson(json, Properties.class);
    }

    /**
     * Method to convert the Properties object to a JSON string.
     *
     * @return JSON string
     */
    public final String toJson() {
        Gson gson = new GsonBuilder()
        .registerTypeAdapterFactory(PingHomeAdapterFactory.create())
        .create();
        // Passing Properties.class makes Gson use the Properties adapter instead of looking one up
        // by this object's runtime class.
        return gson.toJson(this, Properties.class);
    }

    /**
     * Method to construct Properties AutoValue GSON TypeAdapter
     *
     * @param gson Gson Object
     * @return AutoValueGson type adapter for Properties
     */
    public static TypeAdapter<Properties> typeAdapter(Gson gson) {
        // Adapter for the concrete value class. It reads and writes the key "producttype".
        return new AutoValue_Properties.GsonTypeAdapter(gson);
    }

    /**
     * AutoValue Properties class builder
     */
    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Sets the product type.
         * @param productType the productType for Builder
         *
         * @return Builder returns the created Builder object of Properties
         */
        public abstract Properties.Builder productType(@Nullable String productType);

        /**
         * Returns a new instance of Properties java Object from autovalue builder.
         *
         * @return A new instance of Properties java object
         */
        public abstract Properties build();
    }

}
