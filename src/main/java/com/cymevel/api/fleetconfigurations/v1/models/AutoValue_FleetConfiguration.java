/*
 * Adds JSON reading and writing to FleetConfiguration through a Gson TypeAdapter that handles its
 * eighteen properties by hand. The constructor only forwards its arguments to
 * $AutoValue_FleetConfiguration. The adapter keeps the Gson it was created with and fills two
 * cached delegates on first use, one for the nullable Strings and one for the adminConfigSet list,
 * while ints and booleans go straight through JsonReader and JsonWriter. write emits the
 * properties in a fixed order; read takes them in any order and uses defaults for any that are
 * absent.
 */
package com.cymevel.api.fleetconfigurations.v1.models;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Concrete FleetConfiguration value. Each property travels under its own accessor name.
 */
final class AutoValue_FleetConfiguration extends $AutoValue_FleetConfiguration {

  /**
   * Arguments are positional and neighbours often share a type, such as the long run of ints, so
   * read must pass its locals in exactly this order; a swap would compile and silently mix
   * properties.
   */
  AutoValue_FleetConfiguration(
      @Nullable List<AdminConfigSet> adminConfigSet,
      int afUpdate,
      int allUpdate,
      boolean allowUserRouteProfile,
      int closuresUpdate,
      int configUpdate,
      boolean displayMapReporting,
      int distanceUnits,
      @Nullable String mapSetIds,
      @Nullable String name,
      int oorThreshold,
      int poiUpdate,
      @Nullable String revision,
      int routeProfileUpdate,
      boolean selectRouteProfiles,
      int settingsId,
      int speedCoachUpdate,
      boolean statusDeleted) {
    super(adminConfigSet, afUpdate, allUpdate, allowUserRouteProfile, closuresUpdate, configUpdate,
        displayMapReporting, distanceUnits, mapSetIds, name, oorThreshold, poiUpdate, revision,
        routeProfileUpdate, selectRouteProfiles, settingsId, speedCoachUpdate, statusDeleted);
  }

