/*
 * Holds one account's identifiers, credentials, environment, region and licensed features as an
 * immutable value, and provides a nested Builder that fills it step by step. Builder setters store
 * values and return the builder for chaining. autoBuild checks the two required fields and hands
 * all fifteen values to the private constructor. toBuilder copies an account back into a fresh
 * builder. equals and hashCode cover the same fifteen fields, so accounts holding equal values
 * compare equal and hash alike.
 */
package com.cymevel.account.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymevel.account.LicensedFeature;

import java.util.List;

/**
 * The constructor is private, so instances come only from Builder.autoBuild, which has already
 * rejected a null apiEnvironment or licensedFeatures.
 */
final class AutoValue_CymeVelAccount extends CymeVelAccount {

  private final String apiKey;
  private final String assetID;
  private final String companyId;
  private final String externalAccountID;
  private final String partnerID;
  private final String vehicleID;
  private final String driverID;
  private final String deviceID;
  /**
   * Never null once built, so equals and hashCode dereference it without a guard.
   */
  private final Integer apiEnvironment;
  private final String region;
  private final String email;
  private final String password;
  private final String product;
  private final String accountName;
  /**
   * Holds the same list object that build() passed in; no copy is made along that path.
   */
  private final List<LicensedFeature> licensedFeatures;

  /**
   * Performs no checks of its own and relies on autoBuild having verified the two required fields.
   */
  private AutoValue_CymeVelAccount(
      @Nullable String apiKey,
      @Nullable String assetID,
      @Nullable String companyId,
      @Nullable String externalAccountID,
      @Nullable String partnerID,
      @Nullable String vehicleID,
      @Nullable String driverID,
      @Nullable String deviceID,
      Integer apiEnvironment,
      @Nullable String region,
      @Nullable String email,
      @Nullable String password,
      @Nullable String product,
      @Nullable String accountName,
      List<LicensedFeature> licensedFeatures) {
    this.apiKey = apiKey;
    this.assetID = assetID;
    this.companyId = companyId;
    this.externalAccountID = externalAccountID;
    this.partnerID = partnerID;
    this.vehicleID = vehicleID;
    this.driverID = driverID;
    this.deviceID = deviceID;
    this.apiEnvironment = apiEnvironment;
    this.region = region;
    this.email = email;
    this.password = password;
    this.product = product;
    this.accountName = accountName;
    this.licensedFeatures = licensedFeatures;
  }

  @Override
  @Nullable
  public String apiKey() {
    return apiKey;
  }

  @Override
  @Nullable
  public String assetId() {
    return assetID;
  }

  @Override
  @Nullable
  public String companyId() {
    return companyId;
  }

  @Override
  @Nullable
  public String externalAccountId() {
    return externalAccountID;
  }

  @Override
  @Nullable
  public String partnerId() {
    return partnerID;
  }

  @Override
  @Nullable
  public String vehicleId() {
    return vehicleID;
  }

  @Override
  @Nullable
  public String driverId() {
    return driverID;
  }

  @Override
  @Nullable
  public String deviceId() {
    return deviceID;
  }

  @Override
  @NonNull
  public Integer apiEnvironment() {
    return apiEnvironment;
  }

  @Override
  @Nullable
  public String region() {
    return region;
  }

  @Override
  @Nullable
  public String email() {
    return email;
  }

  @Override
  @Nullable
  public String password() {
    return password;
  }

  @Override
  @Nullable
  public String product() {
    return product;
  }

  @Override
  @Nullable
  public String accountName() {
    return accountName;
  }

  @Override
  @NonNull
  public List<LicensedFeature> licensedFeatures() {
    return licensedFeatures;
  }

  @Override
  public String toString() {
    // String concatenation prints any null field as "null", and the fields appear in declaration
    // order.
    return "CymeVelAccount{"
        + "apiKey=" + apiKey + ", "
        + "assetId=" + assetID + ", "
        + "companyId=" + companyId + ", "
        + "externalAccountId=" + externalAccountID + ", "
        + "partnerId=" + partnerID + ", "
        + "vehicleId=" + vehicleID + ", "
        + "driverId=" + driverID + ", "
        + "deviceId=" + deviceID + ", "
        + "apiEnvironment=" + apiEnvironment + ", "
        + "region=" + region + ", "
        + "email=" + email + ", "
        + "password=" + password + ", "
        + "product=" + product + ", "
        + "accountName=" + accountName + ", "
        + "licensedFeatures=" + licensedFeatures
        + "}";
  }

