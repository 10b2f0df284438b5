package com.cymevel.account.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.cymevel.account.Environment;
import com.cymevel.account.LicensedFeature;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class containing key/value information that all Trimble Maps accounts contain, as well
 * as a {@link LicensedFeature} list that contain a list of features that are unlocked by the
 * account.
 */
@AutoValue
public abstract class CymeVelAccount {
  @Nullable
  public abstract String apiKey();

  @Nullable
  public abstract String assetId();

  @Nullable
  public abstract String companyId();

  @Nullable
  public abstract String externalAccountId();

  @Nullable
  public abstract String partnerId();

  @Nullable
  public abstract String vehicleId();

  @Nullable
  public abstract String driverId();

  @Nullable
  public abstract String deviceId();

  @NonNull
  public abstract Integer apiEnvironment();

  @Nullable
  public abstract String region();

  @Nullable
  public abstract String email();

  @Nullable
  public abstract String password();

  @Nullable
  public abstract String product();

  @Nullable
  public abstract String accountName();

  @NonNull
  public abstract List<LicensedFeature> licensedFeatures();

  /**
   * Defaults apiEnvironment to PROD and region to "na". Calling either setter again before build()
   * overrides the default.
   */
  public static Builder builder() {
    return new AutoValue_CymeVelAccount.Builder().apiEnvironment(Environment.PROD).region("na");
  }

  /**
   * Shortcut for builder() with the default environment and region, plus the given key.
   */
  public static Builder withApiKey(@NonNull String apiKey) {
    return builder().apiKey(apiKey);
  }

  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {
    // Collected by addLicensedFeature and handed to the generated setter in build().
    private List<LicensedFeature> licensedFeatures = new ArrayList<>();

    public abstract Builder apiEnvironment(Integer envType);
    public abstract Builder region(String region);

    /**
     * Set the API Key for this account
     * @param apiKey The API Key
     * @return This Builder
     */
    public abstract Builder apiKey(@Nullable String apiKey);
    public abstract Builder assetId(@Nullable String id);
    public abstract Builder companyId(@Nullable String id);
    public abstract Builder externalAccountId(@Nullable String id);
    public abstract Builder partnerId(@Nullable String id);
    public abstract Builder vehicleId(@Nullable String id);
    public abstract Builder driverId(@Nullable String id);
    public abstract Builder deviceId(@Nullable String id);
    public abstract Builder email(@Nullable String email);
    public abstract Builder password(@Nullable String pass);
    public abstract Builder product(@Nullable String product);
    public abstract Builder accountName(@Nullable String accountName);

    /**
     * Set a licensed feature onto the list for this account
     * @param feature A LicensedFeature
     * @return This Builder
     */
    public Builder addLicensedFeature(@NonNull LicensedFeature feature) {
      // Duplicates are kept: adding the same feature twice lists it twice.
      this.licensedFeatures.add(feature);
      return this;
    }
    abstract Builder licensedFeatures(@NonNull List<LicensedFeature> licensedFeatures);
    abstract CymeVelAccount autoBuild();

    /**
     * Build the Account that represent the Trimble Maps account used by the user; apiEnvironment
     * and licensedFeatures are required.
     * @return This built account
     */
    public CymeVelAccount build() {
      // Must run before autoBuild. Features gathered through addLicensedFeature reach the account
      // only through this call. It also meets the licensedFeatures requirement, so an account with
      // no added features gets an empty list instead of failing.
      licensedFeatures(licensedFeatures);
      return autoBuild();
    }
  }
}
