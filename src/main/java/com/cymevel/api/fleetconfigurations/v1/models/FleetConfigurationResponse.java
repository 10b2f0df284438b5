/*
 * Declares the fleet-configuration response read from JSON. It holds a Success flag, an optional
 * Message, required requestTime and requestType, an errorCode, an optional error and an optional
 * list of FleetConfiguration results. $AutoValue_FleetConfigurationResponse supplies the fields,
 * accessors, equals, hashCode and builder. fromJson and typeAdapter connect it to Gson through
 * FleetConfigurationAdapterFactory, which also handles each result entry.
 */
package com.cymevel.api.fleetconfigurations.v1.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
@AutoValue
public abstract class FleetConfigurationResponse implements Serializable {

    /**
     * The keys Success and Message are capitalised, and Gson matches SerializedName names
     * case-sensitively, so the JSON must use them exactly.
     */
    @SerializedName("Success")
    public abstract boolean Success();

    @SerializedName("Message")
    @Nullable
    public abstract String Message();

    @SerializedName("requestTime")
    public abstract String requestTime();

    @SerializedName("requestType")
    public abstract String requestType();

    @SerializedName("errorCode")
    public abstract int errorCode();

    @SerializedName("error")
    @Nullable
    public abstract String error();

    @SerializedName("results")
    @Nullable
    public abstract List<FleetConfiguration> results();

    @NonNull
    public static FleetConfigurationResponse fromJson(@NonNull String json) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(FleetConfigurationAdapterFactory.create())
                .create();

        return gson.fromJson(json, FleetConfigurationResponse.class);
    }

    public static TypeAdapter<FleetConfigurationResponse> typeAdapter(Gson gson) {
        return new AutoValue_FleetConfigurationResponse.GsonTypeAdapter(gson);
    }

    /**
     * build throws IllegalStateException naming any of Success, requestTime, requestType or
     * errorCode left unset, and the requestTime and requestType setters throw on null.
     */
    @AutoValue.Builder
    public abstract static class Builder
    {
        public abstract Builder Success(boolean value);
        public abstract Builder Message(String value);
        public abstract Builder requestTime(String value);
        public abstract Builder requestType(String value);
        public abstract Builder errorCode(int value);
        public abstract Builder error(String value);
        public abstract Builder results( List<FleetConfiguration> value);

        public abstract FleetConfigurationResponse build();
    }

}
