/*
 * Pairs an authentication type with a String.format pattern whose single %s receives the
 * credential. For example, JWT_TOKEN formats the credential abc as "Bearer abc".
 */
package com.cymevel.account;

import com.google.auto.value.AutoValue;

/**
 * Value object for authentication mechanism and its format.
 */
@AutoValue
public abstract class AuthenticationRequirement {
  public static AuthenticationRequirement create(AuthenticationType authType, String format) {
    return new AutoValue_AuthenticationRequirement(authType, format);
  }

  abstract AuthenticationType authType();

  abstract String format();

  public static AuthenticationRequirement API_KEY = create(AuthenticationType.API_KEY, "%s");
  public static AuthenticationRequirement AUTH_TOKEN = create(AuthenticationType.AUTH_TOKEN, "token=%s");
  public static AuthenticationRequirement JWT_TOKEN = create(AuthenticationType.JWT_TOKEN, "Bearer %s");
  /**
   * Shares JWT_TOKEN's type but uses a different format, so the two constants are not equal.
   */
  public static AuthenticationRequirement JSON_WEB_TOKEN = create(AuthenticationType.JWT_TOKEN, "jsonWebToken=%s");
}
