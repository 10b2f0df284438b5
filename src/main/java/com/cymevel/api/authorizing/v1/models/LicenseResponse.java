/*
 * Gson model of the license report reply, with the access token, whether the asset has active
 * licenses, and the company's feature flags; both booleans default to false when absent.
 */
package com.cymevel.api.authorizing.v1.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the license report, holding the fleet access token and the licensing state.
 */
public class LicenseResponse {
  @SerializedName("accessToken")
  private String accessToken;

  /**
   * False when the reply leaves it out.
   */
  @SerializedName("hasActiveLicenses")
  private boolean hasActiveLicenses;

  /**
   * Null when the reply has no companyFeatures object; callers read it through companyFeatures(),
   * which supplies an all-off default instead.
   */
  @SerializedName("companyFeatures")
  private CompanyFeatures companyFeatures;

  @Nullable
  public String accessToken() {
    return accessToken;
  }

  public boolean hasActiveLicenses() {
    return hasActiveLicenses;
  }

  /**
   * Never null: a reply without companyFeatures gives one with every feature off.
   */
  @NonNull
  public CompanyFeatures companyFeatures() {
    return companyFeatures != null ? companyFeatures : new CompanyFeatures();
  }

  /**
   * Features enabled for the asset's company.
   */
  public static class CompanyFeatures {
    @SerializedName("enableCompliance")
    private boolean enableCompliance;

    public boolean enableCompliance() {
      return enableCompliance;
    }
  }
}
