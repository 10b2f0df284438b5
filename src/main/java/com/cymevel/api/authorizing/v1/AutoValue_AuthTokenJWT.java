/*
 * Concrete AuthTokenJWT whose three properties live in final fields. The nested Builder collects
 * them in mutable fields, and autoBuild checks the base URL and copies them into a new instance.
 * equals and hashCode compare and mix all three, so equal settings give equal hashes.
 */
package com.cymevel.api.authorizing.v1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.Proxy;

/**
 * Immutable value that holds the client settings. Instances come only from the nested Builder's
 * autoBuild, which rejects a missing base URL.
 */
final class AutoValue_AuthTokenJWT extends AuthTokenJWT {

  private final String authenticationToken;

  private final String baseUrl;

  private final Proxy proxy;

  /**
   * Assigns the fields without checks. The Builder guarantees that baseUrl is non-null; every
   * other value may be null.
   */
  private AutoValue_AuthTokenJWT(
      @Nullable String authenticationToken,
      String baseUrl,
      @Nullable Proxy proxy) {
    this.authenticationToken = authenticationToken;
    this.baseUrl = baseUrl;
    this.proxy = proxy;
  }

  @Nullable
  @Override
  public String authenticationToken() {
    return authenticationToken;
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
    return "AuthTokenJWT{"
        + "authenticationToken=" + authenticationToken + ", "
        + "baseUrl=" + baseUrl + ", "
        + "proxy=" + proxy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any AuthTokenJWT can be equal to this one. Nullable
    // fields match when both sides are null.
    if (o instanceof AuthTokenJWT) {
      AuthTokenJWT that = (AuthTokenJWT) o;
      // baseUrl is compared without a null check because every instance is built with a non-null
      // base URL.
      return (this.authenticationToken == null ? that.authenticationToken() == null : this.authenticationToken.equals(that.authenticationToken()))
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
    // Int multiplication wraps: with a null token the value is 1000003 after the first XOR, and
    // 1000003 * 1000003 wraps from 1000006000009 to -721379959 before baseUrl's hash is XORed in.
    h$ *= 1000003;
    h$ ^= (authenticationToken == null) ? 0 : authenticationToken.hashCode();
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
  static final class Builder extends AuthTokenJWT.Builder {
    /**
     * All three start null; a null baseUrl here is how autoBuild detects that the required
     * property was never set.
     */
    private String authenticationToken;
    private String baseUrl;
    private Proxy proxy;

    /**
     * Package-private, so outside the package a builder comes only from AuthTokenJWT.builder(),
     * which has already set the PROD base URL.
     */
    Builder() {
    }

    @Override
    public AuthTokenJWT.Builder authenticationToken(@Nullable String authenticationToken) {
      this.authenticationToken = authenticationToken;
      return this;
    }

    /**
     * environment() also calls this, so whichever of the two runs last decides the URL.
     */
    @Override
    public AuthTokenJWT.Builder baseUrl(String baseUrl) {
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }

    @Override
    public AuthTokenJWT.Builder proxy(@Nullable Proxy proxy) {
      this.proxy = proxy;
      return this;
    }

    @Override
    AuthTokenJWT autoBuild() {
      String missing = "";
      // Through AuthTokenJWT.builder() the URL is already set, so this branch is reached only by a
      // Builder made directly inside the package; the message then reads "Missing required
      // properties: baseUrl".
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AuthTokenJWT(
          this.authenticationToken,
          this.baseUrl,
          this.proxy);
    }
  }

}