  /**
   * Writes every property, a null one as JSON null. Reading skips null values and unknown keys,
   * and absent primitives read as 0 or false. adminConfigSet goes through the Gson's own List
   * adapter, so a factory registered there serves it and its elements.
   */
  static final class GsonTypeAdapter extends TypeAdapter<FleetConfiguration> {
    /**
     * Both delegates are volatile and filled on first use; a race only makes two threads fetch the
     * same kind of adapter from Gson, and the later store wins.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<List<AdminConfigSet>> list__adminConfigSet_adapter;
    private final Gson gson;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    private TypeAdapter<String> stringAdapter() {
      TypeAdapter<String> adapter = string_adapter;
      if (adapter == null) {
        string_adapter = adapter = gson.getAdapter(String.class).nullSafe();
      }
      return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<List<AdminConfigSet>> adminConfigSetAdapter() {
      // TypeToken.getParameterized builds the List<AdminConfigSet> type at run time, which a plain
      // List.class cannot express after erasure; Gson then supplies its list adapter, whose
      // elements go through the adapter Gson holds for AdminConfigSet, and nullSafe makes a null
      // list read and write as JSON null.
      TypeAdapter<List<AdminConfigSet>> adapter = list__adminConfigSet_adapter;
      if (adapter == null) {
        TypeToken<?> listType = TypeToken.getParameterized(List.class, AdminConfigSet.class);
        list__adminConfigSet_adapter = adapter =
            ((TypeAdapter<List<AdminConfigSet>>) gson.getAdapter(listType)).nullSafe();
      }
      return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, FleetConfiguration object) throws IOException {
      // A null configuration becomes JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("adminConfigSet");
      // The list adapter writes a null list as JSON null, and each entry through whatever adapter
      // Gson finds for AdminConfigSet.
      adminConfigSetAdapter().write(jsonWriter, object.adminConfigSet());
      jsonWriter.name("afUpdate");
      // Primitive properties go straight to JsonWriter.value, which writes ints as JSON numbers
      // and booleans as true or false, so 0 and false are always written out.
      jsonWriter.value(object.afUpdate());
      jsonWriter.name("allUpdate");
      jsonWriter.value(object.allUpdate());
      jsonWriter.name("allowUserRouteProfile");
      jsonWriter.value(object.allowUserRouteProfile());
      jsonWriter.name("closuresUpdate");
      jsonWriter.value(object.closuresUpdate());
      jsonWriter.name("configUpdate");
      jsonWriter.value(object.configUpdate());
      jsonWriter.name("displayMapReporting");
      jsonWriter.value(object.displayMapReporting());
      jsonWriter.name("distanceUnits");
      jsonWriter.value(object.distanceUnits());
      jsonWriter.name("mapSetIds");
      // The nullable Strings use the nullSafe adapter, so a null mapSetIds, name or revision
      // appears as JSON null rather than being left out.
      stringAdapter().write(jsonWriter, object.mapSetIds());
      jsonWriter.name("name");
      stringAdapter().write(jsonWriter, object.name());
      jsonWriter.name("oorThreshold");
      jsonWriter.value(object.oorThreshold());
      jsonWriter.name("poiUpdate");
      jsonWriter.value(object.poiUpdate());
      jsonWriter.name("revision");
      stringAdapter().write(jsonWriter, object.revision());
      jsonWriter.name("routeProfileUpdate");
      jsonWriter.value(object.routeProfileUpdate());
      jsonWriter.name("selectRouteProfiles");
      jsonWriter.value(object.selectRouteProfiles());
      jsonWriter.name("settingsId");
      jsonWriter.value(object.settingsId());
      jsonWriter.name("speedCoachUpdate");
      jsonWriter.value(object.speedCoachUpdate());
      jsonWriter.name("statusDeleted");
      jsonWriter.value(object.statusDeleted());
      jsonWriter.endObject();
    }

    @Override
    public FleetConfiguration read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole configuration reads as null rather than failing on beginObject.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts at its Java default, which is what the constructor gets for a property
      // the JSON lacks; for example {"name":"A"} reads with settingsId 0, statusDeleted false and
      // a null adminConfigSet.
      List<AdminConfigSet> adminConfigSet = null;
      int afUpdate = 0;
      int allUpdate = 0;
      boolean allowUserRouteProfile = false;
      int closuresUpdate = 0;
      int configUpdate = 0;
      boolean displayMapReporting = false;
      int distanceUnits = 0;
      String mapSetIds = null;
      String name = null;
      int oorThreshold = 0;
      int poiUpdate = 0;
      String revision = null;
      int routeProfileUpdate = 0;
      boolean selectRouteProfiles = false;
      int settingsId = 0;
      int speedCoachUpdate = 0;
      boolean statusDeleted = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are dropped before the switch, so a null int or boolean keeps its default of 0 or
        // false instead of making nextInt or nextBoolean throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "adminConfigSet":
            adminConfigSet = adminConfigSetAdapter().read(jsonReader);
            break;
          case "afUpdate":
            // nextInt throws NumberFormatException for a value that is not an exact int, such as
            // 1.5 or a number beyond int range, but accepts a quoted numeric string, so "7" reads
            // as 7.
            afUpdate = jsonReader.nextInt();
            break;
          case "allUpdate":
            allUpdate = jsonReader.nextInt();
            break;
          case "allowUserRouteProfile":
            // nextBoolean accepts only a JSON true or false; a quoted "true" or the number 1 makes
            // it throw IllegalStateException.
            allowUserRouteProfile = jsonReader.nextBoolean();
            break;
          case "closuresUpdate":
            closuresUpdate = jsonReader.nextInt();
            break;
          case "configUpdate":
            configUpdate = jsonReader.nextInt();
            break;
          case "displayMapReporting":
            displayMapReporting = jsonReader.nextBoolean();
            break;
          case "distanceUnits":
            distanceUnits = jsonReader.nextInt();
            break;
          case "mapSetIds":
            mapSetIds = stringAdapter().read(jsonReader);
            break;
          case "name":
            name = stringAdapter().read(jsonReader);
            break;
          case "oorThreshold":
            oorThreshold = jsonReader.nextInt();
            break;
          case "poiUpdate":
            poiUpdate = jsonReader.nextInt();
            break;
          case "revision":
            revision = stringAdapter().read(jsonReader);
            break;
          case "routeProfileUpdate":
            routeProfileUpdate = jsonReader.nextInt();
            break;
          case "selectRouteProfiles":
            selectRouteProfiles = jsonReader.nextBoolean();
            break;
          case "settingsId":
            settingsId = jsonReader.nextInt();
            break;
          case "speedCoachUpdate":
            speedCoachUpdate = jsonReader.nextInt();
            break;
          case "statusDeleted":
            statusDeleted = jsonReader.nextBoolean();
            break;
          default:
            // skipValue drops an unknown property with its whole value, so extra fields in a reply
            // do not stop the read.
            jsonReader.skipValue();
        }
      }
      // endObject consumes the closing brace and fails if the object is not finished; the
      // collected values then go to the constructor in its positional order.
      jsonReader.endObject();
      return new AutoValue_FleetConfiguration(
          adminConfigSet,
          afUpdate,
          allUpdate,
          allowUserRouteProfile,
          closuresUpdate,
          configUpdate,
          displayMapReporting,
          distanceUnits,
          mapSetIds,
          name,
          oorThreshold,
          poiUpdate,
          revision,
          routeProfileUpdate,
          selectRouteProfiles,
          settingsId,
          speedCoachUpdate,
          statusDeleted);
    }
  }

}
