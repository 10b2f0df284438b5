/*
 * Gson model of the error body sent with a refused authorizing request. Gson creates it through
 * the empty constructor and then fills status and errorMessage from the JSON fields of those
 * names, leaving any field the body lacks null.
 */
package com.cymevel.api.authorizing.v1.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of a refused authorizing request; both values are null when none could be read.
 */
public class AuthenticationResponseErrorBody {
  @SerializedName("status")
  private String status;

  @SerializedName("errorMessage")
  private String errorMessage;

  /**
   * Creates an empty error body, with both values null.
   */
  public AuthenticationResponseErrorBody() {
  }

  @Nullable
  public String status() {
    return status;
  }

  @Nullable
  public String errorMessage() {
    return errorMessage;
  }
}
