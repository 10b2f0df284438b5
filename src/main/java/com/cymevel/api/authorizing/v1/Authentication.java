/*
 * Describes one POST of api/authenticate with an empty body. builder() starts from the PROD base
 * URL, and the caller adds an API key and optionally another base URL or a proxy. build() then
 * yields an immutable client whose initializeCall asks the AuthorizingService from getService()
 * for the call.
 */
package com.cymevel.api.authorizing.v1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.cymevel.account.Environment;
import com.cymevel.api.authorizing.v1.models.AuthenticationResponse;
import com.cymevel.core.CymeVelService;

import java.net.Proxy;

import retrofit2.Call;

/**
 * AutoValue-based Java client of the API-key authentication request, which returns a JWT.
 */
@AutoValue
public abstract class Authentication extends CymeVelService<AuthenticationResponse, AuthorizingService> {

  /**
   * Creates the client backed by AuthorizingService.
   */
  protected Authentication() {
    // The interface passed here is the type whose authenticate method initializeCall invokes.
    super(AuthorizingService.class);
  }

  @Nullable
  public abstract String apiKey();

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
    // Because PROD is already set, build() succeeds without a baseUrl call; a later baseUrl or
    // environment call wins.
    return new AutoValue_Authentication.Builder()
            .environment(Environment.PROD);
  }

  /**
   * Sends the API key as the Authorization header; a null key sends the request without one.
   *
   * @return retrofit2.Call which makes the authentication call
   */
  @Override
  protected Call<AuthenticationResponse> initializeCall() {
    // Unlike AuthTokenJWT, the key goes out as the whole header value, with no "token=" prefix.
    return getService().authenticate(apiKey());
  }

  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Optional API key.
     */
    public abstract Builder apiKey(@Nullable String apiKey);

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
      String url = AuthorizingEnvironment.urlOf(env);
      // A null from urlOf, as for DEV, returns this untouched, since baseUrl would throw on null.
      return url == null ? this : baseUrl(url);
    }

    /**
     * A proxy setting to be used when making an API call.
     */
    public abstract Builder proxy(@Nullable Proxy proxy);

    /**
     * Package-private build method to create Authentication object
     *
     * @return new build of Authentication
     */
    abstract Authentication autoBuild();

    /**
     * Builds the client; a missing base URL throws IllegalStateException.
     *
     * @return New AutoValue object
     */
    public Authentication build() {
      return autoBuild();
    }
  }
}
