package com.cymevel.api.fleetconfigurations.v1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.GsonBuilder;
import com.cymevel.account.Environment;
import com.cymevel.api.fleetconfigurations.v1.models.FleetConfigurationAdapterFactory;
import com.cymevel.api.fleetconfigurations.v1.models.FleetConfigurationRequest;
import com.cymevel.api.fleetconfigurations.v1.models.FleetConfigurationResponse;
import com.cymevel.core.CymeVelService;
import com.cymevel.core.exceptions.ServicesException;

import java.net.Proxy;
import java.util.List;

import okhttp3.EventListener;
import okhttp3.Interceptor;

import retrofit2.Call;

/**
 * Implementation class for get fleet configurations schema service call
 */

@AutoValue
public abstract class GetFleetConfigurations extends CymeVelService<FleetConfigurationResponse, FleetConfigurationService> {

    private Call<List<FleetConfigurationResponse>> batchCall;

    /**
     * Hands the Retrofit interface type to CymeVelService.
     */
    protected GetFleetConfigurations() {
        super(FleetConfigurationService.class);
    }

    /**
     * Returns a new GsonBuilder on every call, with FleetConfigurationAdapterFactory registered.
     */
    protected GsonBuilder getGsonBuilder() {
        return new GsonBuilder().registerTypeAdapterFactory(FleetConfigurationAdapterFactory.create());
    }

    /**
     * Construct the initial call using parameters passed in the builder to convert to a proper call
     * which CymeVelService can execute.
     *
     * @return the fleet configurations call
     */
    @Override
    protected Call<FleetConfigurationResponse> initializeCall() {
        // Only the request properties go into the body. baseUrl, the interceptors, the event
        // listener and the proxy are left out of it.
        FleetConfigurationRequest body = FleetConfigurationRequest.builder()
                .jsonWebToken(jsonWebToken())
                .deviceId(deviceId())
                .driverId(driverId())
                .revision(revision())
                .requestType(requestType())
                .messageId(messageId())
                .noLegacyCompress(noLegacyCompress()).build();

        // Returns the Call without running it. Nothing is sent until execute or enqueue is called
        // on it.
        return getService().getFleetConfigurations(body);
    }

    @Nullable
    public abstract String jsonWebToken();

    @Nullable
    public abstract String deviceId();

    @Nullable
    public abstract String driverId();

    @Nullable
    public abstract String revision();

    @Nullable
    public abstract String requestType();

    @Nullable
    public abstract String messageId();

    public abstract boolean noLegacyCompress();

    @NonNull
    protected abstract String baseUrl();

    @Nullable
    protected abstract Interceptor interceptor();

    @Nullable
    protected abstract Interceptor networkInterceptor();

    @Nullable
    protected abstract EventListener eventListener();

    @Nullable
    protected abstract Proxy proxy();

    /**
     * Environment.PROD sets its base URL, which satisfies the baseUrl requirement. jsonWebToken
     * is still unset, so build() throws ServicesException unless the caller supplies it.
     */
    public static Builder builder() {
        return new AutoValue_GetFleetConfigurations.Builder()
                .environment(Environment.PROD)
                .deviceId("-1")
                .driverId("")
                .requestType("config")
                .messageId("0")
                .noLegacyCompress(true);
    }

