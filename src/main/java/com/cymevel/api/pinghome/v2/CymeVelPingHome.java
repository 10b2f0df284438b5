package com.cymevel.api.pinghome.v2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.GsonBuilder;
import com.cymevel.account.Environment;
import com.cymevel.api.pinghome.v2.models.PingHomeAdapterFactory;
import com.cymevel.api.pinghome.v2.models.PingHomeRequest;
import com.cymevel.api.pinghome.v2.models.PingHomeResponse;
import com.cymevel.api.pinghome.v2.models.Properties;
import com.cymevel.core.CymeVelService;

import java.net.Proxy;
import java.util.List;

import okhttp3.EventListener;
import okhttp3.Interceptor;

import retrofit2.Call;

/**
 * AutoValue-based Java client of the PingHome API
 */
@AutoValue
public abstract class CymeVelPingHome extends CymeVelService<PingHomeResponse, PingHomeService> {
  private Call<List<PingHomeResponse>> batchCall;

  /**
   * Creates the client backed by PingHomeService.
   */
  protected CymeVelPingHome() {
    // Hands PingHomeService to the base class; initializeCall gets the implementation through
    // getService().
    super(PingHomeService.class);
  }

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

  @NonNull
  abstract public String deviceid();

  @NonNull
  abstract public String apiKey();

  @NonNull
  abstract public Properties properties();



  /**
   * Creates a new builder set to the production environment.
   *
   * @return new builder
   */
  public static Builder builder() {
    // PROD gives every builder a base URL. A later environment or baseUrl call replaces it.
    return new AutoValue_CymeVelPingHome.Builder()
            .environment(Environment.PROD);
  }

  /**
   * This takes care of REST adapter invocation along with building URL, query parameters.
   *
   * @return retrofit2.Call which makes the call to PingHome API
   */
  protected Call<PingHomeResponse> initializeCall() {
    // The body repeats the API key that is also sent as the Authorization header. Building throws
    // if any of the three values is null, which this client's own Builder already rules out.
    PingHomeRequest pingHomeRequest = PingHomeRequest.builder()
            .deviceid(deviceid())
            .apiKey(apiKey())
            .properties(properties())
            .build();
    return getService().pingHome(apiKey(), pingHomeRequest);
  }

  /**
   * Gets GSON builder object used to build GSON object
   *
   * @return GSON builder object
   */
  protected GsonBuilder getGsonBuilder() {
    // Registers the PingHome model adapters so the abstract request and response types can be
    // written and read.
    return new GsonBuilder()
        .registerTypeAdapterFactory(PingHomeAdapterFactory.create())
        .registerTypeAdapterFactory(SingleElementSafeListTypeAdapter.FACTORY);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Required device identifier.
     */
    public abstract Builder deviceid(@NonNull String deviceid);

    /**
     * Required API key.
     */
    public abstract Builder apiKey(@NonNull String apiKey);

    /**
     * Required product properties.
     */
    public abstract Builder properties(@NonNull Properties properties);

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
    public Builder environment(@NonNull int env) {
      // Codes other than 1, 2 or 3 leave baseUrl as it was, which is PROD when the builder came
      // from builder().
      switch (env) {
        case Environment.QA:
          baseUrl(PingHomeEnvironment.QA.getUrl());
          break;
        case Environment.PREPROD:
          baseUrl(PingHomeEnvironment.PREPROD.getUrl());
          break;
        case Environment.PROD:
          baseUrl(PingHomeEnvironment.PROD.getUrl());
          break;
      }

      return this;
    }

    /**
     * An interceptor that will be used to modify the current request before it's actually being sent
     * through the network.
     */
    public abstract Builder interceptor(Interceptor interceptor);

    /**
     * An interceptor that will be used to get a callback when the request is about to be sent
     * through the network.
     */
    public abstract Builder networkInterceptor(Interceptor networkInterceptor);

    /**
     * An event listener for the HTTP calls made by this client.
     */
    public abstract Builder eventListener(EventListener eventListener);

    /**
     * A proxy setting to be used when making an API call.
     * */
    public abstract Builder proxy(Proxy proxy);

    /**
     * Package-private build method to create CymeVelPingHome object
     *
     * @return new build of CymeVelPingHome
     */
    abstract CymeVelPingHome autoBuild();

    /**
     * Called from concrete builder class to build the AutoValue type
     *
     * @return New AutoValue object
     */
    public CymeVelPingHome build() {
      // Returns autoBuild's result directly. Required values that were never set surface here as
      // IllegalStateException.
      return autoBuild();
    }
  }
}
