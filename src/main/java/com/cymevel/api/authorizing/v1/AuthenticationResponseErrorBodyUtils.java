/*
 * Turns the error body of a failed authorizing response into an AuthenticationResponseErrorBody,
 * never returning null and never throwing for an unreadable body.
 */
package com.cymevel.api.authorizing.v1;

import androidx.annotation.NonNull;

import com.cymevel.api.authorizing.v1.models.AuthenticationResponseErrorBody;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Reads the error body of an authorizing API response.
 */
public final class AuthenticationResponseErrorBodyUtils {

  private AuthenticationResponseErrorBodyUtils() {
  }

  /**
   * Converts the response's error body with the given Retrofit's converter. The error body can be
   * read only once, so a later call on the same response yields an empty result.
   *
   * @param response the response that carries the error body
   * @param retrofit the Retrofit instance that made the call
   * @return the parsed error body, or an empty one (both accessors null) when the response has no
   *     readable error body, as with a successful status, no body or a body that does not parse
   */
  @NonNull
  public static AuthenticationResponseErrorBody parseError(Response<?> response, Retrofit retrofit) {
    ResponseBody errorBody = response.errorBody();
    if (errorBody == null) {
      return new AuthenticationResponseErrorBody();
    }
    // Try-with-resources closes the body on every path, including a failed conversion, so the
    // underlying response resources are released.
    try (ResponseBody body = errorBody) {
      Converter<ResponseBody, AuthenticationResponseErrorBody> converter =
              retrofit.responseBodyConverter(AuthenticationResponseErrorBody.class, new Annotation[0]);
      AuthenticationResponseErrorBody parsed = converter.convert(body);
      // A converter may return null, which is replaced so callers never need a null check.
      return parsed != null ? parsed : new AuthenticationResponseErrorBody();
    } catch (IOException | RuntimeException e) {
      // An empty or malformed body, or one of another shape, gives an empty result.
      return new AuthenticationResponseErrorBody();
    }
  }
}
