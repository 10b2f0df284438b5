/*
 * Describes one single sign-on request and turns it into a Retrofit call. builder() returns the
 * AutoValue_SSO builder already set to production; callers add the credentials, product, account
 * and an optional proxy, then build(). initializeCall, the base class's hook, hands the four
 * values to AuthorizingService.sso.
 */
package com.cymevel.api.authorizing.v1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.cymevel.account.Environment;
import com.cymevel.api.authorizing.v1.models.SSOResponse;
import com.cymevel.core.CymeVelService;

import java.net.Proxy;

import retrofit2.Call;

/**
 * AutoValue-based Java client of the single sign-on request, which returns an auth token.
 */
@AutoValue
public abstract class SSO extends CymeVelService<SSOResponse, AuthorizingService> {

  /**
   * Creates the client backed by AuthorizingService.
   */
  protected SSO() {
    // Passes only the service interface; like NgnAuth, no authentication requirement is declared.
    super(AuthorizingService.class);
  }

  @Nullable
  public abstract String email();

  @Nullable
  public abstract String password();

  @Nullable
  public abstract String product();

  @Nullable
  public abstract String account();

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
    // Because the preset runs first, any baseUrl() or environment() call made on the returned
    // builder replaces it.
    return new AutoValue_SSO.Builder()
            .environment(Environment.PROD);
  }

  /**
   * Sends the credentials as form fields; null values are left out.
   *
   * @return retrofit2.Call which makes the single sign-on call
   */
  @Override
  protected Call<SSOResponse> initializeCall() {
    // The four Strings are positional, so this order must follow the parameters of
    // AuthorizingService.sso.
    return getService().sso(email(), password(), product(), account());
  }

  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Optional user email.
     */
    public abstract Builder email(@Nullable String email);

    /**
     * Optional user password.
     */
    public abstract Builder password(@Nullable String password);

    /**
     * Optional product name.
     */
    public abstract Builder product(@Nullable String product);

    /**
     * Optional account name.
     */
    public abstract Builder account(@Nullable String account);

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
      // An unknown code makes urlOf return null; skipping baseUrl() then avoids the
      // NullPointerException that the AutoValue_SSO setter throws for null.
      String url = AuthorizingEnvironment.urlOf(env);
      return url == null ? this : baseUrl(url);
    }

    /**
     * A proxy setting to be used when making an API call.
     */
    public abstract Builder proxy(@Nullable Proxy proxy);

    /**
     * Package-private build method to create SSO object
     *
     * @return new build of SSO
     */
    abstract SSO autoBuild();

    /**
     * Builds the client; a missing base URL throws IllegalStateException.
     *
     * @return New AutoValue object
     */
    public SSO build() {
      // Lets callers outside the package reach the package-private autoBuild.
      return autoBuild();
    }
  }
}
