/*
 * Describes one fleet's configuration as an immutable value. It holds an int settingsId, optional
 * name, mapSetIds and revision strings, an optional list of AdminConfigSet entries, four boolean
 * flags and ten further int values. Instances come from builder or fromJson and go back out
 * through toJson. Both conversions build a Gson with FleetConfigurationAdapterFactory, which also
 * serves the nested AdminConfigSet entries, and each JSON field maps by its SerializedName key.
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
public abstract class FleetConfiguration implements Serializable {

    /**
     * A primitive int, so unlike the Nullable strings below it cannot hold null.
     */
    @SerializedName("settingsId")
    public abstract int settingsId();

    @SerializedName("name")
    @Nullable
    public abstract String name();

    /**
     * Held as a single string, not a list; no splitting into separate ids happens in this class.
     */
    @SerializedName("mapSetIds")
    @Nullable
    public abstract String mapSetIds();

    @SerializedName("revision")
    @Nullable
    public abstract String revision();

    /**
     * Nullable, so callers must handle a null list as well as an empty one.
     */
    @SerializedName("adminConfigSet")
    @Nullable
    public abstract List<AdminConfigSet> adminConfigSet();

    @SerializedName("statusDeleted")
    public abstract boolean statusDeleted();

    @SerializedName("displayMapReporting")
    public abstract boolean displayMapReporting();

    @SerializedName("allowUserRouteProfile")
    public abstract boolean allowUserRouteProfile();

    @SerializedName("selectRouteProfiles")
    public abstract boolean selectRouteProfiles();

    /**
     * This class puts no range or unit checks on any of the int values from here on; each int is
     * kept as given.
     */
    @SerializedName("oorThreshold")
    public abstract int oorThreshold();

    @SerializedName("distanceUnits")
    public abstract int distanceUnits();

    @SerializedName("allUpdate")
    public abstract int allUpdate();

    @SerializedName("configUpdate")
    public abstract int configUpdate();

    @SerializedName("poiUpdate")
    public abstract int poiUpdate();

    @SerializedName("closuresUpdate")
    public abstract int closuresUpdate();

    @SerializedName("speedCoachUpdate")
    public abstract int speedCoachUpdate();

    @SerializedName("routeProfileUpdate")
    public abstract int routeProfileUpdate();

    @SerializedName("afUpdate")
    public abstract int afUpdate();

    /**
     * Returns an empty builder; values are set one at a time before build is called.
     */
    public static Builder builder() {
        return new $AutoValue_FleetConfiguration.Builder();
    }


    @NonNull
    public static FleetConfiguration fromJson(@NonNull String json) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(FleetConfigurationAdapterFactory.create())
                .create();

        return gson.fromJson(json, FleetConfiguration.class);
    }

    /**
     * Final, so subclasses cannot override it. It serialises as the declared type
     * FleetConfiguration, using the adapter the factory returns.
     */
    public final String toJson() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(FleetConfigurationAdapterFactory.create())
                .create();

        return gson.toJson(this, FleetConfiguration.class);

    }

    public static TypeAdapter<FleetConfiguration> typeAdapter(Gson gson) {
        return new AutoValue_FleetConfiguration.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder
    {
        public abstract Builder settingsId(int value);
        public abstract Builder name(String value);
        public abstract Builder mapSetIds(String value);
        public abstract Builder revision(String value);
        public abstract Builder adminConfigSet( List<AdminConfigSet> adminConfigSet);
        public abstract Builder statusDeleted(boolean value);
        public abstract Builder displayMapReporting(boolean value);
        public abstract Builder allowUserRouteProfile(boolean value);
        public abstract Builder selectRouteProfiles(boolean value);
        public abstract Builder oorThreshold(int value);
        public abstract Builder distanceUnits(int value);
        public abstract Builder allUpdate(int value);
        public abstract Builder configUpdate(int value);
        public abstract Builder poiUpdate(int value);
        public abstract Builder closuresUpdate(int value);
        public abstract Builder speedCoachUpdate(int value);
        public abstract Builder routeProfileUpdate(int value);
        public abstract Builder afUpdate(int value);

        public abstract FleetConfiguration build();
    }

}
