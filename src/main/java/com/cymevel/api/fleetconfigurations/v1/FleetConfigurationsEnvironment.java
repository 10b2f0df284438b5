/*
 * Maps each deployment environment to the service base URL that getUrl returns. Every URL ends in
 * a slash, as Retrofit needs to resolve relative endpoint paths.
 */
package com.cymevel.api.fleetconfigurations.v1;

enum FleetConfigurationsEnvironment {
    DEV("https://fleets.qa.example/APIs/v1.0/service.svc/"),
    QA("https://fleets.qa.example/APIs/v1.0/service.svc/"),
    PREPROD("https://fleets-preprod.example/APIs/v1.0/service.svc/"),
    PROD("https://fleets.example/APIs/v1.0/service.svc/");

    private final String environment;

    FleetConfigurationsEnvironment(String env) {
        this.environment = env;
    }

    public String getUrl() {
        return this.environment;
    }
}
