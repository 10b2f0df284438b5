/*
 * Holds one immutable fleet configuration record of eighteen values that are fixed at construction
 * and read back through accessors, each of which carries a JSON key name. It also gives
 * value-based toString, equals and hashCode. Values arrive through the nested Builder: its setters
 * fill boxed fields, and build checks that each of the fourteen primitive-typed properties was set
 * before it passes every value to the AutoValue_FleetConfiguration constructor. The four reference
 * values (adminConfigSet, mapSetIds, name, revision) may be null and are never required, and
 * equals and hashCode treat null as a value of its own. Builder state stays after build, so one
 * builder can produce several objects.
 */
package com.cymevel.api.fleetconfigurations.v1.models;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Abstract with a package-private constructor, so instances come only from subclasses in this
 * package, such as the one the Builder creates.
 */
abstract class $AutoValue_FleetConfiguration extends FleetConfiguration {

  /**
   * The constructor stores the list reference it receives without copying it, so later changes to
   * that list show through adminConfigSet() and also change equals and hashCode results.
   */
  private final List<AdminConfigSet> adminConfigSet;
  private final int afUpdate;
  private final int allUpdate;
  private final boolean allowUserRouteProfile;
  private final int closuresUpdate;
  private final int configUpdate;
  private final boolean displayMapReporting;
  private final int distanceUnits;
  private final String mapSetIds;
  private final String name;
  private final int oorThreshold;
  private final int poiUpdate;
  private final String revision;
  private final int routeProfileUpdate;
  private final boolean selectRouteProfiles;
  private final int settingsId;
  private final int speedCoachUpdate;
  private final boolean statusDeleted;

  $AutoValue_FleetConfiguration(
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
    this.adminConfigSet = adminConfigSet;
    this.afUpdate = afUpdate;
    this.allUpdate = allUpdate;
    this.allowUserRouteProfile = allowUserRouteProfile;
    this.closuresUpdate = closuresUpdate;
    this.configUpdate = configUpdate;
    this.displayMapReporting = displayMapReporting;
    this.distanceUnits = distanceUnits;
    this.mapSetIds = mapSetIds;
    this.name = name;
    this.oorThreshold = oorThreshold;
    this.poiUpdate = poiUpdate;
    this.revision = revision;
    this.routeProfileUpdate = routeProfileUpdate;
    this.selectRouteProfiles = selectRouteProfiles;
    this.settingsId = settingsId;
    this.speedCoachUpdate = speedCoachUpdate;
    this.statusDeleted = statusDeleted;
  }

  /**
   * Each accessor returns its stored value unchanged, and its SerializedName gives the JSON key,
   * which here matches the Java property name.
   */
  @com.google.gson.annotations.SerializedName("adminConfigSet")
  @Nullable
  @Override public List<AdminConfigSet> adminConfigSet() {
    return adminConfigSet;
  }

  @com.google.gson.annotations.SerializedName("afUpdate")
  @Override public int afUpdate() {
    return afUpdate;
  }

  @com.google.gson.annotations.SerializedName("allUpdate")
  @Override public int allUpdate() {
    return allUpdate;
  }

  @com.google.gson.annotations.SerializedName("allowUserRouteProfile")
  @Override public boolean allowUserRouteProfile() {
    return allowUserRouteProfile;
  }

  @com.google.gson.annotations.SerializedName("closuresUpdate")
  @Override public int closuresUpdate() {
    return closuresUpdate;
  }

  @com.google.gson.annotations.SerializedName("configUpdate")
  @Override public int configUpdate() {
    return configUpdate;
  }

  @com.google.gson.annotations.SerializedName("displayMapReporting")
  @Override public boolean displayMapReporting() {
    return displayMapReporting;
  }

  @com.google.gson.annotations.SerializedName("distanceUnits")
  @Override public int distanceUnits() {
    return distanceUnits;
  }

  @com.google.gson.annotations.SerializedName("mapSetIds")
  @Nullable
  @Override public String mapSetIds() {
    return mapSetIds;
  }

