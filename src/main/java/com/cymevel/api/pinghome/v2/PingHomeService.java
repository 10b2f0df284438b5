package com.cymevel.api.pinghome.v2;

import com.cymevel.api.pinghome.v2.models.PingHomeRequest;
import com.cymevel.api.pinghome.v2.models.PingHomeResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Ping Home Service Interface for API Calls
 */
public interface PingHomeService {

  /**
   * POST Ping Home API Call
   * @param apiKey    Your API Key
   * @param request  Ping Home Request
   * @return Ping Home Response
   */
  @POST("api/v2/pinghome")
  Call<PingHomeResponse> pingHome(
          @Header("Authorization") String apiKey,
          @Body PingHomeRequest request);
}
