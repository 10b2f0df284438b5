/*
 * Tests the account manager end to end. Every service is pointed at a MockWebServer through the
 * base-URL system property, and the server's answers are scripted per path. setUp installs a
 * dispatcher that records each request into a per-path queue and replies from the answers and
 * delays maps. Each test fills those maps, signs in, takes the recorded requests, and asserts on
 * headers, bodies, status and listener events. tearDown logs out and clears the property so that
 * the manager's static state and the base URL do not leak into the next test.
 */
package com.cymevel.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.cymevel.account.models.CymeVelAccount;
import com.cymevel.api.authorizing.v1.License;
import com.cymevel.core.CymeVelService;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the manager's sign-ins against a MockWebServer that answers by path.
 */
public class CymeVelAccountManagerTest {
  private final MockWebServer server = new MockWebServer();
  /** Response body by path; a body starting with a status code and a space is sent with it. */
  private final Map<String, String> answers = new ConcurrentHashMap<>();
  /** Milliseconds by path that an answer's body is held back. */
  private final Map<String, Long> delays = new ConcurrentHashMap<>();
  /**
   * One queue per path, created by whichever of dispatch or take comes first. A test can therefore
   * wait for a request before it has arrived.
   */
  private final Map<String, BlockingQueue<RecordedRequest>> received = new ConcurrentHashMap<>();
  /**
   * Listener callbacks recorded as strings such as "failed Unauthorized" or "unlicensed
   * [MAPS_SDK]". The list is synchronized so that additions from other threads do not race with
   * reads on the test thread.
   */
  private final List<String> events = Collections.synchronizedList(new ArrayList<String>());

  private final CymeVelAccountManager.AccountInitializationListener listener =
      new CymeVelAccountManager.AccountInitializationListener() {
        @Override
        public void onAccountStatusChanged(AccountStatus status) {
          events.add("changed " + status);
        }

        @Override
        public void onAccountStatusFailed(AccountStatus status, String errorMessage) {
          events.add("failed " + errorMessage);
        }

        @Override
        public void onLicensingError(List<LicensedFeature> licensedFeatures) {
          events.add("unlicensed " + licensedFeatures);
        }
      };

