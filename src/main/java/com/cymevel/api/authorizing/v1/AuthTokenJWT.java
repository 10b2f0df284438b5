/*
 * Describes one GET of api/authtoken/jwt. builder() starts from the PROD base URL, and the caller
 * may add an auth token, a different base URL or a proxy before build() yields an immutable
 * client. initializeCall then formats the token into an Authorization header and asks the
 * AuthorizingService from getService() for the call.
 */
package com.cymevel.api.authorizing.v1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.cymevel.account.Environment;
import com.cymevel.api.authorizing.v1.models.AuthTokenJWTResponse;
import com.cymevel.core.CymeVelService;

import java.net.Proxy;

import retrofit2.Call;

/**
 * AutoValue-based Java client of the request that exchanges an auth token for its JWT.
 */
@AutoValue
public abstract class AuthTokenJWT extends CymeVelService<AuthTokenJWTResponse, AuthorizingService> {

  /**
   * Creates the client backed by AuthorizingService.
   */
  protected AuthTokenJWT() {
    // The interface passed here is the type whose authTokenJwt method initializeCall invokes
    // through getService().
    super(AuthorizingService.class);
  }

  @Nullable
  public abstract String authenticationToken();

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
    // Presetting PROD means build() succeeds even if the caller never sets a base URL; a later
    // baseUrl or environment call replaces it.
    return new AutoValue_AuthTokenJWT.Builder()
            .environment(Environment.PROD);
  }

  /**
   * Sends the auth token as "Authorization: token=&lt;auth token&gt;"; a null token sends the
   * request without that header.
   *
   * @return retrofit2.Call which makes the auth token JWT call
   */
  @Override
  protected Call<AuthTokenJWTResponse> initializeCall() {
    // For a token "abc" the header value is "token=abc"; the null branch keeps a missing token
    // from becoming the text "token=null".
    String authorization = authenticationToken() == null ? null : "token=" + authenticationToken();
    return getService().authTokenJwt(authorization);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Optional auth token whose JWT is requested.
     */
    public abstract Builder authenticationToken(@Nullable String authenticationToken);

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
      // For DEV or an unknown code urlOf returns null, so the builder is returned unchanged
      // instead of passing null to baseUrl, which would throw NullPointerException.
      return url == null ? this : baseUrl(url);
    }

    /**
     * A proxy setting to be used when making an API call.
     */
    public abstract Builder proxy(@Nullable Proxy proxy);

    /**
     * Package-private build method to create AuthTokenJWT object
     *
     * @return new build of AuthTokenJWT
     */
    abstract AuthTokenJWT autoBuild();

    /**
     * Builds the client; a missing base URL throws IllegalStateException.
     *
     * @return New AutoValue object
     */
    public AuthTokenJWT build() {
      return autoBuild();
    }
  }
}
