/*
 * Holds one immutable configuration request of seven values that are fixed at construction and
 * read through JSON-keyed accessors, with value-based toString, equals and hashCode. jsonWebToken,
 * deviceId, requestType and messageId must be non-null, which both the constructor and the Builder
 * setters enforce, while driverId and revision may be null. The nested Builder fills its fields
 * through chained setters. Its build checks that each required value, including the boxed
 * noLegacyCompress flag, was set before it creates an AutoValue_FleetConfigurationRequest.
 */
package com.cymevel.api.fleetconfigurations.v1.models;

import androidx.annotation.Nullable;

abstract class $AutoValue_FleetConfigurationRequest extends FleetConfigurationRequest {

  private final String jsonWebToken;
  private final String deviceId;
  private final String driverId;
  private final String revision;
  private final String requestType;
  private final String messageId;
  private final boolean noLegacyCompress;

  /**
   * Checks each required reference in parameter order and throws NullPointerException naming the
   * first null one found; with jsonWebToken and deviceId both null, the message is "Null
   * jsonWebToken".
   */
  $AutoValue_FleetConfigurationRequest(
      String jsonWebToken,
      String deviceId,
      @Nullable String driverId,
      @Nullable String revision,
      String requestType,
      String messageId,
      boolean noLegacyCompress) {
    if (jsonWebToken == null) {
      throw new NullPointerException("Null jsonWebToken");
    }
    this.jsonWebToken = jsonWebToken;
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    this.driverId = driverId;
    this.revision = revision;
    if (requestType == null) {
      throw new NullPointerException("Null requestType");
    }
    this.requestType = requestType;
    if (messageId == null) {
      throw new NullPointerException("Null messageId");
    }
    this.messageId = messageId;
    this.noLegacyCompress = noLegacyCompress;
  }

  @com.google.gson.annotations.SerializedName("jsonWebToken")
  @Override public String jsonWebToken() {
    return jsonWebToken;
  }

  @com.google.gson.annotations.SerializedName("deviceId")
  @Override public String deviceId() {
    return deviceId;
  }

  @com.google.gson.annotations.SerializedName("driverId")
  @Nullable
  @Override public String driverId() {
    return driverId;
  }

  @com.google.gson.annotations.SerializedName("revision")
  @Nullable
  @Override public String revision() {
    return revision;
  }

  @com.google.gson.annotations.SerializedName("requestType")
  @Override public String requestType() {
    return requestType;
  }

  /**
   * The JSON key is message_id, unlike the camel-case Java name and all the other keys in this
   * class.
   */
  @com.google.gson.annotations.SerializedName("message_id")
  @Override public String messageId() {
    return messageId;
  }

  @com.google.gson.annotations.SerializedName("noLegacyCompress")
  @Override public boolean noLegacyCompress() {
    return noLegacyCompress;
  }

  @Override public String toString() {
    return "FleetConfigurationRequest{"
        + "jsonWebToken=" + jsonWebToken + ", "
        + "deviceId=" + deviceId + ", "
        + "driverId=" + driverId + ", "
        + "revision=" + revision + ", "
        + "requestType=" + requestType + ", "
        + "messageId=" + messageId + ", "
        + "noLegacyCompress=" + noLegacyCompress
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FleetConfigurationRequest) {
      FleetConfigurationRequest that = (FleetConfigurationRequest) o;
      // Required references are compared with equals directly, because the constructor guarantees
      // they are non-null; only driverId and revision need a null guard.
      return this.jsonWebToken.equals(that.jsonWebToken())
           && this.deviceId.equals(that.deviceId())
           && (this.driverId == null ? that.driverId() == null : this.driverId.equals(that.driverId()))
           && (this.revision == null ? that.revision() == null : this.revision.equals(that.revision()))
           && this.requestType.equals(that.requestType())
           && this.messageId.equals(that.messageId())
           && this.noLegacyCompress == that.noLegacyCompress();
    }
    return false;
  }

  @Override public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme over the properties equals compares:
    // required strings are hashed directly, null optional strings contribute 0, and the flag
    // contributes 1231 or 1237.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= jsonWebToken.hashCode();
    h$ *= 1000003;
    h$ ^= deviceId.hashCode();
    h$ *= 1000003;
    h$ ^= (driverId == null) ? 0 : driverId.hashCode();
    h$ *= 1000003;
    h$ ^= (revision == null) ? 0 : revision.hashCode();
    h$ *= 1000003;
    h$ ^= requestType.hashCode();
    h$ *= 1000003;
    h$ ^= messageId.hashCode();
    h$ *= 1000003;
    h$ ^= noLegacyCompress ? 1231 : 1237;
    return h$;
  }

  /**
   * Required string setters throw NullPointerException at once on null, so a null never reaches
   * build, and build's missing check then catches only setters that were never called.
   */
  static class Builder extends FleetConfigurationRequest.Builder {
    private String jsonWebToken;
    private String deviceId;
    private String driverId;
    private String revision;
    private String requestType;
    private String messageId;
    /**
     * Boxed so that a flag never set stays null and is reported missing, even though the accessor
     * returns a primitive boolean.
     */
    private Boolean noLegacyCompress;
    Builder() {
    }
    @Override public FleetConfigurationRequest.Builder jsonWebToken(String jsonWebToken) {
      if (jsonWebToken == null) {
        throw new NullPointerException("Null jsonWebToken");
      }
      this.jsonWebToken = jsonWebToken;
      return this;
    }
    @Override public FleetConfigurationRequest.Builder deviceId(String deviceId) {
      if (deviceId == null) {
        throw new NullPointerException("Null deviceId");
      }
      this.deviceId = deviceId;
      return this;
    }
    /**
     * No null check here, since driverId and revision are optional and may be set to null or left
     * unset.
     */
    @Override public FleetConfigurationRequest.Builder driverId(String driverId) {
      this.driverId = driverId;
      return this;
    }
    @Override public FleetConfigurationRequest.Builder revision(String revision) {
      this.revision = revision;
      return this;
    }
    @Override public FleetConfigurationRequest.Builder requestType(String requestType) {
      if (requestType == null) {
        throw new NullPointerException("Null requestType");
      }
      this.requestType = requestType;
      return this;
    }
    @Override public FleetConfigurationRequest.Builder messageId(String messageId) {
      if (messageId == null) {
        throw new NullPointerException("Null messageId");
      }
      this.messageId = messageId;
      return this;
    }
    @Override public FleetConfigurationRequest.Builder noLegacyCompress(boolean noLegacyCompress) {
      this.noLegacyCompress = noLegacyCompress;
      return this;
    }
    @Override public FleetConfigurationRequest build() {
      // Lists every unset required property with a leading space; an empty builder fails with
      // "Missing required properties: jsonWebToken deviceId requestType messageId
      // noLegacyCompress".
      String missing = "";
      if (this.jsonWebToken == null) {
        missing += " jsonWebToken";
      }
      if (this.deviceId == null) {
        missing += " deviceId";
      }
      if (this.requestType == null) {
        missing += " requestType";
      }
      if (this.messageId == null) {
        missing += " messageId";
      }
      if (this.noLegacyCompress == null) {
        missing += " noLegacyCompress";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder keeps its values after this call, so a later build without further setter
      // calls yields another request with the same values.
      return new AutoValue_FleetConfigurationRequest(
          this.jsonWebToken,
          this.deviceId,
          this.driverId,
          this.revision,
          this.requestType,
          this.messageId,
          this.noLegacyCompress);
    }
  }

}
