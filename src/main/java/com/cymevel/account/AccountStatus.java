package com.cymevel.account;

/**
 * An enum representing the status of CymeVelAccount.
 */
public enum AccountStatus {
  /**
   * The only states an account can report.
   */
  LOADED, LOADING, NEEDS_LOAD, FAILED
}