  @com.google.gson.annotations.SerializedName("name")
  @Nullable
  @Override public String name() {
    return name;
  }

  @com.google.gson.annotations.SerializedName("oorThreshold")
  @Override public int oorThreshold() {
    return oorThreshold;
  }

  @com.google.gson.annotations.SerializedName("poiUpdate")
  @Override public int poiUpdate() {
    return poiUpdate;
  }

  @com.google.gson.annotations.SerializedName("revision")
  @Nullable
  @Override public String revision() {
    return revision;
  }

  @com.google.gson.annotations.SerializedName("routeProfileUpdate")
  @Override public int routeProfileUpdate() {
    return routeProfileUpdate;
  }

  @com.google.gson.annotations.SerializedName("selectRouteProfiles")
  @Override public boolean selectRouteProfiles() {
    return selectRouteProfiles;
  }

  @com.google.gson.annotations.SerializedName("settingsId")
  @Override public int settingsId() {
    return settingsId;
  }

  @com.google.gson.annotations.SerializedName("speedCoachUpdate")
  @Override public int speedCoachUpdate() {
    return speedCoachUpdate;
  }

  @com.google.gson.annotations.SerializedName("statusDeleted")
  @Override public boolean statusDeleted() {
    return statusDeleted;
  }

  /**
   * Prints every property in declaration order; null references appear as the text null through
   * string concatenation, and the list prints through its own toString.
   */
  @Override public String toString() {
    return "FleetConfiguration{"
        + "adminConfigSet=" + adminConfigSet + ", "
        + "afUpdate=" + afUpdate + ", "
        + "allUpdate=" + allUpdate + ", "
        + "allowUserRouteProfile=" + allowUserRouteProfile + ", "
        + "closuresUpdate=" + closuresUpdate + ", "
        + "configUpdate=" + configUpdate + ", "
        + "displayMapReporting=" + displayMapReporting + ", "
        + "distanceUnits=" + distanceUnits + ", "
        + "mapSetIds=" + mapSetIds + ", "
        + "name=" + name + ", "
        + "oorThreshold=" + oorThreshold + ", "
        + "poiUpdate=" + poiUpdate + ", "
        + "revision=" + revision + ", "
        + "routeProfileUpdate=" + routeProfileUpdate + ", "
        + "selectRouteProfiles=" + selectRouteProfiles + ", "
        + "settingsId=" + settingsId + ", "
        + "speedCoachUpdate=" + speedCoachUpdate + ", "
        + "statusDeleted=" + statusDeleted
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FleetConfiguration, not just this class, and reads the other side through its
    // accessors, so another implementation holding the same values compares equal.
    if (o instanceof FleetConfiguration) {
      FleetConfiguration that = (FleetConfiguration) o;
      // References are compared with equals behind a null guard, so two nulls match, while
      // primitives use ==; the && chain stops at the first property that differs.
      return (this.adminConfigSet == null ? that.adminConfigSet() == null : this.adminConfigSet.equals(that.adminConfigSet()))
           && this.afUpdate == that.afUpdate()
           && this.allUpdate == that.allUpdate()
           && this.allowUserRouteProfile == that.allowUserRouteProfile()
           && this.closuresUpdate == that.closuresUpdate()
           && this.configUpdate == that.configUpdate()
           && this.displayMapReporting == that.displayMapReporting()
           && this.distanceUnits == that.distanceUnits()
           && (this.mapSetIds == null ? that.mapSetIds() == null : this.mapSetIds.equals(that.mapSetIds()))
           && (this.name == null ? that.name() == null : this.name.equals(that.name()))
           && this.oorThreshold == that.oorThreshold()
           && this.poiUpdate == that.poiUpdate()
           && (this.revision == null ? that.revision() == null : this.revision.equals(that.revision()))
           && this.routeProfileUpdate == that.routeProfileUpdate()
           && this.selectRouteProfiles == that.selectRouteProfiles()
           && this.settingsId == that.settingsId()
           && this.speedCoachUpdate == that.speedCoachUpdate()
           && this.statusDeleted == that.statusDeleted();
    }
    return false;
  }