  /**
   * Accepts any CymeVelAccount and reads the other side through its accessors, so accounts are
   * compared by value rather than by class.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CymeVelAccount) {
      CymeVelAccount that = (CymeVelAccount) o;
      // Each nullable field counts as equal when both sides are null or equals() holds. Only
      // apiEnvironment and licensedFeatures are compared directly, because both are non-null. For
      // the list, order matters: the same features in a different order are not equal. The &&
      // chain stops at the first mismatch.
      return (apiKey == null ? that.apiKey() == null : apiKey.equals(that.apiKey()))
          && (assetID == null ? that.assetId() == null : assetID.equals(that.assetId()))
          && (companyId == null ? that.companyId() == null : companyId.equals(that.companyId()))
          && (externalAccountID == null ? that.externalAccountId() == null
              : externalAccountID.equals(that.externalAccountId()))
          && (partnerID == null ? that.partnerId() == null : partnerID.equals(that.partnerId()))
          && (vehicleID == null ? that.vehicleId() == null : vehicleID.equals(that.vehicleId()))
          && (driverID == null ? that.driverId() == null : driverID.equals(that.driverId()))
          && (deviceID == null ? that.deviceId() == null : deviceID.equals(that.deviceId()))
          && apiEnvironment.equals(that.apiEnvironment())
          && (region == null ? that.region() == null : region.equals(that.region()))
          && (email == null ? that.email() == null : email.equals(that.email()))
          && (password == null ? that.password() == null : password.equals(that.password()))
          && (product == null ? that.product() == null : product.equals(that.product()))
          && (accountName == null ? that.accountName() == null : accountName.equals(that.accountName()))
          && licensedFeatures.equals(that.licensedFeatures());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for every field multiplies by 1000003 and then XORs in that field's hash,
    // with null counting as 0. With a null apiKey the value is 1000003 after the first two steps;
    // the next multiplication already overflows int and wraps. The field order changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= apiKey == null ? 0 : apiKey.hashCode();
    h$ *= 1000003;
    h$ ^= assetID == null ? 0 : assetID.hashCode();
    h$ *= 1000003;
    h$ ^= companyId == null ? 0 : companyId.hashCode();
    h$ *= 1000003;
    h$ ^= externalAccountID == null ? 0 : externalAccountID.hashCode();
    h$ *= 1000003;
    h$ ^= partnerID == null ? 0 : partnerID.hashCode();
    h$ *= 1000003;
    h$ ^= vehicleID == null ? 0 : vehicleID.hashCode();
    h$ *= 1000003;
    h$ ^= driverID == null ? 0 : driverID.hashCode();
    h$ *= 1000003;
    h$ ^= deviceID == null ? 0 : deviceID.hashCode();
    h$ *= 1000003;
    // No null guard is needed because the builder guarantees this field is set.
    h$ ^= apiEnvironment.hashCode();
    h$ *= 1000003;
    h$ ^= region == null ? 0 : region.hashCode();
    h$ *= 1000003;
    h$ ^= email == null ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= password == null ? 0 : password.hashCode();
    h$ *= 1000003;
    h$ ^= product == null ? 0 : product.hashCode();
    h$ *= 1000003;
    h$ ^= accountName == null ? 0 : accountName.hashCode();
    h$ *= 1000003;
    // No null guard is needed because the builder guarantees this list is set.
    h$ ^= licensedFeatures.hashCode();
    return h$;
  }

  @Override
  public CymeVelAccount.Builder toBuilder() {
    // The new builder holds its own copies of the field references and a fresh feature list, so
    // changing and rebuilding it leaves this account as it was.
    return new AutoValue_CymeVelAccount.Builder(this);
  }

  /**
   * All fields start null. Each setter overwrites the previous value, so the last call before
   * build() wins.
   */
  static final class Builder extends CymeVelAccount.Builder {

    private String apiKey;
    private String assetID;
    private String companyId;
    private String externalAccountID;
    private String partnerID;
    private String vehicleID;
    private String driverID;
    private String deviceID;
    private Integer apiEnvironment;
    private String region;
    private String email;
    private String password;
    private String product;
    private String accountName;
    /**
     * This is separate from the private list of the same name in CymeVelAccount.Builder.
     * addLicensedFeature fills that list, and this field stays null until build() passes it in.
     * Calling autoBuild without build() therefore fails with licensedFeatures missing.
     */
    private List<LicensedFeature> licensedFeatures;

