package com.cymevel.api.fleetconfigurations.v1;

/**
 * The defaults set here match those applied by GetFleetConfigurations.builder() and
 * Builder.withRevision.
 */
public class FleetConfigurationsRequest {
    private String jsonWebToken;
    private String deviceId;
    private String driverId;
    private String revision;
    private String requestType;
    private String message_id;
    private boolean noLegacyCompress;

    /**
     * Creates a fleet configuration request with default values for the remaining fields.
     *
     * @param accessToken      accessToken of the user for the request
     * @param receivedRevision received revision of the possibly changed configurations from map server
     */
    public FleetConfigurationsRequest(String accessToken, String receivedRevision) {
        // Only the token and revision come from the caller. Every other field gets a fixed
        // default.
        jsonWebToken = accessToken;
        revision = receivedRevision;
        deviceId = "-1";
        driverId = "";
        requestType = "config";
        message_id = "0";
        noLegacyCompress = true;
    }

}
