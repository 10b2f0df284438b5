/*
 * Concrete License that stores seven optional string properties, a required base URL and an
 * optional proxy in final fields. The seven strings share their names and order with the form
 * fields of AuthorizingService.license. The nested Builder gathers values in mutable fields, and
 * autoBuild rejects a missing base URL and copies the rest into the private constructor. equals,
 * hashCode and toString all cover the same nine properties, so a property added to one of them
 * must be added to all.
 */
package com.cymevel.api.authorizing.v1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.Proxy;

/**
 * Immutable value that holds the client settings. Instances come only from the nested Builder's
 * autoBuild, which rejects a missing base URL.
 */
final class AutoValue_License extends License {

  private final String externalId;

  private final String email;

  private final String alias;

  private final String product;

  private final String partnerId;

  private final String externalAccountId;

  private final String thumbprint;

  /**
   * The only property guaranteed non-null, which lets equals and hashCode call its methods
   * directly.
   */
  private final String baseUrl;

  private final Proxy proxy;

  /**
   * Assigns the fields without checks. The Builder guarantees that baseUrl is non-null; every
   * other value may be null.
   */
  private AutoValue_License(
      @Nullable String externalId,
      @Nullable String email,
      @Nullable String alias,
      @Nullable String product,
      @Nullable String partnerId,
      @Nullable String externalAccountId,
      @Nullable String thumbprint,
      String baseUrl,
      @Nullable Proxy proxy) {
    // Private, so every instance passes through autoBuild and its base URL check.
    this.externalId = externalId;
    this.email = email;
    this.alias = alias;
    this.product = product;
    this.partnerId = partnerId;
    this.externalAccountId = externalAccountId;
    this.thumbprint = thumbprint;
    this.baseUrl = baseUrl;
    this.proxy = proxy;
  }

  @Nullable
  @Override
  public String externalId() {
    return externalId;
  }

  @Nullable
  @Override
  public String email() {
    return email;
  }

  @Nullable
  @Override
  public String alias() {
    return alias;
  }

  @Nullable
  @Override
  public String product() {
    return product;
  }

  @Nullable
  @Override
  public String partnerId() {
    return partnerId;
  }

  @Nullable
  @Override
  public String externalAccountId() {
    return externalAccountId;
  }

  @Nullable
  @Override
  public String thumbprint() {
    return thumbprint;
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
    // String concatenation renders a null property as "null", so an unset field and one holding
    // the text "null" print the same.
    return "License{"
        + "externalId=" + externalId + ", "
        + "email=" + email + ", "
        + "alias=" + alias + ", "
        + "product=" + product + ", "
        + "partnerId=" + partnerId + ", "
        + "externalAccountId=" + externalAccountId + ", "
        + "thumbprint=" + thumbprint + ", "
        + "baseUrl=" + baseUrl + ", "
        + "proxy=" + proxy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any License can be equal to this one. Nullable
    // fields match when both sides are null.
    if (o instanceof License) {
      License that = (License) o;
      // Any License counts, not only this class, as long as its accessors return equal values.
      // Each nullable property matches when both sides are null or both are equal, so two
      // instances differing only in alias, null against "a", are unequal.
      return (this.externalId == null ? that.externalId() == null : this.externalId.equals(that.externalId()))
          && (this.email == null ? that.email() == null : this.email.equals(that.email()))
          && (this.alias == null ? that.alias() == null : this.alias.equals(that.alias()))
          && (this.product == null ? that.product() == null : this.product.equals(that.product()))
          && (this.partnerId == null ? that.partnerId() == null : this.partnerId.equals(that.partnerId()))
          && (this.externalAccountId == null ? that.externalAccountId() == null : this.externalAccountId.equals(that.externalAccountId()))
          && (this.thumbprint == null ? that.thumbprint() == null : this.thumbprint.equals(that.thumbprint()))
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
    // Nine multiply-then-XOR steps, one per property in declaration order. Because the running
    // value is multiplied before each XOR, the same strings in swapped fields, such as email and
    // alias, generally hash differently, and intermediate products wrap around in int arithmetic.
    h$ *= 1000003;
    h$ ^= (externalId == null) ? 0 : externalId.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= (alias == null) ? 0 : alias.hashCode();
    h$ *= 1000003;
    h$ ^= (product == null) ? 0 : product.hashCode();
    h$ *= 1000003;
    h$ ^= (partnerId == null) ? 0 : partnerId.hashCode();
    h$ *= 1000003;
    h$ ^= (externalAccountId == null) ? 0 : externalAccountId.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbprint == null) ? 0 : thumbprint.hashCode();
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
  static final class Builder extends License.Builder {
    /**
     * All nine start null, and a null baseUrl at build time is what marks the required property as
     * never set.
     */
    private String externalId;
    private String email;
    private String alias;
    private String product;
    private String partnerId;
    private String externalAccountId;
    private String thumbprint;
    private String baseUrl;
    private Proxy proxy;

    /**
     * Package-private, so builders are created only from code inside this package.
     */
    Builder() {
    }

    @Override
    public License.Builder externalId(@Nullable String externalId) {
      this.externalId = externalId;
      return this;
    }

    @Override
    public License.Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }

    @Override
    public License.Builder alias(@Nullable String alias) {
      this.alias = alias;
      return this;
    }

    @Override
    public License.Builder product(@Nullable String product) {
      this.product = product;
      return this;
    }

    @Override
    public License.Builder partnerId(@Nullable String partnerId) {
      this.partnerId = partnerId;
      return this;
    }

    @Override
    public License.Builder externalAccountId(@Nullable String externalAccountId) {
      this.externalAccountId = externalAccountId;
      return this;
    }

    @Override
    public License.Builder thumbprint(@Nullable String thumbprint) {
      this.thumbprint = thumbprint;
      return this;
    }

    /**
     * environment() also calls this, so whichever of the two runs last decides the URL.
     */
    @Override
    public License.Builder baseUrl(String baseUrl) {
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }

    @Override
    public License.Builder proxy(@Nullable Proxy proxy) {
      this.proxy = proxy;
      return this;
    }

    @Override
    License autoBuild() {
      // Collects the names of unset required properties; baseUrl is the only one, so the message
      // is either absent or "Missing required properties: baseUrl".
      String missing = "";
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must follow the constructor's parameter order exactly; eight of them are
      // Strings, so swapping two would compile and silently store values under the wrong names.
      return new AutoValue_License(
          this.externalId,
          this.email,
          this.alias,
          this.product,
          this.partnerId,
          this.externalAccountId,
          this.thumbprint,
          this.baseUrl,
          this.proxy);
    }
  }

}
