/*
 * Describes one license report for an asset and turns it into a Retrofit call. Callers start from
 * builder(), which presets the production base URL, set the optional report fields and a proxy if
 * needed, then call build(). initializeCall overrides the base class's hook and passes the stored
 * fields to AuthorizingService.license. Unlike SSO and NgnAuth, this client extends
 * AuthorizedService and passes it JWT_TOKEN as its one authentication requirement.
 */
package com.cymevel.api.authorizing.v1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.cymevel.account.AuthenticationRequirement;
import com.cymevel.account.AuthorizedService;
import com.cymevel.account.Environment;
import com.cymevel.api.authorizing.v1.models.LicenseResponse;

import java.net.Proxy;
import java.util.Collections;

import retrofit2.Call;

/**
 * AutoValue-based Java client of the license report of an asset login. The request carries the
 * login's JWT as "Authorization: Bearer &lt;JWT&gt;", added by AuthorizedService's interceptor.
 */
@AutoValue
public abstract class License extends AuthorizedService<LicenseResponse, AuthorizingService> {

  /**
   * Creates the client backed by AuthorizingService, authorized by the JWT.
   */
  protected License() {
    // Collections.singletonList gives a fixed one-element list, so the requirement set cannot be
    // changed later through this reference.
    super(AuthorizingService.class, Collections.singletonList(AuthenticationRequirement.JWT_TOKEN));
  }

  @Nullable
  public abstract String externalId();

  @Nullable
  public abstract String email();

  @Nullable
  public abstract String alias();

  @Nullable
  public abstract String product();

  @Nullable
  public abstract String partnerId();

  @Nullable
  public abstract String externalAccountId();

  @Nullable
  public abstract String thumbprint();

  @NonNull
  protected abstract String baseUrl();

  /**
   * The proxy set on the builder, which replaces the account manager's proxy that
   * AuthorizedService would otherwise use.
   */
  @Nullable
  protected abstract Proxy proxy();

  /**
   * Creates a new builder set to the production environment.
   *
   * @return new builder
   */
  public static Builder builder() {
    // Presetting the environment makes a builder usable without any URL call; a later baseUrl() or
    // environment() call on the builder replaces the preset.
    return new AutoValue_License.Builder()
            .environment(Environment.PROD);
  }

  /**
   * Sends the report as form fields; null values are left out.
   *
   * @return retrofit2.Call which makes the license report call
   */
  @Override
  protected Call<LicenseResponse> initializeCall() {
    // The seven values are all Strings and are passed by position, so their order must match the
    // parameters of AuthorizingService.license; a swap would still compile and send the wrong
    // fields.
    return getService().license(
            externalId(),
            email(),
            alias(),
            product(),
            partnerId(),
            externalAccountId(),
            thumbprint());
  }

  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Optional external id of the asset.
     */
    public abstract Builder externalId(@Nullable String externalId);

    /**
     * Optional email.
     */
    public abstract Builder email(@Nullable String email);

    /**
     * Optional alias.
     */
    public abstract Builder alias(@Nullable String alias);

    /**
     * Optional product name.
     */
    public abstract Builder product(@Nullable String product);

    /**
     * Optional partner id.
     */
    public abstract Builder partnerId(@Nullable String partnerId);

    /**
     * Optional external account id.
     */
    public abstract Builder externalAccountId(@Nullable String externalAccountId);

    /**
     * Optional thumbprint.
     */
    public abstract Builder thumbprint(@Nullable String thumbprint);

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
      // urlOf returns null for a code it does not know, and the null test keeps that null away
      // from the @NonNull baseUrl setter, so an unknown code keeps the current URL, which is PROD
      // for a builder from builder().
      String url = AuthorizingEnvironment.urlOf(env);
      return url == null ? this : baseUrl(url);
    }

    /**
     * A proxy setting to be used when making an API call.
     */
    public abstract Builder proxy(@Nullable Proxy proxy);

    /**
     * Package-private build method to create License object
     *
     * @return new build of License
     */
    abstract License autoBuild();

    /**
     * Builds the client; a missing base URL throws IllegalStateException.
     *
     * @return New AutoValue object
     */
    public License build() {
      // Public entry point around the package-private autoBuild, so callers outside the package
      // can build without naming the implementation class.
      return autoBuild();
    }
  }
}
