/*
 * Gson model of the reply to a JWT request for an auth token; Gson fills the private token field,
 * which stays null when the reply has none.
 */
package com.cymevel.api.authorizing.v1.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the request for an auth token's JWT.
 */
public class AuthTokenJWTResponse {
  @SerializedName("token")
  private String token;

  @Nullable
  public String token() {
    return token;
  }
}
