/*
 * Holds the three values of a PingHome request body, the device id, API key and product
 * properties, none of which may be null. PingHomeRequest.builder() returns the nested Builder. Its
 * build() checks that every field was set and then creates AutoValue_PingHomeRequest through this
 * class's constructor. Equality and hashing use all three fields.
 */
package com.cymevel.api.pinghome.v2.models;

import androidx.annotation.NonNull;

abstract class $AutoValue_PingHomeRequest extends PingHomeRequest {

  private final String deviceid;

  private final String apiKey;

  private final Properties properties;

  $AutoValue_PingHomeRequest(
      String deviceid,
      String apiKey,
      Properties properties) {
    // The constructor repeats the null checks, so an instance created without the builder still
    // never holds a null field.
    if (deviceid == null) {
      throw new NullPointerException("Null deviceid");
    }
    this.deviceid = deviceid;
    if (apiKey == null) {
      throw new NullPointerException("Null apiKey");
    }
    this.apiKey = apiKey;
    if (properties == null) {
      throw new NullPointerException("Null properties");
    }
    this.properties = properties;
  }

  @NonNull
  @Override
  public String deviceid() {
    return deviceid;
  }

  @NonNull
  @Override
  public String apiKey() {
    return apiKey;
  }

  @NonNull
  @Override
  public Properties properties() {
    return properties;
  }

  @Override
  public String toString() {
    return "PingHomeRequest{"
        + "deviceid=" + deviceid + ", "
        + "apiKey=" + apiKey + ", "
        + "properties=" + properties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PingHomeRequest) {
      PingHomeRequest that = (PingHomeRequest) o;
      // Reads the other object through its accessors, so this matches any PingHomeRequest with the
      // same three values.
      return deviceid.equals(that.deviceid())
          && apiKey.equals(that.apiKey())
           && properties.equals(that.properties()); 
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
    // letting int overflow wrap.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= deviceid.hashCode();
    h$ *= 1000003;
    h$ ^= apiKey.hashCode();
    h$ *= 1000003;
    h$ ^= properties.hashCode();
    return h$;
  }

  static class Builder extends PingHomeRequest.Builder {
    private String deviceid;
    private String apiKey;
    private Properties properties;

    @Override
    public PingHomeRequest.Builder deviceid(String deviceid) {
      if (deviceid == null) {
        throw new NullPointerException("Null deviceid");
      }
      this.deviceid = deviceid;
      return this;
    }

    @Override
    public PingHomeRequest.Builder apiKey(String apiKey) {
      if (apiKey == null) {
        throw new NullPointerException("Null apiKey");
      }
      this.apiKey = apiKey;
      return this;
    }

    @Override
    public PingHomeRequest.Builder properties(Properties properties) {
      if (properties == null) {
        throw new NullPointerException("Null properties");
      }
      this.properties = properties;
      return this;
    }

    @Override
    public PingHomeRequest build() {
      // Names every unset field, so a builder given only deviceid fails with "Missing required
      // properties: apiKey properties".
      String missing = "";
      if (deviceid == null) {
        missing += " deviceid";
      }
      if (apiKey == null) {
        missing += " apiKey";
      }
      if (properties == null) {
        missing += " properties";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PingHomeRequest(
          this.deviceid,
          this.apiKey,
          this.properties);
    }
  }

}
