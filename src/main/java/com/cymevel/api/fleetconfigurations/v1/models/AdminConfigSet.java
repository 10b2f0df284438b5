/*
 * Models one admin configuration entry as an immutable triple of group, key and value strings,
 * built with a Builder. It converts to and from JSON through a Gson that has
 * FleetConfigurationAdapterFactory registered, so each field uses the key in its SerializedName
 * mark.
 */
package com.cymevel.api.fleetconfigurations.v1.models;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
@AutoValue
public abstract class AdminConfigSet implements Serializable {

    @SerializedName("group")
    public abstract String group();

    @SerializedName("key")
    public abstract String key();

    @SerializedName("value")
    public abstract String value();

    public static Builder builder() {
        return new $AutoValue_AdminConfigSet.Builder();
    }


    @NonNull
    public static AdminConfigSet fromJson(@NonNull String json) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(FleetConfigurationAdapterFactory.create())
                .create();

        return gson.fromJson(json, AdminConfigSet.class);
    }

    public final String toJson() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(FleetConfigurationAdapterFactory.create())
                .create();

        // Serialises as the declared type AdminConfigSet, whose adapter the factory returns.
        return gson.toJson(this, AdminConfigSet.class);

    }

    public static TypeAdapter<AdminConfigSet> typeAdapter(Gson gson) {
        return new AutoValue_AdminConfigSet.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder
    {
        public abstract Builder group(String value);
        public abstract Builder key(String value);
        public abstract Builder value(String value);

        public abstract AdminConfigSet build();
    }

}