  @Override public int hashCode() {
    // Starts from 1 and, for each property in declaration order, multiplies by 1000003 and then
    // XORs in that property's hash, with int overflow wrapping silently. For example, with
    // adminConfigSet null the first two steps give 1 * 1000003 = 1000003 and then 1000003 ^ 0 =
    // 1000003.
    int h$ = 1;
    h$ *= 1000003;
    // A null reference contributes 0, matching equals, where two nulls count as equal.
    h$ ^= (adminConfigSet == null) ? 0 : adminConfigSet.hashCode();
    h$ *= 1000003;
    h$ ^= afUpdate;
    h$ *= 1000003;
    h$ ^= allUpdate;
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses,
    // so flipping a flag changes the hash.
    h$ ^= allowUserRouteProfile ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= closuresUpdate;
    h$ *= 1000003;
    h$ ^= configUpdate;
    h$ *= 1000003;
    h$ ^= displayMapReporting ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= distanceUnits;
    h$ *= 1000003;
    h$ ^= (mapSetIds == null) ? 0 : mapSetIds.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= oorThreshold;
    h$ *= 1000003;
    h$ ^= poiUpdate;
    h$ *= 1000003;
    h$ ^= (revision == null) ? 0 : revision.hashCode();
    h$ *= 1000003;
    h$ ^= routeProfileUpdate;
    h$ *= 1000003;
    h$ ^= selectRouteProfiles ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= settingsId;
    h$ *= 1000003;
    h$ ^= speedCoachUpdate;
    h$ *= 1000003;
    h$ ^= statusDeleted ? 1231 : 1237;
    // Covers exactly the properties equals compares, so equal objects always produce equal hashes.
    return h$;
  }

