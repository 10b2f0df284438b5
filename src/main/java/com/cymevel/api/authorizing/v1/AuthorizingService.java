package com.cymevel.api.authorizing.v1;

import com.cymevel.api.authorizing.v1.models.AuthTokenJWTResponse;
import com.cymevel.api.authorizing.v1.models.AuthenticationResponse;
import com.cymevel.api.authorizing.v1.models.LicenseResponse;
import com.cymevel.api.authorizing.v1.models.NgnAuthResponse;
import com.cymevel.api.authorizing.v1.models.SSOResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Authorizing Service Interface for API Calls. Retrofit leaves out a header or form field whose
 * value is null.
 */
public interface AuthorizingService {

  /**
   * POST Authenticate API Call, with an empty body
   * @param apiKey  Your API Key, sent as the Authorization header
   * @return Authentication Response holding the JWT
   */
  @POST("api/authenticate")
  Call<AuthenticationResponse> authenticate(
          @Header("Authorization") String apiKey);

  /**
   * POST asset login API Call
   * @return asset login Response holding the auth token and the JWT
   */
  @FormUrlEncoded
  @POST("api/ngnauth")
  Call<NgnAuthResponse> ngnAuth(
          @Field("apiKey") String apiKey,
          @Field("assetId") String assetId,
          @Field("companyId") String companyId,
          @Field("externalAccountId") String externalAccountId,
          @Field("partnerId") String partnerId,
          @Field("vehicleId") String vehicleId,
          @Field("driverId") String driverId,
          @Field("deviceId") String deviceId);

  /**
   * POST single sign-on API Call
   * @return SSO Response holding the auth token
   */
  @FormUrlEncoded
  @POST("api/sso")
  Call<SSOResponse> sso(
          @Field("email") String email,
          @Field("password") String password,
          @Field("product") String product,
          @Field("account") String account);

  /**
   * GET the JWT of an auth token
   * @param authorization  the Authorization header value, such as token=&lt;auth token&gt;
   * @return Auth Token JWT Response holding the JWT
   */
  @GET("api/authtoken/jwt")
  Call<AuthTokenJWTResponse> authTokenJwt(
          @Header("Authorization") String authorization);

  /**
   * POST license report API Call; the Authorization header is added by the client's interceptor
   * @return License Response
   */
  @FormUrlEncoded
  @POST("api/license")
  Call<LicenseResponse> license(
          @Field("externalId") String externalId,
          @Field("email") String email,
          @Field("alias") String alias,
          @Field("product") String product,
          @Field("partnerId") String partnerId,
          @Field("externalAccountId") String externalAccountId,
          @Field("thumbprint") String thumbprint);
}
