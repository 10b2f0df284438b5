package com.cymevel.api.fleetconfigurations.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymevel.api.fleetconfigurations.v1.models.FleetConfiguration;
import com.cymevel.api.fleetconfigurations.v1.models.FleetConfigurationResponse;
import com.cymevel.core.CymeVelService;
import com.cymevel.core.exceptions.ServicesException;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import retrofit2.Response;

public class GetFleetConfigurationsTest {

  @Test
  public void readsTheResultsOfTheFleetConfigurationRequest() throws Exception {
    MockWebServer server = new MockWebServer();
    server.enqueue(new MockResponse().setBody("{\"Success\": true, \"requestTime\": \"now\", \"requestType\": \"config\","
        + " \"errorCode\": 0, \"results\": [{\"settingsId\": 7, \"revision\": \"r1\", \"selectRouteProfiles\": true,"
        + " \"adminConfigSet\": [{\"group\": \"g\", \"key\": \"k\", \"value\": \"v\"}]}]}"));
    server.start();
    System.setProperty(CymeVelService.BASE_URL_PROPERTY, server.url("/").toString());
    try {
      Response<FleetConfigurationResponse> response = GetFleetConfigurations.withRevision("token-1", "r0").executeCall();

      RecordedRequest request = server.takeRequest();
      assertEquals("/GetConfigurationSettings", request.getPath());
      String body = request.getBody().readUtf8();
      assertTrue(body, body.contains("\"jsonWebToken\":\"token-1\"") && body.contains("\"message_id\":\"0\""));
      assertTrue(response.body().Success());
      FleetConfiguration configuration = response.body().results().get(0);
      assertEquals(7, configuration.settingsId());
      assertTrue(configuration.selectRouteProfiles());
      assertEquals("v", configuration.adminConfigSet().get(0).value());
    } finally {
      System.clearProperty(CymeVelService.BASE_URL_PROPERTY);
      server.shutdown();
    }
  }

  @Test(expected = ServicesException.class)
  public void buildWithoutATokenThrows() {
    GetFleetConfigurations.builder().build();
  }

  @Test
  public void theBaseUrlPropertyReplacesTheEnvironmentUrl() {
    assertEquals(FleetConfigurationsEnvironment.PROD.getUrl(),
        GetFleetConfigurations.withRevision("t", "").getRetrofit().baseUrl().toString());
    System.setProperty(CymeVelService.BASE_URL_PROPERTY, "http://localhost:1/");
    try {
      assertEquals("http://localhost:1/",
          GetFleetConfigurations.withRevision("t", "").getRetrofit().baseUrl().toString());
    } finally {
      System.clearProperty(CymeVelService.BASE_URL_PROPERTY);
    }
  }
}
