/*
 * Models a fleet-configuration request as an immutable value. It holds a JSON web token, a device
 * id, an optional driver id and revision, a request type, a message id and a noLegacyCompress
 * flag. Instances are made through builder or read with fromJson, and the JSON keys come from the
 * SerializedName marks. typeAdapter is the entry point FleetConfigurationAdapterFactory calls when
 * a Gson meets this type.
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

@SuppressWarnings("unused")
@AutoValue
public abstract class FleetConfigurationRequest implements Serializable {

    @SerializedName("jsonWebToken")
    public abstract String jsonWebToken();

    @SerializedName("deviceId")
    public abstract String deviceId();

    @SerializedName("driverId")
    @Nullable
    public abstract String driverId();

    /**
     * Nullable, like driverId; the other strings carry no such mark.
     */
    @SerializedName("revision")
    @Nullable
    public abstract String revision();

    @SerializedName("requestType")
    public abstract String requestType();

    /**
     * The accessor is messageId but the JSON key is message_id, so renaming either side alone
     * breaks the mapping.
     */
    @SerializedName("message_id")
    public abstract String messageId();

    @SerializedName("noLegacyCompress")
    public abstract boolean noLegacyCompress();

    @NonNull
    public static FleetConfigurationRequest fromJson(@NonNull String json) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(FleetConfigurationAdapterFactory.create())
                .create();

        return gson.fromJson(json, FleetConfigurationRequest.class);
    }

    public static TypeAdapter<FleetConfigurationRequest> typeAdapter(Gson gson) {
        return new AutoValue_FleetConfigurationRequest.GsonTypeAdapter(gson);
    }

    /**
     * Returns an empty builder whose values are set one by one before build.
     */
    @NonNull
    public static Builder builder() {
        return new $AutoValue_FleetConfigurationRequest.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder
    {
        public abstract Builder jsonWebToken(String value);
        public abstract Builder deviceId(String value);
        public abstract Builder driverId(String value);
        public abstract Builder revision(String value);
        public abstract Builder requestType(String value);
        public abstract Builder messageId(String value);

        public abstract Builder noLegacyCompress(boolean value);

        public abstract FleetConfigurationRequest build();
    }

}