  @Before
  public void setUp() throws Exception {
    server.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        // A proxied request names the whole URL; the others name the path alone.
        String path = request.getRequestLine().split(" ")[1].replaceFirst("^/", "");
        // The request is queued before an answer is chosen, so even a request that gets a 404 can
        // be taken and inspected.
        received.computeIfAbsent(path, p -> new LinkedBlockingQueue<>()).add(request);
        String answer = answers.get(path);
        if (answer == null) {
          return new MockResponse().setResponseCode(404);
        }
        // matches requires the whole string to fit the pattern, and . stops at a line break. So
        // "401 {...}" gives 401, while a plain "{...}" gives 200.
        int code = answer.matches("\\d{3} .*") ? Integer.parseInt(answer.substring(0, 3)) : 200;
        // Only a 200 keeps the whole string. Any other code drops the first four characters, the
        // code and its space, so "401 {"status": ...}" sends just {"status": ...}.
        return new MockResponse().setResponseCode(code).setBody(code == 200 ? answer : answer.substring(4))
            .setBodyDelay(delays.getOrDefault(path, 0L), TimeUnit.MILLISECONDS);
      }
    });
    server.start();
    // url("/") ends with a slash, which makes it a valid Retrofit base URL. Services built after
    // this point talk to the mock server.
    System.setProperty(CymeVelService.BASE_URL_PROPERTY, server.url("/").toString());
  }

  @After
  public void tearDown() throws Exception {
    // Logging out first clears the manager's static instance before the next test calls
    // initialize.
    CymeVelAccountManager.logout();
    System.clearProperty(CymeVelService.BASE_URL_PROPERTY);
    server.shutdown();
  }

  /**
   * Expiry is relative to now: 3600 gives one hour, while -60 gives a token that expired a minute
   * ago. The audience values are what these tests expect the manager to turn into licensed
   * features.
   */
  static String jwt(long expiresInSeconds, String... audience) {
    return JWT.create().withSubject("test").withAudience(audience)
        .withExpiresAt(new Date(System.currentTimeMillis() + expiresInSeconds * 1000))
        .sign(Algorithm.HMAC256("test-secret"));
  }

  private void signIn(CymeVelAccount account) {
    CymeVelAccountManager.initialize(account,
        AccountInitializationOptions.builder().callback(listener).build());
    // The tests rely on this wait so that the assertions which follow see the settled status and
    // events.
    CymeVelAccountManager.awaitInitialization();
  }

  private RecordedRequest take(String path) throws InterruptedException {
    // poll gives up after five seconds and returns null, so a missing request fails the assertion
    // instead of hanging the test.
    return received.computeIfAbsent(path, p -> new LinkedBlockingQueue<>()).poll(5, TimeUnit.SECONDS);
  }

  private static AccountStatus status() {
    return CymeVelAccountManager.getInstance().getStatus();
  }

  @Test
  public void apiKeySignInLicensesTheJwtAudience() throws Exception {
    // The audience names maps only, so navigation is requested but not granted, and the listener
    // is expected to report it.
    String token = jwt(3600, "mobile maps sdk");
    answers.put("api/authenticate", "{\"token\": \"" + token + "\"}");

    signIn(CymeVelAccount.withApiKey("key-1")
        .addLicensedFeature(LicensedFeature.MAPS_SDK)
        .addLicensedFeature(LicensedFeature.NAVIGATION_SDK).build());

    // The API key is sent as the bare Authorization value, with no scheme.
    assertEquals("key-1", take("api/authenticate").getHeader("Authorization"));
    assertEquals(AccountStatus.LOADED, status());
    assertEquals("Bearer " + token,
        CymeVelAccountManager.getAuthString(Collections.singletonList(AuthenticationRequirement.JWT_TOKEN)));
    assertTrue(CymeVelAccountManager.isLicensedForMaps());
    assertFalse(CymeVelAccountManager.isLicensedForNavigation());
    // Of the two requested features, only the one missing from the token's audience is reported.
    assertTrue(events.contains("unlicensed [NAVIGATION_SDK]"));
    CymeVelAccountManager.validateLicense(LicensedFeature.MAPS_SDK);
    try {
      CymeVelAccountManager.validateLicense(LicensedFeature.NAVIGATION_SDK);
      fail();
    } catch (RuntimeException e) {
      assertEquals("This account is not licensed for NAVIGATION_SDK.", e.getMessage());
    }

    // Once a refresh finds the feature licensed, it is reported unlicensed no more.
    events.clear();
    // The new token adds "navigation sdk" to the audience, so after the refresh both features are
    // licensed.
    answers.put("api/authenticate", "{\"token\": \"" + jwt(3600, "mobile maps sdk", "navigation sdk") + "\"}");
    CymeVelAccountManager.requestRefresh();
    CymeVelAccountManager.awaitInitialization();
    assertTrue(CymeVelAccountManager.isLicensedForNavigation());
    assertFalse(events.toString(), events.toString().contains("unlicensed"));
  }

  @Test
  public void assetSignInReportsTheLicenceAndLoadsTheFleetConfiguration() throws Exception {
    String token = jwt(3600);
    // serviceIdentity is the JWT that becomes the Bearer credential on the licence request.
    // authToken becomes the token= credential.
    answers.put("api/ngnauth", "{\"success\": true, \"authToken\": \"auth-1\", \"serviceIdentity\": \"" + token + "\"}");
    answers.put("api/license", "{\"accessToken\": \"fleet-1\", \"hasActiveLicenses\": true, \"companyFeatures\": {\"enableCompliance\": true}}");
    // This path has no api/ prefix, and the key must match the path exactly as the dispatcher
    // strips it.
    answers.put("GetConfigurationSettings", "{\"Success\": true, \"requestTime\": \"now\", \"requestType\": \"config\", \"errorCode\": 0,"
        + " \"results\": [{\"settingsId\": 7, \"selectRouteProfiles\": true}]}");

    signIn(CymeVelAccount.withApiKey("key-1").assetId("asset-1").companyId("company-1").build());

    assertTrue(take("api/ngnauth").getBody().readUtf8().contains("assetId=asset-1"));
    RecordedRequest licence = take("api/license");
    assertEquals("Bearer " + token, licence.getHeader("Authorization"));
    assertTrue(licence.getBody().readUtf8().contains("externalId=asset-1"));
    // The licence's accessToken turns up as jsonWebToken in the fleet request, which shows the
    // three calls run in a chain.
    assertTrue(take("GetConfigurationSettings").getBody().readUtf8().contains("\"jsonWebToken\":\"fleet-1\""));
    assertEquals(AccountStatus.LOADED, status());
    assertEquals("token=auth-1",
        CymeVelAccountManager.getAuthString(Collections.singletonList(AuthenticationRequirement.AUTH_TOKEN)));
    assertEquals("fleet-1", CymeVelAccountManager.getFleetAccessToken());
    assertTrue(CymeVelAccountManager.isAssetLoginLicensed());
    assertTrue(CymeVelAccountManager.isComplianceEnabled());
    // Navigation passes even though the account lists no features, because an asset login with an
    // active licence is accepted here.
    CymeVelAccountManager.validateLicense(LicensedFeature.NAVIGATION_SDK);

    // selectRouteProfiles true in the fleet results sets the starting answer. The update overrides
    // it, and the reset returns to it.
    assertTrue(CymeVelAccountManager.shouldUserSelectRoutingProfiles());
    CymeVelAccountManager.updateShouldUserSelectRoutingProfiles(false);
    assertFalse(CymeVelAccountManager.shouldUserSelectRoutingProfiles());
    CymeVelAccountManager.resetShouldUserSelectRouteProfiles();
    assertTrue(CymeVelAccountManager.shouldUserSelectRoutingProfiles());
  }

  @Test
  public void refusedAssetLicenceLeavesTheAssetUnlicensed() {
    answers.put("api/ngnauth", "{\"success\": true, \"authToken\": \"auth-1\", \"serviceIdentity\": \"" + jwt(3600) + "\"}");
    // Only the licence outcome is asserted after this 401. The sign-in status is left unchecked.
    answers.put("api/license", "401 {\"status\": \"Unlicensed\", \"errorMessage\": \"No active licence\"}");

    signIn(CymeVelAccount.withApiKey("key-1").assetId("asset-1").build());

    assertNull(CymeVelAccountManager.getFleetAccessToken());
    assertFalse(CymeVelAccountManager.isAssetLoginLicensed());
    try {
      CymeVelAccountManager.validateLicense(LicensedFeature.MAPS_SDK);
      fail();
    } catch (RuntimeException e) {
      assertEquals("This Asset Id is not licensed.", e.getMessage());
    }
  }

  @Test
  public void ssoSignInExchangesTheAuthTokenForAJwt() throws Exception {
    String token = jwt(3600);
    answers.put("api/sso", "{\"authToken\": \"auth-2\"}");
    answers.put("api/authtoken/jwt", "{\"token\": \"" + token + "\"}");

    signIn(CymeVelAccount.builder().email("a@b.c").password("pw").product("prod").build());

    // The sign-in credentials are sent form-encoded, which is why the @ appears as %40.
    assertTrue(take("api/sso").getBody().readUtf8().contains("email=a%40b.c"));
    // The SSO authToken authorizes the JWT exchange, sent in token= form.
    assertEquals("token=auth-2", take("api/authtoken/jwt").getHeader("Authorization"));
    assertEquals(AccountStatus.LOADED, status());
    assertEquals("token=auth-2",
        CymeVelAccountManager.getAuthString(Collections.singletonList(AuthenticationRequirement.AUTH_TOKEN)));
    assertEquals("Bearer " + token,
        CymeVelAccountManager.getAuthString(Collections.singletonList(AuthenticationRequirement.JWT_TOKEN)));
  }

  @Test
  public void failuresReachTheListenerWithTheirMessage() {
    String refusal = "401 {\"status\": \"Unauthorized\", \"errorMessage\": \"Unknown asset\"}";
    answers.put("api/authenticate", refusal);
    answers.put("api/ngnauth", refusal);
    answers.put("api/sso", refusal);
    answers.put("api/authtoken/jwt", refusal);

    // API-key sign-in reports the refusal's status field, "Unauthorized". The asset flow below
    // reports errorMessage instead.
    signIn(CymeVelAccount.withApiKey("key-1").addLicensedFeature(LicensedFeature.MAPS_SDK).build());
    assertTrue(events.contains("failed Unauthorized"));
    assertTrue(events.toString(), events.contains("unlicensed [MAPS_SDK]"));
    // The empty key fails at once, so the listener is attached before this account loads.
    CymeVelAccountManager.setAccount(CymeVelAccount.withApiKey("").build());
    CymeVelAccountManager.awaitInitialization();
    assertEquals(AccountStatus.FAILED, status());
    assertTrue(events.contains("failed Missing credentials - API-key is empty"));
    // Each sign-in starts from a cleared manager, so an earlier status cannot satisfy a later
    // check.
    CymeVelAccountManager.logout();

    signIn(CymeVelAccount.withApiKey("key-1").assetId("asset-1").build());
    assertTrue(events.contains("failed Unknown asset"));
    CymeVelAccountManager.logout();

    signIn(CymeVelAccount.builder().email("a@b.c").password("pw").product("prod").build());
    // The SSO flow reports this fixed message rather than either server text, even though both of
    // its endpoints answer 401.
    assertTrue(events.contains("failed Empty JWT Response"));
    assertEquals(AccountStatus.FAILED, status());
  }

  @Test
  public void pingHomeSendsEachFeatureOnce() throws Exception {
    answers.put("api/authenticate", "{\"token\": \"" + jwt(3600, "mobile maps sdk") + "\"}");
    answers.put("api/v2/pinghome", "{}");
    signIn(CymeVelAccount.withApiKey("key-1").build());

    CymeVelAccountManager.pingHomeIfNeeded(Collections.singletonList(LicensedFeature.MAPS_SDK), "device-1");
    RecordedRequest ping = take("api/v2/pinghome");
    assertEquals("key-1", ping.getHeader("Authorization"));
    String body = ping.getBody().readUtf8();
    // The feature name is followed by ", ", so a single feature gives "MAPS_SDK, ".
    assertTrue(body, body.contains("\"deviceid\":\"device-1\"") && body.contains("\"producttype\":\"MAPS_SDK, \""));

    CymeVelAccountManager.pingHomeIfNeeded(Collections.singletonList(LicensedFeature.MAPS_SDK), "device-1");
    // A one-second poll that comes back null shows that the second, identical ping was never sent.
    assertNull(received.get("api/v2/pinghome").poll(1, TimeUnit.SECONDS));
  }

  @Test
  public void accountChangesReloadAndLogoutClears() throws Exception {
    answers.put("api/authenticate", "{\"token\": \"" + jwt(3600) + "\"}");
    signIn(CymeVelAccount.withApiKey("key-1").build());
    assertEquals("key-1", take("api/authenticate").getHeader("Authorization"));

    CymeVelAccount other = CymeVelAccount.withApiKey("key-2").addLicensedFeature(LicensedFeature.MAPS_SDK).build();
    // The next authenticate request should carry key-2, which shows the new credentials were used
    // for the reload.
    CymeVelAccountManager.setAccount(other);
    CymeVelAccountManager.awaitInitialization();
    assertEquals("key-2", take("api/authenticate").getHeader("Authorization"));
    assertEquals(AccountStatus.LOADED, status());
    assertEquals(other, CymeVelAccountManager.getAccount());
    assertEquals(Collections.singletonList(LicensedFeature.MAPS_SDK),
        CymeVelAccountManager.getAccount().licensedFeatures());

    CymeVelAccountManager.logout();
    // logout drops the static instance, and any later query throws until initialize runs again.
    assertNull(CymeVelAccountManager.getInstance());
    try {
      CymeVelAccountManager.isLicensedForMaps();
      fail();
    } catch (RuntimeException e) {
      assertTrue(e.getMessage().startsWith("Using Services requires calling CymeVelAccountManager.initialize"));
    }
  }

  @Test
  public void theOptionsProxyCarriesTheRequests() throws Exception {
    // Through an HTTP proxy, the request line holds the absolute URL. The dispatcher leaves that
    // untouched, so the answer key has to be the full URL.
    answers.put("http://auth.invalid/api/authenticate", "{\"token\": \"" + jwt(3600) + "\"}");
    // Set after setUp, this points the services at a host that cannot be resolved, so every
    // request must pass through the proxy.
    System.setProperty(CymeVelService.BASE_URL_PROPERTY, "http://auth.invalid/");
    Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(server.getHostName(), server.getPort()));

    CymeVelAccountManager.initialize(CymeVelAccount.withApiKey("key-1").build(),
        AccountInitializationOptions.builder().proxy(proxy).build());
    CymeVelAccountManager.awaitInitialization();

    assertEquals("key-1", take("http://auth.invalid/api/authenticate").getHeader("Authorization"));
    assertEquals(AccountStatus.LOADED, status());
    assertEquals(proxy, CymeVelAccountManager.getProxy());

    answers.put("http://auth.invalid/api/sso", "{\"authToken\": \"auth-2\"}");
    answers.put("http://auth.invalid/api/authtoken/jwt", "{\"token\": \"" + jwt(3600) + "\"}");
    // The proxy from the options outlives the account change and carries the SSO and JWT requests
    // as well.
    CymeVelAccountManager.setAccount(CymeVelAccount.builder().email("a@b.c").password("pw").product("prod").build());
    CymeVelAccountManager.awaitInitialization();
    assertNotNull(take("http://auth.invalid/api/sso"));
    assertEquals("token=auth-2", take("http://auth.invalid/api/authtoken/jwt").getHeader("Authorization"));
    assertEquals(AccountStatus.LOADED, status());
  }

  @Test
  public void anAccountSetWhileAnotherLoadsKeepsItsOwnTokens() throws Exception {
    String token = jwt(3600);
    answers.put("api/ngnauth", "{\"success\": true, \"authToken\": \"auth-1\", \"serviceIdentity\": \"" + jwt(7200) + "\"}");
    answers.put("api/authenticate", "{\"token\": \"" + token + "\"}");
    // Holding the asset answer for a second keeps the first load pending while setAccount starts
    // the key-2 load.
    delays.put("api/ngnauth", 1000L);
    CymeVelAccountManager.initialize(CymeVelAccount.withApiKey("key-1").assetId("asset-1").build());
    // Waiting for this request confirms the first load is in flight before the account changes.
    assertNotNull(take("api/ngnauth"));

    CymeVelAccountManager.setAccount(CymeVelAccount.withApiKey("key-2").build());
    CymeVelAccountManager.awaitInitialization();
    // Sleeps past the 1000 ms delay so that the stale asset answer has arrived. The assertions
    // then show it neither replaced the key-2 JWT nor added an auth token.
    Thread.sleep(1500);
    assertEquals(AccountStatus.LOADED, status());
    assertEquals("Bearer " + token,
        CymeVelAccountManager.getAuthString(Collections.singletonList(AuthenticationRequirement.JWT_TOKEN)));
    assertFalse(CymeVelAccountManager.isAuthValid(AuthenticationType.AUTH_TOKEN));
  }

  @Test
  public void aForbiddenRequestIsSentOnceMoreAfterARefresh() throws Exception {
    answers.put("api/authenticate", "{\"token\": \"" + jwt(3600) + "\"}");
    answers.put("api/license", "403 {\"status\": \"Forbidden\"}");
    signIn(CymeVelAccount.withApiKey("key-1").build());

    // The licence call is answered 403. Two licence requests are then recorded for this single
    // executeCall: the original and one resend after the refresh.
    assertEquals(403, License.builder().build().executeCall().code());
    assertNotNull(take("api/license"));
    assertNotNull(take("api/license"));
    // A refresh that leaves no credential returns the first 403 as it came.
    answers.put("api/authenticate", "401 {\"status\": \"Unauthorized\"}");
    assertEquals(403, License.builder().build().executeCall().code());
  }

  @Test
  public void authStringTakesTheFirstValidRequirement() {
    // An expiry 60 seconds in the past makes the JWT present but invalid.
    answers.put("api/authenticate", "{\"token\": \"" + jwt(-60) + "\"}");
    signIn(CymeVelAccount.withApiKey("key-1").build());

    assertFalse(CymeVelAccountManager.isAuthValid(AuthenticationType.JWT_TOKEN));
    // JWT_TOKEN is skipped because the token is invalid, so API_KEY, next in the list, supplies
    // the bare key.
    assertEquals("key-1", CymeVelAccountManager.getAuthString(
        Arrays.asList(AuthenticationRequirement.JWT_TOKEN, AuthenticationRequirement.API_KEY)));
    // With no requirements there is nothing to satisfy, so the result is null.
    assertNull(CymeVelAccountManager.getAuthString(Collections.<AuthenticationRequirement>emptyList()));
  }
}
