/*
 * Command-line driver that turns its arguments into an account. The first word picks which
 * credentials the builder receives, and every later word names a licensed feature that is both
 * added to the account and kept in a local list. After registering a listener that prints each
 * callback, it initializes the account manager and blocks until initialization ends. It then
 * prints the status, one auth string per requirement and the license flags, validates each
 * requested feature, asks for a ping, waits and exits with status 0.
 */
import com.cymevel.account.AccountInitializationOptions;
import com.cymevel.account.AccountStatus;
import com.cymevel.account.AuthenticationRequirement;
import com.cymevel.account.CymeVelAccountManager;
import com.cymevel.account.LicensedFeature;
import com.cymevel.account.models.CymeVelAccount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Signs an account in and prints what the account manager then reports.
 * Usage: apikey KEY [FEATURE...] | asset KEY ASSET_ID [FEATURE...] | sso EMAIL PASSWORD PRODUCT [FEATURE...]
 * with FEATURE one of MAPS_SDK, NAVIGATION_SDK.
 */
public class SignIn {

    public static void main(String[] args) throws InterruptedException {
        String usage = "usage: apikey KEY [FEATURE...] | asset KEY ASSET_ID [FEATURE...] | sso EMAIL PASSWORD PRODUCT [FEATURE...]";
        CymeVelAccount.Builder builder = CymeVelAccount.builder();
        int featuresFrom;
        // With no arguments, mode is empty, matches no branch and falls through to the usage
        // message.
        String mode = args.length > 0 ? args[0] : "";
        // Each branch also fixes where feature names start; for example "asset K A MAPS_SDK" sets
        // featuresFrom to 3, so only MAPS_SDK is read as a feature.
        if (mode.equals("apikey") && args.length >= 2) {
            builder.apiKey(args[1]);
            featuresFrom = 2;
        } else if (mode.equals("asset") && args.length >= 3) {
            builder.apiKey(args[1]).assetId(args[2]);
            featuresFrom = 3;
        } else if (mode.equals("sso") && args.length >= 4) {
            builder.email(args[1]).password(args[2]).product(args[3]);
            featuresFrom = 4;
        } else {
            System.err.println(usage);
            System.exit(2);
            // Never reached after exit, but the compiler needs it so featuresFrom counts as
            // assigned on every path that continues.
            return;
        }
        List<LicensedFeature> wanted = new ArrayList<>();
        // When no feature names follow, featuresFrom equals args.length and the loop runs over an
        // empty array.
        for (String name : Arrays.copyOfRange(args, featuresFrom, args.length)) {
            // valueOf accepts only the exact constant name and throws IllegalArgumentException for
            // any other text, which nothing here catches.
            LicensedFeature feature = LicensedFeature.valueOf(name);
            wanted.add(feature);
            builder.addLicensedFeature(feature);
        }

        CymeVelAccountManager.AccountInitializationListener listener = new CymeVelAccountManager.AccountInitializationListener() {
            @Override
            public void onAccountStatusChanged(AccountStatus status) {
                System.out.println("status changed: " + status);
            }

            @Override
            public void onAccountStatusFailed(AccountStatus status, String errorMessage) {
                System.out.println("status failed: " + status + " - " + errorMessage);
            }

            @Override
            public void onLicensingError(List<LicensedFeature> features) {
                System.out.println("licensing error: " + features);
            }
        };

        CymeVelAccountManager.initialize(builder.build(), AccountInitializationOptions.builder().callback(listener).build());
        // The queries below run only after this call returns.
        CymeVelAccountManager.awaitInitialization();

        System.out.println("status: " + CymeVelAccountManager.getInstance().getStatus());
        System.out.println("JWT_TOKEN: " + auth(AuthenticationRequirement.JWT_TOKEN));
        System.out.println("AUTH_TOKEN: " + auth(AuthenticationRequirement.AUTH_TOKEN));
        System.out.println("API_KEY: " + auth(AuthenticationRequirement.API_KEY));
        System.out.println("licensed for maps: " + CymeVelAccountManager.isLicensedForMaps());
        System.out.println("licensed for navigation: " + CymeVelAccountManager.isLicensedForNavigation());
        for (LicensedFeature feature : wanted) {
            try {
                CymeVelAccountManager.validateLicense(feature);
                System.out.println("validateLicense " + feature + ": ok");
            } catch (RuntimeException e) {
                System.out.println("validateLicense " + feature + ": " + e.getMessage());
            }
        }

        CymeVelAccountManager.pingHomeIfNeeded(wanted, "example-device-1");
        Thread.sleep(2000); // the ping is sent asynchronously
        System.exit(0); // OkHttp's threads would otherwise keep the JVM alive
    }

    /**
     * Wraps a single requirement in a one-element list, the form getAuthString takes.
     */
    private static String auth(AuthenticationRequirement requirement) {
        return CymeVelAccountManager.getAuthString(Collections.singletonList(requirement));
    }
}
