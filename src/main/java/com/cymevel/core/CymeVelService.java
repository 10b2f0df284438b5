/*
 * Gives each client a lazily built chain. getCall asks the subclass for its Call through
 * initializeCall, and a subclass can build that Call from getService. getService creates the
 * Retrofit service from getRetrofit, which assembles the OkHttp client from the overridable hooks.
 * Each level is built once and then reused, and the synchronized getters stop two threads from
 * building the same level twice. Because the Call is cached, executeCall and enqueueCall always
 * act on the same Retrofit Call for a given instance.
 */
package com.cymevel.core;

import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.cymevel.core.utils.TextUtils;

import java.io.IOException;
import java.net.Proxy;

import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of every client: builds the OkHttp client, the Retrofit instance and the service
 * implementation once, and runs the call that the subclass initializes.
 *
 * @param <T> the response type
 * @param <S> the Retrofit service interface
 */
public abstract class CymeVelService<T, S> {
  /**
   * When set, this system property replaces the base URL of every service.
   */
  public static final String BASE_URL_PROPERTY = "cymevel.baseUrl";

  private final Class<S> serviceType;
  private boolean enableDebug;
  private Retrofit retrofit;
  private S service;
  /**
   * Cached after the first getCall. A Retrofit Call can be executed or enqueued only once, so a
   * second executeCall or enqueueCall on the same instance throws IllegalStateException. Use a new
   * instance for each request.
   */
  private Call<T> call;

  public CymeVelService(Class<S> serviceType) {
    this.serviceType = serviceType;
  }

  protected abstract Call<T> initializeCall();

  protected abstract String baseUrl();

  public Response<T> executeCall() throws IOException {
    return getCall().execute();
  }

  public void enqueueCall(Callback<T> callback) {
    getCall().enqueue(callback);
  }

  /**
   * Logs requests and responses; takes effect only before the first call is made.
   */
  public void enableDebug(boolean enableDebug) {
    this.enableDebug = enableDebug;
  }

  /**
   * Called only inside the first getRetrofit. Override it to register type adapters or factories
   * for the models.
   */
  protected GsonBuilder getGsonBuilder() {
    return new GsonBuilder();
  }

  @Nullable
  protected Interceptor interceptor() {
    return null;
  }

  @Nullable
  protected Interceptor networkInterceptor() {
    return null;
  }

  @Nullable
  protected EventListener eventListener() {
    return null;
  }

  @Nullable
  protected Proxy proxy() {
    return null;
  }

  /**
   * Each hook is called once for the null check and again for the value. Overrides must therefore
   * return the same result on both calls.
   */
  protected synchronized OkHttpClient.Builder getOkHttpClientBuilder() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    if (enableDebug) {
      HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
      // BASIC logs only the request and response lines, without headers or bodies.
      logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
      builder.addInterceptor(logging);
    }
    if (interceptor() != null) {
      builder.addInterceptor(interceptor());
    }
    if (networkInterceptor() != null) {
      // In OkHttp, application interceptors see each call once, while network interceptors see
      // every request that goes on the wire, redirects and retries included.
      builder.addNetworkInterceptor(networkInterceptor());
    }
    if (eventListener() != null) {
      builder.eventListener(eventListener());
    }
    if (proxy() != null) {
      builder.proxy(proxy());
    }
    return builder;
  }

  public synchronized Retrofit getRetrofit() {
    if (retrofit == null) {
      // The property is read only here, on the first build. Setting or clearing it later does not
      // change this instance's base URL, and an empty value falls back to baseUrl() just as null
      // does.
      String baseUrl = System.getProperty(BASE_URL_PROPERTY);
      retrofit = new Retrofit.Builder()
          .baseUrl(TextUtils.isEmpty(baseUrl) ? baseUrl() : baseUrl)
          .addConverterFactory(GsonConverterFactory.create(getGsonBuilder().create()))
          .client(getOkHttpClientBuilder().build())
          .build();
    }
    return retrofit;
  }

  protected synchronized S getService() {
    if (service == null) {
      // create returns a proxy that turns the interface's annotated methods into Calls against
      // this Retrofit.
      service = getRetrofit().create(serviceType);
    }
    return service;
  }

  protected synchronized Call<T> getCall() {
    if (call == null) {
      call = initializeCall();
    }
    return call;
  }
}
