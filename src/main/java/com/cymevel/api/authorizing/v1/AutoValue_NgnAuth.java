/*
 * Concrete NgnAuth holding eight optional string properties, a required base URL and an optional
 * proxy in final fields. The eight strings carry the same names, in the same order, as the form
 * fields of AuthorizingService.ngnAuth. The nested Builder stores values as they are set, and
 * autoBuild refuses to build without a base URL and hands everything to the private constructor.
 * equals, hashCode and toString each walk all ten properties, so they must stay in step when a
 * property changes.
 */
package com.cymevel.api.authorizing.v1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.Proxy;

/**
 * Immutable value that holds the client settings. Instances come only from the nested Builder's
 * autoBuild, which rejects a missing base URL.
 */
final class AutoValue_NgnAuth extends NgnAuth {

  private final String apiKey;

  private final String assetId;

  private final String companyId;

  private final String externalAccountId;

  private final String partnerId;

  private final String vehicleId;

  private final String driverId;

  private final String deviceId;

  /**
   * Non-null in every instance, as autoBuild guarantees, so equals and hashCode use it without a
   * null test.
   */
  private final String baseUrl;

  private final Proxy proxy;

  /**
   * Assigns the fields without checks. The Builder guarantees that baseUrl is non-null; every
   * other value may be null.
   */
  private AutoValue_NgnAuth(
      @Nullable String apiKey,
      @Nullable String assetId,
      @Nullable String companyId,
      @Nullable String externalAccountId,
      @Nullable String partnerId,
      @Nullable String vehicleId,
      @Nullable String driverId,
      @Nullable String deviceId,
      String baseUrl,
      @Nullable Proxy proxy) {
    // Plain assignment keeps whatever the builder held, including nulls for properties never set.
    this.apiKey = apiKey;
    this.assetId = assetId;
    this.companyId = companyId;
    this.externalAccountId = externalAccountId;
    this.partnerId = partnerId;
    this.vehicleId = vehicleId;
    this.driverId = driverId;
    this.deviceId = deviceId;
    this.baseUrl = baseUrl;
    this.proxy = proxy;
  }

  @Nullable
  @Override
  public String apiKey() {
    return apiKey;
  }

  @Nullable
  @Override
  public String assetId() {
    return assetId;
  }

  @Nullable
  @Override
  public String companyId() {
    return companyId;
  }

  @Nullable
  @Override
  public String externalAccountId() {
    return externalAccountId;
  }

  @Nullable
  @Override
  public String partnerId() {
    return partnerId;
  }

  @Nullable
  @Override
  public String vehicleId() {
    return vehicleId;
  }

  @Nullable
  @Override
  public String driverId() {
    return driverId;
  }

