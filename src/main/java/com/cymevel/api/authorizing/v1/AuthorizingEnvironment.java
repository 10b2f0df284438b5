/*
 * Package-private table from environment code to authorizing base URL, read by the client
 * builders' environment methods through urlOf.
 */
package com.cymevel.api.authorizing.v1;

import com.cymevel.account.Environment;

/**
 * Configured environments of the authorizing API
 */
enum AuthorizingEnvironment {
  /**
   * QA environment URL
   */
  QA("https://auth.qa.example/"),

  /**
   * PREPROD environment URL
   */
  PREPROD("https://auth-preprod.example/"),

  /**
   * PROD environment URL
   */
  PROD("https://auth.example/");

  /**
   * Base URL for each environment. Each one ends in a slash so that relative endpoint paths such
   * as api/authenticate resolve beneath it.
   */
  private final String environment;

  /**
   * Initializes an enum value with a base URL
   *
   * @param env authorizing API base URL
   */
  AuthorizingEnvironment(String env) {
    environment = env;
  }

  /**
   * Returns the authorizing API base URL.
   *
   * @return authorizing API base URL
   */
  public String getUrl() {
    return environment;
  }

  /**
   * Returns the base URL of an environment code: 1 is QA, 2 is PREPROD, 3 is PROD.
   *
   * @param env environment code
   * @return the base URL, or null for any other code
   */
  static String urlOf(int env) {
    // The case labels compile because the Environment constants are compile-time int constants;
    // DEV (0) falls to default, so urlOf(0) is null while urlOf(3) returns PROD's URL.
    switch (env) {
      case Environment.QA:
        return QA.getUrl();
      case Environment.PREPROD:
        return PREPROD.getUrl();
      case Environment.PROD:
        return PROD.getUrl();
      default:
        return null;
    }
  }
}
