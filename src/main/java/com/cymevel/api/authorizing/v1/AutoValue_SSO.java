/*
 * Holds the settings of one single sign-on client in final fields and supplies the accessors that
 * SSO declares. Instances come from the nested Builder: SSO.builder() creates one and sets it to
 * the production environment, the setters store values in mutable fields, and autoBuild copies
 * them into a new value once a base URL is present. equals and hashCode are built from the same
 * six properties, so two clients with the same settings compare equal and hash alike, for example
 * as map keys.
 */
package com.cymevel.api.authorizing.v1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.Proxy;

/**
 * Immutable value that holds the client settings. Instances come only from the nested Builder's
 * autoBuild, which rejects a missing base URL.
 */
final class AutoValue_SSO extends SSO {

  private final String email;

  private final String password;

  private final String product;

  private final String account;

  private final String baseUrl;

  /**
   * Kept exactly as the builder held it, which is null when proxy() was never called or was called
   * with null.
   */
  private final Proxy proxy;

  /**
   * Assigns the fields without checks. The Builder guarantees that baseUrl is non-null; every
   * other value may be null.
   */
  private AutoValue_SSO(
      @Nullable String email,
      @Nullable String password,
      @Nullable String product,
      @Nullable String account,
      String baseUrl,
      @Nullable Proxy proxy) {
    this.email = email;
    this.password = password;
    this.product = product;
    this.account = account;
    this.baseUrl = baseUrl;
    this.proxy = proxy;
  }

  @Nullable
  @Override
  public String email() {
    return email;
  }

  @Nullable
  @Override
  public String password() {
    return password;
  }

  @Nullable
  @Override
  public String product() {
    return product;
  }

  @Nullable
  @Override
  public String account() {
    return account;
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
    return "SSO{"
        + "email=" + email + ", "
        + "password=" + password + ", "
        + "product=" + product + ", "
        + "account=" + account + ", "
        + "baseUrl=" + baseUrl + ", "
        + "proxy=" + proxy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The same instance always matches, so the field-by-field comparison is skipped for it.
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any SSO can be equal to this one. Nullable
    // fields match when both sides are null.
    if (o instanceof SSO) {
      SSO that = (SSO) o;
      // baseUrl needs no null test on this side because autoBuild never constructs without it; if
      // another SSO subclass returns null from baseUrl(), String.equals gives false instead of
      // throwing.
      return (this.email == null ? that.email() == null : this.email.equals(that.email()))
          && (this.password == null ? that.password() == null : this.password.equals(that.password()))
          && (this.product == null ? that.product() == null : this.product.equals(that.product()))
          && (this.account == null ? that.account() == null : this.account.equals(that.account()))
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
    // The int multiplications overflow and wrap without throwing, which only mixes the bits;
    // because each field is multiplied a different number of times, swapping two values, such as
    // email "a" and product "b", changes the result.
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= (password == null) ? 0 : password.hashCode();
    h$ *= 1000003;
    h$ ^= (product == null) ? 0 : product.hashCode();
    h$ *= 1000003;
    h$ ^= (account == null) ? 0 : account.hashCode();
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
  static final class Builder extends SSO.Builder {
    /**
     * Every field starts null; SSO.builder() calls environment() at once, and that fills baseUrl
     * only when urlOf returns a URL for the code.
     */
    private String email;
    private String password;
    private String product;
    private String account;
    private String baseUrl;
    private Proxy proxy;

    Builder() {
    }

    @Override
    public SSO.Builder email(@Nullable String email) {
      // Each setter returns this, so calls chain and the last call for a property wins.
      this.email = email;
      return this;
    }

    @Override
    public SSO.Builder password(@Nullable String password) {
      this.password = password;
      return this;
    }

    @Override
    public SSO.Builder product(@Nullable String product) {
      this.product = product;
      return this;
    }

    @Override
    public SSO.Builder account(@Nullable String account) {
      this.account = account;
      return this;
    }

    /**
     * environment() also calls this, so whichever of the two runs last decides the URL.
     */
    @Override
    public SSO.Builder baseUrl(String baseUrl) {
      // A null is refused at the call that passes it, so the check in autoBuild can only trip when
      // baseUrl was never set at all.
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }

    @Override
    public SSO.Builder proxy(@Nullable Proxy proxy) {
      this.proxy = proxy;
      return this;
    }

    /**
     * Collects the names of unset required properties into one message; with no base URL it throws
     * "Missing required properties: baseUrl". The field values are handed to a new object, so
     * setter calls made on this builder later do not change an SSO already built, and the same
     * builder can build again.
     */
    @Override
    SSO autoBuild() {
      String missing = "";
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SSO(
          this.email,
          this.password,
          this.product,
          this.account,
          this.baseUrl,
          this.proxy);
    }
  }

}
