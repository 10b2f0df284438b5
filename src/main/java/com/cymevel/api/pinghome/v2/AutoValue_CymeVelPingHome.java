/*
 * Holds the immutable settings of a PingHome client: the base URL, the optional OkHttp
 * interceptors, event listener and proxy, and the device id, API key and product properties sent
 * with each ping. Callers usually get the nested Builder from CymeVelPingHome.builder(), which
 * presets the production base URL. Its build() calls autoBuild, which checks the four required
 * values and then hands every value to the private constructor. The parent's initializeCall copies
 * deviceid, apiKey and properties from here into a PingHomeRequest. Equality and hashing cover all
 * eight fields.
 */
package com.cymevel.api.pinghome.v2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymevel.api.pinghome.v2.models.Properties;

import java.net.Proxy;

import okhttp3.EventListener;
import okhttp3.Interceptor;

final class AutoValue_CymeVelPingHome extends CymeVelPingHome {

  private final String baseUrl;

  /**
   * This field and the three after it are optional and stay null when their builder setter was
   * never called or was given null.
   */
  private final Interceptor interceptor;

  private final Interceptor networkInterceptor;

  private final EventListener eventListener;

  private final Proxy proxy;

  private final String deviceid;

  private final String apiKey;

  private final Properties properties;

  /**
   * Private, so instances come only from Builder.autoBuild, which has already rejected null for
   * baseUrl, deviceid, apiKey and properties; that is why nothing is checked here.
   */
  private AutoValue_CymeVelPingHome(
      String baseUrl,
      @Nullable Interceptor interceptor,
      @Nullable Interceptor networkInterceptor,
      @Nullable EventListener eventListener,
      @Nullable Proxy proxy,
      String deviceid,
      String apiKey,
      Properties properties) {
    this.baseUrl = baseUrl;
    this.interceptor = interceptor;
    this.networkInterceptor = networkInterceptor;
    this.eventListener = eventListener;
    this.proxy = proxy;
    this.deviceid = deviceid;
    this.apiKey = apiKey;
    this.properties = properties;
  }

  @NonNull
  @Override
  protected String baseUrl() {
    return baseUrl;
  }

  @Nullable
  @Override
  protected Interceptor interceptor() {
    return interceptor;
  }

  @Nullable
  @Override
  protected Interceptor networkInterceptor() {
    return networkInterceptor;
  }

  @Nullable
  @Override
  protected EventListener eventListener() {
    return eventListener;
  }

  @Nullable
  @Override
  protected Proxy proxy() {
    return proxy;
  }

  @NonNull
  @Override
  public String deviceid() {
    return deviceid;
  }

  @NonNull
  @Override
  public String apiKey() {
    return apiKey;
  }

  @NonNull
  @Override
  public Properties properties() {
    return properties;
  }

