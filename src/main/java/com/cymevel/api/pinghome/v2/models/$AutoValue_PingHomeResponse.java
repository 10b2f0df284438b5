/*
 * Defines a value type with no fields, so toString gives PingHomeResponse{}, equals is true for
 * any PingHomeResponse, hashCode is always 1, and Builder.build creates a fresh
 * AutoValue_PingHomeResponse.
 */
package com.cymevel.api.pinghome.v2.models;

abstract class $AutoValue_PingHomeResponse extends PingHomeResponse {

  $AutoValue_PingHomeResponse() {
  }

  @Override
  public String toString() {
    return "PingHomeResponse{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PingHomeResponse) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

  static class Builder extends PingHomeResponse.Builder {

    @Override
    public PingHomeResponse build() {
      return new AutoValue_PingHomeResponse(
          );
    }
  }

}
