/*
 * Describes one asset login and turns it into a Retrofit call whose reply carries the tokens.
 * builder() presets the production base URL; callers then set the asset's identifiers and an
 * optional proxy and call build(). initializeCall, the base class's hook, passes the eight
 * identifiers to AuthorizingService.ngnAuth. Unlike License, this client extends the plain base
 * service and declares no authentication requirement.
 */
package com.cymevel.api.authorizing.v1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.cymevel.account.Environment;
import com.cymevel.api.authorizing.v1.models.NgnAuthResponse;
import com.cymevel.core.CymeVelService;

import java.net.Proxy;

import retrofit2.Call;

/**
 * AutoValue-based Java client of the asset login request, which returns an auth token and a JWT.
 */
@AutoValue
public abstract class NgnAuth extends CymeVelService<NgnAuthResponse, AuthorizingService> {

  /**
   * Creates the client backed by AuthorizingService.
   */
  protected NgnAuth() {
    // Only the service interface goes to the base class; no requirement list is passed, unlike
    // License.
    super(AuthorizingService.class);
  }

  @Nullable
  public abstract String apiKey();

  @Nullable
  public abstract String assetId();

  @Nullable
  public abstract String companyId();

  @Nullable
  public abstract String externalAccountId();

  @Nullable
  public abstract String partnerId();

  @Nullable
  public abstract String vehicleId();

  @Nullable
  public abstract String driverId();

  @Nullable
  public abstract String deviceId();

  @NonNull
  protected abstract String baseUrl();

  @Nullable
  protected abstract Proxy proxy();

  /**
   * Creates a new builder set to the production environment.
   *
   * @return new builder
   */
  public static Builder builder() {
    // environment() runs before any caller setter, so an explicit baseUrl() or environment() call
    // made afterwards overrides the production preset.
    return new AutoValue_NgnAuth.Builder()
            .environment(Environment.PROD);
  }

  /**
   * Sends the asset credentials as form fields; null values are left out.
   *
   * @return retrofit2.Call which makes the asset login call
   */
  @Override
  protected Call<NgnAuthResponse> initializeCall() {
    // All eight arguments are Strings bound by position, so this order has to follow the parameter
    // order of AuthorizingService.ngnAuth; reordering would compile and send ids under the wrong
    // names.
    return getService().ngnAuth(
            apiKey(),
            assetId(),
            companyId(),
            externalAccountId(),
            partnerId(),
            vehicleId(),
            driverId(),
            deviceId());
  }

  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Optional API key.
     */
    public abstract Builder apiKey(@Nullable String apiKey);

    /**
     * Optional asset id.
     */
    public abstract Builder assetId(@Nullable String assetId);

    /**
     * Optional company id.
     */
    public abstract Builder companyId(@Nullable String companyId);

    /**
     * Optional external account id.
     */
    public abstract Builder externalAccountId(@Nullable String externalAccountId);

    /**
     * Optional partner id.
     */
    public abstract Builder partnerId(@Nullable String partnerId);

    /**
     * Optional vehicle id.
     */
    public abstract Builder vehicleId(@Nullable String vehicleId);

    /**
     * Optional driver id.
     */
    public abstract Builder driverId(@Nullable String driverId);

    /**
     * Optional device id.
     */
    public abstract Builder deviceId(@Nullable String deviceId);

    /**
     * Required Set Base URL of API used for building URL endpoints
     *
     * @param baseUrl Base URL to use for building URL endpoints
     */
    public abstract Builder baseUrl(@NonNull String baseUrl);

    /**
     * Sets the base URL from an environment code: 1 is QA, 2 is PREPROD, 3 is PROD;
     * any other value leaves the base URL unchanged.
     *
     * @param env Environment to use for building URL endpoints
     */
    public Builder environment(int env) {
      // A null from urlOf means the code is unknown; returning this without calling baseUrl()
      // keeps the URL set before, since the setter takes no null.
      String url = AuthorizingEnvironment.urlOf(env);
      return url == null ? this : baseUrl(url);
    }

    /**
     * A proxy setting to be used when making an API call.
     */
    public abstract Builder proxy(@Nullable Proxy proxy);

    /**
     * Package-private build method to create NgnAuth object
     *
     * @return new build of NgnAuth
     */
    abstract NgnAuth autoBuild();

    /**
     * Builds the client; a missing base URL throws IllegalStateException.
     *
     * @return New AutoValue object
     */
    public NgnAuth build() {
      // Exposes the package-private autoBuild to callers outside the package.
      return autoBuild();
    }
  }
}