  @Override
  public String toString() {
    return "CymeVelPingHome{"
        + "baseUrl=" + baseUrl + ", "
        + "interceptor=" + interceptor + ", "
        + "networkInterceptor=" + networkInterceptor + ", "
        + "eventListener=" + eventListener + ", "
        + "proxy=" + proxy + ", "
        + "deviceid=" + deviceid + ", "
        + "apiKey=" + apiKey + ", "
        + "properties=" + properties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any CymeVelPingHome can be equal to this one.
    // Nullable fields match when both sides are null.
    if (o instanceof CymeVelPingHome) {
      CymeVelPingHome that = (CymeVelPingHome) o;
      // baseUrl, deviceid, apiKey and properties are dereferenced without a null test because the
      // constructor only ever receives non-null values for them.
      return baseUrl.equals(that.baseUrl())
          && (this.interceptor == null ? that.interceptor() == null : this.interceptor.equals(that.interceptor()))
          && (this.networkInterceptor == null ? that.networkInterceptor() == null
              : this.networkInterceptor.equals(that.networkInterceptor()))
          && (this.eventListener == null ? that.eventListener() == null
              : this.eventListener.equals(that.eventListener()))
          && (this.proxy == null ? that.proxy() == null : this.proxy.equals(that.proxy()))
          && deviceid.equals(that.deviceid())
          && apiKey.equals(that.apiKey())
          && properties.equals(that.properties());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash, with 0 for a null optional field; int overflow just wraps. With all optional
    // fields null, the second step gives (1 * 1000003) ^ baseUrl.hashCode(), and the next
    // multiplies that by 1000003 and XORs in 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= baseUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (interceptor == null) ? 0 : interceptor.hashCode();
    h$ *= 1000003;
    h$ ^= (networkInterceptor == null) ? 0 : networkInterceptor.hashCode();
    h$ *= 1000003;
    h$ ^= (eventListener == null) ? 0 : eventListener.hashCode();
    h$ *= 1000003;
    h$ ^= (proxy == null) ? 0 : proxy.hashCode();
    h$ *= 1000003;
    h$ ^= deviceid.hashCode();
    h$ *= 1000003;
    h$ ^= apiKey.hashCode();
    h$ *= 1000003;
    h$ ^= properties.hashCode();
    return h$;
  }

  /**
   * Each setter returns this so calls can be chained, and a setter called twice keeps the last
   * value.
   */
  static final class Builder extends CymeVelPingHome.Builder {
    private String baseUrl;
    private Interceptor interceptor;
    private Interceptor networkInterceptor;
    private EventListener eventListener;
    private Proxy proxy;
    private String deviceid;
    private String apiKey;
    private Properties properties;

    @Override
    public CymeVelPingHome.Builder baseUrl(String baseUrl) {
      // Required values are rejected in the setter, so the NullPointerException is raised at the
      // call that passed null rather than later in autoBuild.
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }

    @Override
    public CymeVelPingHome.Builder interceptor(Interceptor interceptor) {
      // Optional values accept null, which clears any value set earlier.
      this.interceptor = interceptor;
      return this;
    }

    @Override
    public CymeVelPingHome.Builder networkInterceptor(Interceptor networkInterceptor) {
      this.networkInterceptor = networkInterceptor;
      return this;
    }

    @Override
    public CymeVelPingHome.Builder eventListener(EventListener eventListener) {
      this.eventListener = eventListener;
      return this;
    }

    @Override
    public CymeVelPingHome.Builder proxy(Proxy proxy) {
      this.proxy = proxy;
      return this;
    }

    @Override
    public CymeVelPingHome.Builder deviceid(String deviceid) {
      if (deviceid == null) {
        throw new NullPointerException("Null deviceid");
      }
      this.deviceid = deviceid;
      return this;
    }

    @Override
    public CymeVelPingHome.Builder apiKey(String apiKey) {
      if (apiKey == null) {
        throw new NullPointerException("Null apiKey");
      }
      this.apiKey = apiKey;
      return this;
    }

    @Override
    public CymeVelPingHome.Builder properties(Properties properties) {
      if (properties == null) {
        throw new NullPointerException("Null properties");
      }
      this.properties = properties;
      return this;
    }

    @Override
    CymeVelPingHome autoBuild() {
      // Collects the name of every unset required field, each with a leading space, so one
      // exception reports them all; a builder with only baseUrl set fails with "Missing required
      // properties: deviceid apiKey properties".
      String missing = "";
      // Fires only for a builder not obtained from CymeVelPingHome.builder() that never received a
      // baseUrl or a known environment code.
      if (baseUrl == null) {
        missing += " baseUrl";
      }
      if (deviceid == null) {
        missing += " deviceid";
      }
      if (apiKey == null) {
        missing += " apiKey";
      }
      if (properties == null) {
        missing += " properties";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder keeps its fields, so calling build again yields another, equal instance.
      return new AutoValue_CymeVelPingHome(
          this.baseUrl,
          this.interceptor,
          this.networkInterceptor,
          this.eventListener,
          this.proxy,
          this.deviceid,
          this.apiKey,
          this.properties);
    }
  }

}