    /**
     * Empty builder with no defaults. CymeVelAccount.builder() is what supplies apiEnvironment
     * and region.
     */
    Builder() {
    }

    /**
     * Backs toBuilder. The required fields arrive already set from the source account; the
     * features go to the list that build() hands on.
     */
    private Builder(CymeVelAccount source) {
      this.apiKey = source.apiKey();
      this.assetID = source.assetId();
      this.companyId = source.companyId();
      this.externalAccountID = source.externalAccountId();
      this.partnerID = source.partnerId();
      this.vehicleID = source.vehicleId();
      this.driverID = source.driverId();
      this.deviceID = source.deviceId();
      // Assigned directly rather than through the setter, so it relies on the source account's
      // non-null value.
      this.apiEnvironment = source.apiEnvironment();
      this.region = source.region();
      this.email = source.email();
      this.password = source.password();
      this.product = source.product();
      this.accountName = source.accountName();
      // Features are appended in source order, duplicates included.
      for (LicensedFeature feature : source.licensedFeatures()) addLicensedFeature(feature);
    }

    @Override
    public CymeVelAccount.Builder apiKey(@Nullable String apiKey) {
      this.apiKey = apiKey;
      return this;
    }

    @Override
    public CymeVelAccount.Builder assetId(@Nullable String assetId) {
      this.assetID = assetId;
      return this;
    }

    @Override
    public CymeVelAccount.Builder companyId(@Nullable String companyId) {
      this.companyId = companyId;
      return this;
    }

    @Override
    public CymeVelAccount.Builder externalAccountId(@Nullable String externalAccountId) {
      this.externalAccountID = externalAccountId;
      return this;
    }

    @Override
    public CymeVelAccount.Builder partnerId(@Nullable String partnerId) {
      this.partnerID = partnerId;
      return this;
    }

    @Override
    public CymeVelAccount.Builder vehicleId(@Nullable String vehicleId) {
      this.vehicleID = vehicleId;
      return this;
    }

    @Override
    public CymeVelAccount.Builder driverId(@Nullable String driverId) {
      this.driverID = driverId;
      return this;
    }

    @Override
    public CymeVelAccount.Builder deviceId(@Nullable String deviceId) {
      this.deviceID = deviceId;
      return this;
    }

    @Override
    public CymeVelAccount.Builder apiEnvironment(Integer apiEnvironment) {
      // Rejects null at the call itself. The missing-apiEnvironment error in autoBuild can
      // therefore arise only when a builder made with Builder() never had this setter called.
      if (apiEnvironment == null) {
        throw new NullPointerException("Null apiEnvironment");
      }
      this.apiEnvironment = apiEnvironment;
      return this;
    }

    @Override
    public CymeVelAccount.Builder region(String region) {
      // Has no null check, and region is not required. Calling region(null) after builder()
      // replaces the default and yields a null region.
      this.region = region;
      return this;
    }

    @Override
    public CymeVelAccount.Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }

    @Override
    public CymeVelAccount.Builder password(@Nullable String password) {
      this.password = password;
      return this;
    }

    @Override
    public CymeVelAccount.Builder product(@Nullable String product) {
      this.product = product;
      return this;
    }

    @Override
    public CymeVelAccount.Builder accountName(@Nullable String accountName) {
      this.accountName = accountName;
      return this;
    }

    @Override
    CymeVelAccount.Builder licensedFeatures(List<LicensedFeature> licensedFeatures) {
      // build() always passes the list created when the builder is constructed, which is non-null.
      // This check matters only for other callers in the package.
      if (licensedFeatures == null) {
        throw new NullPointerException("Null licensedFeatures");
      }
      this.licensedFeatures = licensedFeatures;
      return this;
    }

    @Override
    CymeVelAccount autoBuild() {
      // Collects the missing names, each with a leading space. With both fields null the message
      // reads "Missing required properties: apiEnvironment licensedFeatures".
      String missing = "";
      if (this.apiEnvironment == null) {
        missing += " apiEnvironment";
      }
      if (this.licensedFeatures == null) {
        missing += " licensedFeatures";
      }
      // An empty string means both required fields were set.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes references as they are, including the feature list.
      return new AutoValue_CymeVelAccount(
          this.apiKey,
          this.assetID,
          this.companyId,
          this.externalAccountID,
          this.partnerID,
          this.vehicleID,
          this.driverID,
          this.deviceID,
          this.apiEnvironment,
          this.region,
          this.email,
          this.password,
          this.product,
          this.accountName,
          this.licensedFeatures);
    }
  }

}
