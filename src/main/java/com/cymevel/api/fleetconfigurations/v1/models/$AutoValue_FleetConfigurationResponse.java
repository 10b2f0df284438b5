/*
 * Holds an immutable fleet-configuration response. The constructor fixes seven values, accessors
 * that override the abstract ones in FleetConfigurationResponse read them back, and equals,
 * hashCode and toString work on those values. The nested Builder gathers the same values in
 * mutable fields. Its build method checks the required ones and passes them all to the constructor
 * of AutoValue_FleetConfigurationResponse, which extends this class. Both the builder setters and
 * the constructor refuse null for requestTime and requestType, so every built instance has them;
 * Message, error and results may stay null.
 */
package com.cymevel.api.fleetconfigurations.v1.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_FleetConfigurationResponse extends FleetConfigurationResponse {

  private final boolean Success;

  private final String Message;

  private final String requestTime;

  private final String requestType;

  private final int errorCode;

  private final String error;

  private final List<FleetConfiguration> results;

  /**
   * Success and errorCode are primitives and cannot be null. The two null checks below make
   * requestTime and requestType the only strings that equals and hashCode use without a null
   * guard.
   */
  $AutoValue_FleetConfigurationResponse(
      boolean Success,
      @Nullable String Message,
      String requestTime,
      String requestType,
      int errorCode,
      @Nullable String error,
      @Nullable List<FleetConfiguration> results) {
    this.Success = Success;
    this.Message = Message;
    if (requestTime == null) {
      throw new NullPointerException("Null requestTime");
    }
    this.requestTime = requestTime;
    if (requestType == null) {
      throw new NullPointerException("Null requestType");
    }
    this.requestType = requestType;
    this.errorCode = errorCode;
    this.error = error;
    this.results = results;
  }

  @SerializedName("Success")
  @Override
  public boolean Success() {
    return Success;
  }

  @SerializedName("Message")
  @Nullable
  @Override
  public String Message() {
    return Message;
  }

  @SerializedName("requestTime")
  @Override
  public String requestTime() {
    return requestTime;
  }

  @SerializedName("requestType")
  @Override
  public String requestType() {
    return requestType;
  }

  @SerializedName("errorCode")
  @Override
  public int errorCode() {
    return errorCode;
  }

  @SerializedName("error")
  @Nullable
  @Override
  public String error() {
    return error;
  }

  @SerializedName("results")
  @Nullable
  @Override
  public List<FleetConfiguration> results() {
    return results;
  }

  /**
   * Null values print as the word null, and results uses the list's own toString, so each
   * element's text appears inside the braces.
   */
  @Override
  public String toString() {
    return "FleetConfigurationResponse{"
        + "Success=" + Success + ", "
        + "Message=" + Message + ", "
        + "requestTime=" + requestTime + ", "
        + "requestType=" + requestType + ", "
        + "errorCode=" + errorCode + ", "
        + "error=" + error + ", "
        + "results=" + results
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FleetConfigurationResponse is compared through its accessors, not only this class. The
    // nullable fields are compared null-safely, while requestTime and requestType call equals
    // directly because the constructor rejects null for them.
    if (o instanceof FleetConfigurationResponse) {
      FleetConfigurationResponse that = (FleetConfigurationResponse) o;
      return this.Success == that.Success()
          && (this.Message == null ? that.Message() == null : this.Message.equals(that.Message()))
          && this.requestTime.equals(that.requestTime())
          && this.requestType.equals(that.requestType())
          && this.errorCode == that.errorCode()
          && (this.error == null ? that.error() == null : this.error.equals(that.error()))
          && (this.results == null ? that.results() == null : this.results.equals(that.results()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: the running value is multiplied by 1000003 and XOR-ed
    // with the field's hash, and int overflow wraps. Booleans give 1231 for true and 1237 for
    // false, and null fields add 0. With Success true, the first step gives 1 * 1000003 = 1000003,
    // then 1000003 ^ 1231 = 1001100. The same fields feed equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.Success ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (Message == null) ? 0 : this.Message.hashCode();
    h$ *= 1000003;
    h$ ^= this.requestTime.hashCode();
    h$ *= 1000003;
    h$ ^= this.requestType.hashCode();
    h$ *= 1000003;
    h$ ^= this.errorCode;
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : this.error.hashCode();
    h$ *= 1000003;
    h$ ^= (results == null) ? 0 : this.results.hashCode();
    return h$;
  }

  static class Builder extends FleetConfigurationResponse.Builder  {
    /**
     * Boolean and Integer let build tell an unset Success or errorCode, which is null, from a set
     * false or 0.
     */
    private Boolean Success;
    private String Message;
    private String requestTime;
    private String requestType;
    private Integer errorCode;
    private String error;
    private List<FleetConfiguration> results;
    Builder() {
    }
    @Override
    public FleetConfigurationResponse.Builder Success(boolean Success) {
      this.Success = Success;
      return this;
    }
    @Override
    public FleetConfigurationResponse.Builder Message(String Message) {
      this.Message = Message;
      return this;
    }
    @Override
    public FleetConfigurationResponse.Builder requestTime(String requestTime) {
      // Fails at the setter, before build is reached, when given null.
      if (requestTime == null) {
        throw new NullPointerException("Null requestTime");
      }
      this.requestTime = requestTime;
      return this;
    }
    @Override
    public FleetConfigurationResponse.Builder requestType(String requestType) {
      if (requestType == null) {
        throw new NullPointerException("Null requestType");
      }
      this.requestType = requestType;
      return this;
    }
    @Override
    public FleetConfigurationResponse.Builder errorCode(int errorCode) {
      this.errorCode = errorCode;
      return this;
    }
    @Override
    public FleetConfigurationResponse.Builder error(String error) {
      this.error = error;
      return this;
    }
    @Override
    public FleetConfigurationResponse.Builder results(List<FleetConfiguration> results) {
      this.results = results;
      return this;
    }
    @Override
    public FleetConfigurationResponse build() {
      // Collects the name of every unset required property, each with a leading space, so one
      // exception names them all. With only Success and requestTime set, it reads "Missing
      // required properties: requestType errorCode". Message, error and results are not checked
      // and pass on as null.
      String missing = "";
      if (Success == null) {
        missing += " Success";
      }
      if (requestTime == null) {
        missing += " requestTime";
      }
      if (requestType == null) {
        missing += " requestType";
      }
      if (errorCode == null) {
        missing += " errorCode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Success and errorCode are unboxed here; the check above has already ruled out null for
      // both, so the unboxing cannot throw.
      return new AutoValue_FleetConfigurationResponse(
          this.Success,
          this.Message,
          this.requestTime,
          this.requestType,
          this.errorCode,
          this.error,
          this.results);
    }
  }

}