    /**
     * Uses builder() defaults. A null accessToken still reaches build(), which then throws
     * ServicesException.
     */
    public static GetFleetConfigurations withRevision(@NonNull String accessToken, String rpRevision) {
        return builder().jsonWebToken(accessToken).revision(rpRevision).build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Sets the access token of the user; required to build the request.
         * @param jsonWebToken access token of the user
         * @return builder
         */
        public abstract Builder jsonWebToken(String jsonWebToken);

        /**
         * Sets the device id of the request. Defaults to "-1".
         * @param deviceId unique device id
         * @return builder
         */
        public abstract Builder deviceId(String deviceId);

        /**
         * Sets the driver id of the request. Defaults to an empty string.
         * @param driverId unique driverId for navigation
         * @return builder
         */
        public abstract Builder driverId(String driverId);

        /**
         * Accepts previous unique revision generated from a previous fleet configuration
         * request.
         * @param revision unique revision generated from the fleet configuration response
         * @return builder
         */
        public abstract Builder revision(String revision);
        /**
         * Accepts type of fleet configuration request. Defaults to "config".
         * @param requestType constant type of fleet configuration
         * @return builder
         */
        public abstract Builder requestType(String requestType);

        /**
         * Sets the message id of the request. Defaults to "0".
         * @param messageId message ID of the request
         * @return builder
         */
        public abstract Builder messageId(String messageId);

        /**
         * Sets the noLegacyCompress flag of the request. Defaults to true.
         *
         * @param noLegacyCompress boolean(true/false) flag
         * @return builder
         */
        public abstract Builder noLegacyCompress(boolean noLegacyCompress);

        /**
         * Use this method to construct required parameters used for the fleet configuration request.
         *
         * @param accessToken      accessToken of the user(required) for the current request
         * @param rpRevision received revision of the possibly changed configurations from map server
         * @return builder which accepts and constructs the params used for fleet configurations request
         */
        public Builder withRevision(@NonNull String accessToken, String rpRevision) {
            // Overwrites any values set earlier on this builder for these seven properties.
            // baseUrl and the client options are left untouched.
            jsonWebToken(accessToken);
            deviceId("-1");
            driverId("");
            revision(rpRevision);
            requestType("config");
            messageId("0");
            noLegacyCompress(true);
            return this;
        }

        /**
         * Sets the Base URL for all services calls made in this collection of services. Unless you
         * have custom endpoints you should likely be using the {@link #environment(int)} method instead.
         * <p>
         * A valid base URL always ends in {@code /}
         *
         * @param baseUrl defined user endpoint
         * @return builder to call this method
         */
        public abstract Builder baseUrl(@NonNull String baseUrl);

        /**
         * Sets the Base URL for all services calls made in this collection of services. If you
         * have custom endpoints you should use {@link #baseUrl(String)} instead.
         * 0 is DEV, 1 is QA, 2 is PREPROD and 3 is PROD; other values leave the base URL unchanged.
         *
         * @param env The environment to point all services at.
         * @return The services still being built.
         */
        public Builder environment(@NonNull int env) {
            // The last call wins: environment after baseUrl replaces a custom URL. An unknown env
            // changes nothing, so if no baseUrl was set earlier, autoBuild throws
            // IllegalStateException.
            switch (env) {
                case Environment.DEV:
                    baseUrl(FleetConfigurationsEnvironment.DEV.getUrl());
                    break;
                case Environment.QA:
                    baseUrl(FleetConfigurationsEnvironment.QA.getUrl());
                    break;
                case Environment.PREPROD:
                    baseUrl(FleetConfigurationsEnvironment.PREPROD.getUrl());
                    break;
                case Environment.PROD:
                    baseUrl(FleetConfigurationsEnvironment.PROD.getUrl());
                    break;
                default:
                    break;
            }
            return this;
        }

        /**
         * Interceptor to modify OkHttpClient
         *
         * @param interceptor the interceptor to add
         * @return builder
         */
        public abstract Builder interceptor(Interceptor interceptor);

        /**
         * Sets the network interceptor of the services.
         *
         * @param networkInterceptor the network interceptor to add
         * @return builder
         */
        public abstract Builder networkInterceptor(Interceptor networkInterceptor);

        /**
         * Sets the event listener of the services.
         * @param eventListener the event listener to use
         * @return builder
         */
        public abstract Builder eventListener(EventListener eventListener);

        /**
         * Sets the proxy of the services.
         *
         * @param proxy the proxy to set.
         * @return builder
         */
        public abstract Builder proxy(Proxy proxy);

        abstract GetFleetConfigurations autoBuild();

        /**
         * autoBuild fails first, with IllegalStateException, on a missing baseUrl or
         * noLegacyCompress. After that, only a null jsonWebToken is rejected; an empty string
         * passes.
         */
        public GetFleetConfigurations build() {
            GetFleetConfigurations getFleetConfigurations = autoBuild();
            if (getFleetConfigurations.jsonWebToken() == null) {
                throw new ServicesException("Invalid GetFleetConfigurations Inputs");
            }
            return getFleetConfigurations;
        }
    }
}
