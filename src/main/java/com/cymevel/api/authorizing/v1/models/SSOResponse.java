/*
 * Gson model of the single sign-on reply; authToken holds the JSON "authToken" value and stays
 * null when the reply has none.
 */
package com.cymevel.api.authorizing.v1.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the single sign-on request, holding the auth token.
 */
public class SSOResponse {
  @SerializedName("authToken")
  private String authToken;

  @Nullable
  public String authToken() {
    return authToken;
  }
}
