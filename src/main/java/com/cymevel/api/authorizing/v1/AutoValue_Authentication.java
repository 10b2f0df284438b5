/*
 * Concrete Authentication holding the API key, base URL and proxy in final fields. The nested
 * Builder gathers them, and autoBuild verifies the base URL before constructing. equals and
 * hashCode treat two instances with the same three values as the same value.
 */
package com.cymevel.api.authorizing.v1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.Proxy;

/**
 * Immutable value that holds the client settings. Instances come only from the nested Builder's
 * autoBuild, which rejects a missing base URL.
 */
final class AutoValue_Authentication extends Authentication {

  private final String apiKey;

  private final String baseUrl;

  private final Proxy proxy;

  /**
   * Assigns the fields without checks. The Builder guarantees that baseUrl is non-null; every
   * other value may be null.
   */
  private AutoValue_Authentication(
      @Nullable String apiKey,
      String baseUrl,
      @Nullable Proxy proxy) {
    this.apiKey = apiKey;
    this.baseUrl = baseUrl;
    this.proxy = proxy;
  }

  @Nullable
  @Override
  public String apiKey() {
    return apiKey;
  }

  @NonNull
  @Override
  protected String baseUrl() {
    return baseUrl;
  }

  @Nullable
  @Override
  protected Proxy proxy() {
    return proxy;
  }

  /**
   * Lists every property in declaration order.
   */
  @Override
  public String toString() {
    return "Authentication{"
        + "apiKey=" + apiKey + ", "
        + "baseUrl=" + baseUrl + ", "
        + "proxy=" + proxy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any Authentication can be equal to this one. Nullable
    // fields match when both sides are null.
    if (o instanceof Authentication) {
      Authentication that = (Authentication) o;
      // A null apiKey matches only another null; baseUrl needs no null test because construction
      // guarantees it.
      return (this.apiKey == null ? that.apiKey() == null : this.apiKey.equals(that.apiKey()))
          && this.baseUrl.equals(that.baseUrl())
          && (this.proxy == null ? that.proxy() == null : this.proxy.equals(that.proxy()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, with null counting
    // as 0.
    int h$ = 1;
    h$ *= 1000003;
    // Because each earlier result is multiplied before the next XOR, swapping the apiKey and
    // baseUrl values between two instances generally changes the hash.
    h$ ^= (apiKey == null) ? 0 : apiKey.hashCode();
    h$ *= 1000003;
    h$ ^= baseUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (proxy == null) ? 0 : proxy.hashCode();
    return h$;
  }

  /**
   * Only the baseUrl setter rejects null, at once; every other setter accepts null, which clears
   * an earlier value.
   */
  static final class Builder extends Authentication.Builder {
    /**
     * Unset fields stay null, and autoBuild relies on that for baseUrl.
     */
    private String apiKey;
    private String baseUrl;
    private Proxy proxy;

    /**
     * Only code in this package can call this; Authentication.builder() does, and immediately sets
     * the PROD base URL.
     */
    Builder() {
    }

    @Override
    public Authentication.Builder apiKey(@Nullable String apiKey) {
      this.apiKey = apiKey;
      return this;
    }

    /**
     * environment() also calls this, so whichever of the two runs last decides the URL.
     */
    @Override
    public Authentication.Builder baseUrl(String baseUrl) {
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }

    @Override
    public Authentication.Builder proxy(@Nullable Proxy proxy) {
      this.proxy = proxy;
      return this;
    }

    @Override
    Authentication autoBuild() {
      String missing = "";
      if (this.baseUrl == null) {
        // Reachable only for a Builder created without builder(); the exception text is then
        // "Missing required properties: baseUrl".
        missing += " baseUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order; all but proxy are Strings, so a
      // swapped pair would still compile.
      return new AutoValue_Authentication(
          this.apiKey,
          this.baseUrl,
          this.proxy);
    }
  }

}
