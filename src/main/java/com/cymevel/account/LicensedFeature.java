package com.cymevel.account;

/**
 * Enumeration of features that can be license protected.
 */
public enum LicensedFeature {
  /**
   * Features that licensing can protect; only these two exist.
   */
  MAPS_SDK, NAVIGATION_SDK
}
