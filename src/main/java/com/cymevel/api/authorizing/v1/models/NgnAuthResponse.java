/*
 * Gson model of the asset login reply. Gson fills success, authToken and serviceIdentity from the
 * JSON names shown; the two tokens stay null when absent, so callers should check them as well as
 * success().
 */
package com.cymevel.api.authorizing.v1.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the asset login request, holding the auth token and the JWT (serviceIdentity).
 */
public class NgnAuthResponse {
  /**
   * False when the reply leaves it out.
   */
  @SerializedName("success")
  private boolean success;

  @SerializedName("authToken")
  private String authToken;

  @SerializedName("serviceIdentity")
  private String serviceIdentity;

  public boolean success() {
    return success;
  }

  @Nullable
  public String authToken() {
    return authToken;
  }

  @Nullable
  public String serviceIdentity() {
    return serviceIdentity;
  }
}
