package com.cymevel.api.pinghome.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cymevel.api.fleetconfigurations.v1.models.AdminConfigSet;
import com.cymevel.api.fleetconfigurations.v1.models.FleetConfiguration;
import com.cymevel.api.pinghome.v2.models.Properties;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ModelsJsonTest {

  @Test
  public void fleetConfigurationSurvivesJson() {
    FleetConfiguration configuration = FleetConfiguration.builder()
        .settingsId(1).name("fleet").mapSetIds("m").revision("r1")
        .adminConfigSet(Arrays.asList(
            AdminConfigSet.builder().group("g").key("k1").value("v1").build(),
            AdminConfigSet.builder().group("g").key("k2").value("v2").build()))
        .statusDeleted(false).displayMapReporting(true).allowUserRouteProfile(true).selectRouteProfiles(true)
        .oorThreshold(2).distanceUnits(3).allUpdate(4).configUpdate(5).poiUpdate(6).closuresUpdate(7)
        .speedCoachUpdate(8).routeProfileUpdate(9).afUpdate(10)
        .build();

    assertEquals(configuration, FleetConfiguration.fromJson(configuration.toJson()));
  }

  @Test
  public void propertiesWriteProducttype() {
    Properties properties = Properties.builder().productType("MAPS_SDK, ").build();

    assertEquals("{\"producttype\":\"MAPS_SDK, \"}", properties.toJson());
    assertEquals(properties, Properties.fromJson("{\"producttype\":\"MAPS_SDK, \"}"));
  }

  @Test
  public void aLoneElementIsReadAsAListOfOne() {
    Gson gson = CymeVelPingHome.builder().deviceid("d").apiKey("k")
        .properties(Properties.builder().build()).build().getGsonBuilder().create();
    TypeToken<List<Properties>> type = new TypeToken<List<Properties>>() { };

    List<Properties> one = gson.fromJson("{\"producttype\":\"a\"}", type);
    assertEquals(1, one.size());
    assertEquals("a", one.get(0).productType());
    assertEquals(2, gson.fromJson("[{\"producttype\":\"a\"},{}]", type).size());
    assertNull(gson.fromJson("null", type));
  }
}
