package com.cymevel.api.authorizing.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cymevel.api.authorizing.v1.models.AuthenticationResponseErrorBody;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Response;
import retrofit2.Retrofit;

public class AuthenticationResponseErrorBodyUtilsTest {
  private final Retrofit retrofit = Authentication.builder().build().getRetrofit();

  private static ResponseBody json(String body) {
    return ResponseBody.create(MediaType.get("application/json"), body);
  }

  @Test
  public void readsTheRefusal() {
    AuthenticationResponseErrorBody body = AuthenticationResponseErrorBodyUtils.parseError(
        Response.error(401, json("{\"status\": \"Unauthorized\", \"errorMessage\": \"Bad key\"}")), retrofit);

    assertEquals("Unauthorized", body.status());
    assertEquals("Bad key", body.errorMessage());
  }

  @Test
  public void aResponseWithoutAReadableErrorBodyGivesAnEmptyOne() {
    AuthenticationResponseErrorBody fromSuccess =
        AuthenticationResponseErrorBodyUtils.parseError(Response.success("{}"), retrofit);
    AuthenticationResponseErrorBody fromText =
        AuthenticationResponseErrorBodyUtils.parseError(Response.error(500, json("<html>")), retrofit);

    assertNull(fromSuccess.errorMessage());
    assertNull(fromText.status());
  }
}
