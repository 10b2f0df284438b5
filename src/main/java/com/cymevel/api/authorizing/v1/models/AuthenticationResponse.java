/*
 * Gson model of the API-key authentication reply; token is filled from the JSON "token" field and
 * stays null when the reply has none.
 */
package com.cymevel.api.authorizing.v1.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the API-key authentication request, holding the JWT.
 */
public class AuthenticationResponse {
  @SerializedName("token")
  private String token;

  @Nullable
  public String token() {
    return token;
  }
}