  @Nullable
  @Override
  public String deviceId() {
    return deviceId;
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
    // Prints all ten properties, with null shown as "null", so an unset property and one holding
    // that text look alike.
    return "NgnAuth{"
        + "apiKey=" + apiKey + ", "
        + "assetId=" + assetId + ", "
        + "companyId=" + companyId + ", "
        + "externalAccountId=" + externalAccountId + ", "
        + "partnerId=" + partnerId + ", "
        + "vehicleId=" + vehicleId + ", "
        + "driverId=" + driverId + ", "
        + "deviceId=" + deviceId + ", "
        + "baseUrl=" + baseUrl + ", "
        + "proxy=" + proxy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any NgnAuth can be equal to this one. Nullable
    // fields match when both sides are null.
    if (o instanceof NgnAuth) {
      NgnAuth that = (NgnAuth) o;
      // Compares field by field against any NgnAuth's accessors. A nullable property matches when
      // both sides are null or equal, so an instance with deviceId null is unequal to one whose
      // deviceId is set, even if everything else matches.
      return (this.apiKey == null ? that.apiKey() == null : this.apiKey.equals(that.apiKey()))
          && (this.assetId == null ? that.assetId() == null : this.assetId.equals(that.assetId()))
          && (this.companyId == null ? that.companyId() == null : this.companyId.equals(that.companyId()))
          && (this.externalAccountId == null ? that.externalAccountId() == null : this.externalAccountId.equals(that.externalAccountId()))
          && (this.partnerId == null ? that.partnerId() == null : this.partnerId.equals(that.partnerId()))
          && (this.vehicleId == null ? that.vehicleId() == null : this.vehicleId.equals(that.vehicleId()))
          && (this.driverId == null ? that.driverId() == null : this.driverId.equals(that.driverId()))
          && (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()))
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
    // Ten multiply-then-XOR steps in declaration order, with wrap-around int arithmetic. Because
    // each step multiplies the running value first, moving a value such as vehicleId into driverId
    // generally changes the hash.
    h$ *= 1000003;
    h$ ^= (apiKey == null) ? 0 : apiKey.hashCode();
    h$ *= 1000003;
    h$ ^= (assetId == null) ? 0 : assetId.hashCode();
    h$ *= 1000003;
    h$ ^= (companyId == null) ? 0 : companyId.hashCode();
    h$ *= 1000003;
    h$ ^= (externalAccountId == null) ? 0 : externalAccountId.hashCode();
    h$ *= 1000003;
    h$ ^= (partnerId == null) ? 0 : partnerId.hashCode();
    h$ *= 1000003;
    h$ ^= (vehicleId == null) ? 0 : vehicleId.hashCode();
    h$ *= 1000003;
    h$ ^= (driverId == null) ? 0 : driverId.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceId == null) ? 0 : deviceId.hashCode();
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
  static final class Builder extends NgnAuth.Builder {
    /**
     * Every field starts null; for baseUrl, that null is the signal autoBuild checks.
     */
    private String apiKey;
    private String assetId;
    private String companyId;
    private String externalAccountId;
    private String partnerId;
    private String vehicleId;
    private String driverId;
    private String deviceId;
    private String baseUrl;
    private Proxy proxy;

    /**
     * Package-private constructor, so only code in this package can start a builder.
     */
    Builder() {
    }

    @Override
    public NgnAuth.Builder apiKey(@Nullable String apiKey) {
      this.apiKey = apiKey;
      return this;
    }

    @Override
    public NgnAuth.Builder assetId(@Nullable String assetId) {
      this.assetId = assetId;
      return this;
    }

    @Override
    public NgnAuth.Builder companyId(@Nullable String companyId) {
      this.companyId = companyId;
      return this;
    }

    @Override
    public NgnAuth.Builder externalAccountId(@Nullable String externalAccountId) {
      this.externalAccountId = externalAccountId;
      return this;
    }

    @Override
    public NgnAuth.Builder partnerId(@Nullable String partnerId) {
      this.partnerId = partnerId;
      return this;
    }

    @Override
    public NgnAuth.Builder vehicleId(@Nullable String vehicleId) {
      this.vehicleId = vehicleId;
      return this;
    }

    @Override
    public NgnAuth.Builder driverId(@Nullable String driverId) {
      this.driverId = driverId;
      return this;
    }

    @Override
    public NgnAuth.Builder deviceId(@Nullable String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    /**
     * environment() also calls this, so whichever of the two runs last decides the URL.
     */
    @Override
    public NgnAuth.Builder baseUrl(String baseUrl) {
      // Rejecting null here reports the bad call at its source rather than later in autoBuild.
      if (baseUrl == null) {
        throw new NullPointerException("Null baseUrl");
      }
      this.baseUrl = baseUrl;
      return this;
    }

    @Override
    public NgnAuth.Builder proxy(@Nullable Proxy proxy) {
      this.proxy = proxy;
      return this;
    }

    @Override
    NgnAuth autoBuild() {
      // Builds a list of missing required properties; baseUrl is the only one, so the exception
      // message is "Missing required properties: baseUrl" whenever it was never set.
      String missing = "";
      if (this.baseUrl == null) {
        missing += " baseUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The order must match the constructor's parameters; nine arguments are Strings, so swapping
      // two compiles and quietly stores each value under the other's name.
      return new AutoValue_NgnAuth(
          this.apiKey,
          this.assetId,
          this.companyId,
          this.externalAccountId,
          this.partnerId,
          this.vehicleId,
          this.driverId,
          this.deviceId,
          this.baseUrl,
          this.proxy);
    }
  }

}
