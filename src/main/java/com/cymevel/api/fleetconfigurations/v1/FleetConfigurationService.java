/*
 * Declares one Retrofit endpoint: a POST to GetConfigurationSettings, resolved against the base
 * URL. It sends the request object as the body and returns a call typed for the configuration
 * response.
 */
package com.cymevel.api.fleetconfigurations.v1;

import com.cymevel.api.fleetconfigurations.v1.models.FleetConfigurationRequest;
import com.cymevel.api.fleetconfigurations.v1.models.FleetConfigurationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit2 interface for fleet configurations request to Maps
 */
public interface FleetConfigurationService {
    @Headers("Content-Type: text/plain")
    @POST("GetConfigurationSettings")
    Call<FleetConfigurationResponse> getFleetConfigurations(
            @Body FleetConfigurationRequest fleetConfigurationRequest);
}
