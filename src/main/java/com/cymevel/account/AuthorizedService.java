package com.cymevel.account;

import androidx.annotation.NonNull;

import com.cymevel.core.CymeVelService;
import com.cymevel.core.utils.TextUtils;

import java.io.IOException;
import java.net.Proxy;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends {@link CymeVelService} to add authorization capabilities into the client.
 *
 * The first valid authentication among the configured requirements is formatted and sent
 * in the Authorization request header.
 */
public abstract class AuthorizedService<T, S> extends CymeVelService<T, S> {
  /**
   * Order matters: the first requirement whose type holds a valid credential is the one sent.
   */
  private List<AuthenticationRequirement> authenticationOptions;

  public AuthorizedService(Class<S> serviceType, List<AuthenticationRequirement> authenticationOptions) {
    super(serviceType);
    this.authenticationOptions = authenticationOptions;
  }

  @Override
  public Response<T> executeCall() throws IOException {
    return getCall().execute();
  }

  @Override
  public void enqueueCall(Callback<T> callback) {
    getCall().enqueue(callback);
  }

  @Override
  protected synchronized OkHttpClient.Builder getOkHttpClientBuilder() {
    OkHttpClient.Builder builder = super.getOkHttpClientBuilder();
    // Added to every builder this class returns, so each request passes through AuthInterceptor.
    builder.addInterceptor(new AuthInterceptor());
    return builder;
  }

  protected Proxy proxy() {
    return CymeVelAccountManager.getProxy();
  }

  /**
   * Returns null when no listed type is valid. For example, AUTH_TOKEN with credential abc yields
   * "token=abc".
   */
  private String getAuthString() {
    for (AuthenticationRequirement req : authenticationOptions) {
      // Attempt all the related auths at our disposal and get out at the first successful one
      if (CymeVelAccountManager.getInstance().isAuthValid(req.authType())) {
        return String.format(req.format(), CymeVelAccountManager.getInstance().getAuthOfType(req.authType()));
      }
    }
    return null;
  }

  /**
   * A client interceptor to inject auth headers into the request header.
   */
  class AuthInterceptor implements Interceptor {
    private static final String AUTHORIZATION = "Authorization";
    private static final String FLEETS_TOKEN = "FleetAuthorization";

    @Override
    public okhttp3.Response intercept(@NonNull Chain chain) throws IOException {
      String authStr = getAuthString();
      // With no credential yet, refresh once before deciding how to send the request.
      if (TextUtils.isEmpty(authStr)) {
        CymeVelAccountManager.getInstance().refresh();
        authStr = getAuthString();
      }
      if (authStr == null || authStr.isEmpty()) {
        // No auth available; send the request unchanged
        return chain.proceed(chain.request());
      }

      // Removing first leaves exactly one Authorization header, even if the caller already set
      // one.
      Request.Builder builder = chain.request().newBuilder().removeHeader(AUTHORIZATION);
      builder.addHeader(AUTHORIZATION, authStr);
      // Sent as a separate Bearer header, and only when a fleet access token is present.
      if (CymeVelAccountManager.getInstance().getFleetAccessToken() != null) {
        builder.addHeader(FLEETS_TOKEN, "Bearer " + CymeVelAccountManager.getInstance().getFleetAccessToken());
      }

      Request request = builder.build();
      okhttp3.Response response = chain.proceed(request);
      // On 403 the request is retried once, after a refresh and after initialization completes.
      // The retry's response is returned whatever its code. When the refresh leaves no valid
      // credential, the first 403 is returned instead.
      if (response.code() == 403) {
        // Refresh and try again
        CymeVelAccountManager.getInstance().refresh();
        CymeVelAccountManager.getInstance().awaitInitialization();
        String refreshedAuthStr = getAuthString();
        if (refreshedAuthStr == null) {
          return response;
        }
        // The first response is closed so that its connection is free for the retry.
        response.close();
        Request newRequest = request.newBuilder()
                .header(AUTHORIZATION, refreshedAuthStr)
                .build();
        return chain.proceed(newRequest);
      }
      return response;
    }
  }
}
