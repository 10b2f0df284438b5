/*
 * Stores a non-null authentication type and a non-null format, and gives AuthenticationRequirement
 * value equality, hashing and a readable toString.
 */
package com.cymevel.account;

final class AutoValue_AuthenticationRequirement extends AuthenticationRequirement {

  private final AuthenticationType authType;
  private final String format;

  AutoValue_AuthenticationRequirement(
      AuthenticationType authType,
      String format) {
    // Null arguments fail at once with NullPointerException, which lets equals and hashCode
    // dereference both fields without null checks.
    if (authType == null) {
      throw new NullPointerException("Null authType");
    }
    this.authType = authType;
    if (format == null) {
      throw new NullPointerException("Null format");
    }
    this.format = format;
  }

  @Override
  AuthenticationType authType() {
    return authType;
  }

  @Override
  String format() {
    return format;
  }

  @Override
  public String toString() {
    return "AuthenticationRequirement{"
        + "authType=" + authType + ", "
        + "format=" + format
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AuthenticationRequirement) {
      AuthenticationRequirement that = (AuthenticationRequirement) o;
      // Two requirements are equal only when both type and format match, so JWT_TOKEN and
      // JSON_WEB_TOKEN differ.
      return (this.authType.equals(that.authType()))
           && (this.format.equals(that.format()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= authType.hashCode();
    h$ *= 1000003;
    // Format is mixed in after authType, so the order of the two fields affects the hash.
    h$ ^= format.hashCode();
    return h$;
  }

}