  /**
   * Boxed fields let null mean "never set", which build uses to detect missing primitive
   * properties. Setters return this for chaining and do no validation, so the four reference
   * properties accept null.
   */
  static class Builder extends FleetConfiguration.Builder {
    private List<AdminConfigSet> adminConfigSet;
    private Integer afUpdate;
    private Integer allUpdate;
    private Boolean allowUserRouteProfile;
    private Integer closuresUpdate;
    private Integer configUpdate;
    private Boolean displayMapReporting;
    private Integer distanceUnits;
    private String mapSetIds;
    private String name;
    private Integer oorThreshold;
    private Integer poiUpdate;
    private String revision;
    private Integer routeProfileUpdate;
    private Boolean selectRouteProfiles;
    private Integer settingsId;
    private Integer speedCoachUpdate;
    private Boolean statusDeleted;
    Builder() {
    }
    /**
     * Stores the caller's list reference as given, so that list is shared with every object built
     * afterwards.
     */
    @Override public FleetConfiguration.Builder adminConfigSet(List<AdminConfigSet> adminConfigSet) {
      this.adminConfigSet = adminConfigSet;
      return this;
    }
    /**
     * The int argument is autoboxed into the Integer field, which stays null until this setter is
     * called at least once.
     */
    @Override public FleetConfiguration.Builder afUpdate(int afUpdate) {
      this.afUpdate = afUpdate;
      return this;
    }
    @Override public FleetConfiguration.Builder allUpdate(int allUpdate) {
      this.allUpdate = allUpdate;
      return this;
    }
    @Override public FleetConfiguration.Builder allowUserRouteProfile(boolean allowUserRouteProfile) {
      this.allowUserRouteProfile = allowUserRouteProfile;
      return this;
    }
    @Override public FleetConfiguration.Builder closuresUpdate(int closuresUpdate) {
      this.closuresUpdate = closuresUpdate;
      return this;
    }
    @Override public FleetConfiguration.Builder configUpdate(int configUpdate) {
      this.configUpdate = configUpdate;
      return this;
    }
    @Override public FleetConfiguration.Builder displayMapReporting(boolean displayMapReporting) {
      this.displayMapReporting = displayMapReporting;
      return this;
    }
    @Override public FleetConfiguration.Builder distanceUnits(int distanceUnits) {
      this.distanceUnits = distanceUnits;
      return this;
    }
    @Override public FleetConfiguration.Builder mapSetIds(String mapSetIds) {
      this.mapSetIds = mapSetIds;
      return this;
    }
    @Override public FleetConfiguration.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override public FleetConfiguration.Builder oorThreshold(int oorThreshold) {
      this.oorThreshold = oorThreshold;
      return this;
    }
    @Override public FleetConfiguration.Builder poiUpdate(int poiUpdate) {
      this.poiUpdate = poiUpdate;
      return this;
    }
    @Override public FleetConfiguration.Builder revision(String revision) {
      this.revision = revision;
      return this;
    }
    @Override public FleetConfiguration.Builder routeProfileUpdate(int routeProfileUpdate) {
      this.routeProfileUpdate = routeProfileUpdate;
      return this;
    }
    @Override public FleetConfiguration.Builder selectRouteProfiles(boolean selectRouteProfiles) {
      this.selectRouteProfiles = selectRouteProfiles;
      return this;
    }
    @Override public FleetConfiguration.Builder settingsId(int settingsId) {
      this.settingsId = settingsId;
      return this;
    }
    @Override public FleetConfiguration.Builder speedCoachUpdate(int speedCoachUpdate) {
      this.speedCoachUpdate = speedCoachUpdate;
      return this;
    }
    @Override public FleetConfiguration.Builder statusDeleted(boolean statusDeleted) {
      this.statusDeleted = statusDeleted;
      return this;
    }
    /**
     * Collects the name of every unset primitive property before failing, so a single exception
     * lists all of them rather than only the first.
     */
    @Override public FleetConfiguration build() {
      // Each missing name is appended with a leading space. For example, with only afUpdate and
      // statusDeleted unset, the message reads "Missing required properties: afUpdate
      // statusDeleted".
      String missing = "";
      if (this.afUpdate == null) {
        missing += " afUpdate";
      }
      if (this.allUpdate == null) {
        missing += " allUpdate";
      }
      if (this.allowUserRouteProfile == null) {
        missing += " allowUserRouteProfile";
      }
      if (this.closuresUpdate == null) {
        missing += " closuresUpdate";
      }
      if (this.configUpdate == null) {
        missing += " configUpdate";
      }
      if (this.displayMapReporting == null) {
        missing += " displayMapReporting";
      }
      if (this.distanceUnits == null) {
        missing += " distanceUnits";
      }
      if (this.oorThreshold == null) {
        missing += " oorThreshold";
      }
      if (this.poiUpdate == null) {
        missing += " poiUpdate";
      }
      if (this.routeProfileUpdate == null) {
        missing += " routeProfileUpdate";
      }
      if (this.selectRouteProfiles == null) {
        missing += " selectRouteProfiles";
      }
      if (this.settingsId == null) {
        missing += " settingsId";
      }
      if (this.speedCoachUpdate == null) {
        missing += " speedCoachUpdate";
      }
      if (this.statusDeleted == null) {
        missing += " statusDeleted";
      }
      // An empty string means every checked property was set; reference properties are never
      // checked, so they may still be null at this point.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Values are passed in the order of this class's constructor parameters, and the builder
      // keeps its fields afterwards, so a second build call yields another object with the same
      // values.
      return new AutoValue_FleetConfiguration(
          this.adminConfigSet,
          this.afUpdate,
          this.allUpdate,
          this.allowUserRouteProfile,
          this.closuresUpdate,
          this.configUpdate,
          this.displayMapReporting,
          this.distanceUnits,
          this.mapSetIds,
          this.name,
          this.oorThreshold,
          this.poiUpdate,
          this.revision,
          this.routeProfileUpdate,
          this.selectRouteProfiles,
          this.settingsId,
          this.speedCoachUpdate,
          this.statusDeleted);
    }
  }

}
