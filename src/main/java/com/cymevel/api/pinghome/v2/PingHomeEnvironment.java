package com.cymevel.api.pinghome.v2;

/**
 * Configured environments of the PingHome API
 */
enum PingHomeEnvironment {
  /**
   * QA environment URL
   */
  QA("https://qa.service.example/"),

  /**
   * PREPROD environment URL
   */
  PREPROD("https://preprod.service.example/"),

  /**
   * PROD environment URL
   */
  PROD("https://service.example/");

  /**
   * Base URL for each environment. Each one ends in a slash so that relative endpoint paths such
   * as api/v2/pinghome resolve beneath it.
   */
  private final String environment;

  /**
   * Initializes an enum value with a base URL
   *
   * @param env PingHome API base URL
   */
  PingHomeEnvironment(String env) {
    environment = env;
  }

  /**
   * Returns the PingHome API base URL.
   *
   * @return PingHome API base URL
   */
  public String getUrl() {
    return environment;
  }
}
