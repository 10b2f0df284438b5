package com.cymevel.account;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.auth0.jwt.JWT;
import com.auth0.jwt.exceptions.JWTDecodeException;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.cymevel.account.models.CymeVelAccount;
import com.cymevel.api.authorizing.v1.AuthTokenJWT;
import com.cymevel.api.authorizing.v1.Authentication;
import com.cymevel.api.authorizing.v1.AuthenticationResponseErrorBodyUtils;
import com.cymevel.api.authorizing.v1.License;
import com.cymevel.api.authorizing.v1.NgnAuth;
import com.cymevel.api.authorizing.v1.SSO;
import com.cymevel.api.authorizing.v1.models.AuthTokenJWTResponse;
import com.cymevel.api.authorizing.v1.models.AuthenticationResponse;
import com.cymevel.api.authorizing.v1.models.AuthenticationResponseErrorBody;
import com.cymevel.api.authorizing.v1.models.LicenseResponse;
import com.cymevel.api.authorizing.v1.models.NgnAuthResponse;
import com.cymevel.api.authorizing.v1.models.SSOResponse;
import com.cymevel.api.fleetconfigurations.v1.GetFleetConfigurations;
import com.cymevel.api.fleetconfigurations.v1.models.FleetConfiguration;
import com.cymevel.api.fleetconfigurations.v1.models.FleetConfigurationResponse;
import com.cymevel.api.pinghome.v2.CymeVelPingHome;
import com.cymevel.api.pinghome.v2.models.PingHomeResponse;
import com.cymevel.api.pinghome.v2.models.Properties;
import com.cymevel.core.exceptions.ServicesException;
import com.cymevel.core.utils.TextUtils;

import java.io.IOException;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The CymeVelAccountManager is the class that should be used to access information about the current
 * account.
 * <p>
 * This class is used to track whether an account has been configured, the status of the account,
 * its licensing and access tokens.
 * </p>
 * <p>
 * Implementers using the Trimble Maps SDKs must first call the static method {@link #initialize} or
 * {@link #initialize(CymeVelAccount, AccountInitializationOptions)} before using any cymevel services.
 * </p>
 * <p>
 *     To detect errors initializing account implement {@link AccountInitializationListener}
 *     and attach it to the options you pass when calling {@link #initialize(CymeVelAccount, AccountInitializationOptions)}
 *     or {@link #addAccountInitializationListener(AccountInitializationListener)} afterwards.
 * </p>
 */
public class CymeVelAccountManager {
    private static final String TAG = "Tmgl-CymeVelAccountManager";
    /**
     * This is the shared instance. It is created by initialize and cleared by logout, and access
     * to it is synchronized only in those methods and getInstance.
     */
    private static CymeVelAccountManager INSTANCE;

    private final ArrayList<LicensedFeature> licensedFeatures = new ArrayList<>();

    /**
     * This collects requested features that no login granted. It is reported to listeners after
     * each license refresh.
     */
    private final ArrayList<LicensedFeature> unlicensedFeatures = new ArrayList<>();

    /**
     * This records the features already reported by pingHomeIfNeeded, so each one is sent at most
     * once.
     */
    private final ArrayList<LicensedFeature> pingedFeatures = new ArrayList<>();

    private CymeVelAccount account;
    private AccountStatus status = AccountStatus.NEEDS_LOAD;
    private LicenseResponse licenseResponse;
    private FleetConfiguration configuration;
    private boolean shouldSelectRoutingProfile;
    /**
     * A copy-on-write list lets listeners be added or removed from any thread while the refresh
     * thread is looping over them to notify.
     */
    @Nullable
    private final List<AccountInitializationListener> accountCallbacksListenerList = new CopyOnWriteArrayList<>();
    private ExecutorService refreshExecutorService;

    @Nullable
    public static synchronized CymeVelAccountManager getInstance() {
        return INSTANCE;
    }

    /**
     * Start by using the shared instance of the CymeVelAccountManager object.
     * Call this once before using services.
     *
     * @return the shared instance of CymeVelAccountManager
     */
    @NonNull
    public static synchronized CymeVelAccountManager initialize(@NonNull CymeVelAccount account) {
        return initialize(account, (AccountInitializationOptions) null);
    }

    /**
     * @deprecated please use {@link #initialize(CymeVelAccount, AccountInitializationOptions)}.
     * <p>Prefer to provide the account initialization options</p>
     */
    @Deprecated
    @NonNull
    public static synchronized CymeVelAccountManager initialize(@NonNull CymeVelAccount account, @Nullable AccountInitializationListener callback) {
        AccountInitializationOptions opt = AccountInitializationOptions.builder().callback(callback).build();
        return initialize(account, opt);
    }

    /**
     * Initialize the Trimble Maps SDKs using this Account object and the callback listener.
     * <p>
     * This class will use the credentials in this account to request authorization.
     * </p>
     *
     * @param account  the CymeVelAccount object used for establishing api authorization for this account
     * @param options  the options to configure account initialization
     * @return the initialized account Manager.
     */
    @NonNull
    public static synchronized CymeVelAccountManager initialize(@NonNull CymeVelAccount account, @Nullable AccountInitializationOptions options) {
        // The first call creates the shared instance and starts its refresh in the constructor.
        // Later calls reuse that instance and replace the account. The proxy changes only when
        // options are given, so passing null options keeps the current proxy.
        if (INSTANCE == null) {
            INSTANCE = new CymeVelAccountManager(account, options != null ? options.proxy() : null);
        } else {
            INSTANCE.setAccountInternal(account);
            if (options != null) INSTANCE.proxy = options.proxy();
        }
        // A listener added here is attached after any refresh above has started. It only sees
        // status changes made from this point on.
        if (options != null && options.callback() != null) INSTANCE.addAccountInitializationListener(options.callback());
        return INSTANCE;
    }

    /**
     * Clears the Trimble Maps Account Manager.
     */
    public static synchronized CymeVelAccountManager logout() {
        // This only drops the shared reference and always returns null. A refresh already running
        // is not stopped.
        INSTANCE = null;
        return INSTANCE;
    }

    @Nullable
    private Proxy proxy;

    /**
     * Construction starts the first refresh right away, on a background thread.
     */
    CymeVelAccountManager(@NonNull CymeVelAccount account, @Nullable Proxy proxy) {
        this.account = account;
        this.proxy = proxy;
        refresh();
    }

    private DecodedJWT decodedJWT;
    private String receivedAuthToken;

    /**
     * Get a <b>copy</b> of the account being used.
     *
     * @return a copy of the CymeVelAccount object used for establishing api authorization for this account
     */
    @Nullable
    public static CymeVelAccount getAccount() {
        if (INSTANCE == null) {
            return null;
        }
        // Callers get a rebuilt copy, so changing it does not alter the account held here.
        return INSTANCE.account.toBuilder().build();
    }

    /**
     * Replace the account being used. This will cause this class to refresh
     * authorization requests and licensing. The resulting asset usage and
     * licensing is dependent on the credentials used.
     *
     * @param account the CymeVelAccount object used for establishing Services authorization for this account
     */
    public static void setAccount(@NonNull CymeVelAccount account) {
        if (INSTANCE == null) {
            initialize(account);
        } else {
            INSTANCE.setAccountInternal(account);
        }
    }

    private void setAccountInternal(@NonNull CymeVelAccount account) {
        // Giving the same account again does nothing unless the last load failed. A failed account
        // can therefore be retried by passing an equal account.
        if (!status.equals(AccountStatus.FAILED) && this.account.equals(account)) {
            return;
        }
        this.account = account;
        this.decodedJWT = null;
        // Setting NEEDS_LOAD before refresh() gets past the LOADING guard there, so a new account
        // is loaded even while an earlier load is still running: its refresh waits for that one.
        setAccountStatus(AccountStatus.NEEDS_LOAD);
        refresh();
    }

    /**
     * Adds an account initialization listener.
     * @param listener to add
     */
    public void addAccountInitializationListener(AccountInitializationListener listener) {
        accountCallbacksListenerList.add(listener);
    }

    /**
     * Remove an existing account initialization listener.
     * @param listener to remove
     */
    public void removeAccountInitializationListener(AccountInitializationListener listener) {
        accountCallbacksListenerList.remove(listener);
    }

    /**
     * Clears all listeners for account initialization
     */
    public void clearAccountInitializationListener() {
        accountCallbacksListenerList.clear();
    }

    /**
     * Updates the account status and notifies listeners if it changed.
     *
     * @param status the AccountStatus to update within this account manager
     */
    private void setAccountStatus(AccountStatus status) {
        // Listeners are notified only when the status actually changes. Setting the same status
        // twice produces no second callback.
        AccountStatus oldStatus = this.status;
        this.status = status;
        if (oldStatus != status) {
            // notify listeners
            for (AccountInitializationListener listener : accountCallbacksListenerList) {
                listener.onAccountStatusChanged(status);
            }
        }
    }

    /**
     * Updates the account status and notifies listeners of the failure if it changed.
     *
     * @param status the AccountStatus to update within this account manager
     * @param errorMessage describes the reason for failure
     */
    private void setAccountStatusFailed(AccountStatus status, String errorMessage) {
        // Several checks can report FAILED during one refresh. Only the first one that changes the
        // status reaches listeners with its message. Later messages are dropped because the status
        // is already FAILED.
        AccountStatus oldStatus = this.status;
        this.status = status;
        if (oldStatus != status) {
            // notify listeners
            for (AccountInitializationListener listener : accountCallbacksListenerList) {
                listener.onAccountStatusFailed(status, errorMessage);
            }
        }
    }

    /**
     * Notifies listeners that some requested features are not licensed.
     *
     * @param licensedFeatures the features that are not licensed
     */
    private void setOnLicensingError(List<LicensedFeature> licensedFeatures) {
        for (AccountInitializationListener listener : accountCallbacksListenerList) {
            listener.onLicensingError(licensedFeatures);
        }
    }

    private static void validate() {
        if (INSTANCE != null) {
            return;
        }
        // Every static accessor calls this first, so using the manager before initialize throws
        // instead of failing later on the null instance.
        throw new RuntimeException("Using Services requires calling CymeVelAccountManager.initialize(CymeVelAccount account)");
    }

    /**
     * For accessing purposes.
     *
     * @return the Fleet Access Token.
     */
    public static String getFleetAccessToken() {
        validate();
        // The fleet token stays null until the license report succeeds. That only happens for
        // asset logins that produced a JWT.
        if (INSTANCE.licenseResponse == null) return null;
        return INSTANCE.licenseResponse.accessToken();
    }

    /**
     * Indicates if this account has active asset logins, but may not have relevant features
     * such as the Navigation or Maps SDK. This indicates all assets for this login are active
     * and given the service level associated any related calls to those services will work.
     * @return if asset logins are licensed.
     */
    public static boolean isAssetLoginLicensed() {
        validate();
        return INSTANCE.licenseResponse != null && INSTANCE.licenseResponse.hasActiveLicenses();
    }

    /**
     * For compliance purposes.
     * Some apps may have to hide compliance features if an account is not Compliance enabled.
     *
     * @return if the account is compliance enabled.
     */
    public static boolean isComplianceEnabled() {
        validate();
        return INSTANCE.licenseResponse != null && INSTANCE.licenseResponse.companyFeatures().enableCompliance();
    }

    /**
     * Indictes whether the user should be prompted to select a route profile for route calculations.
     * @return if the route profile should be selected by user.
     */
    public static boolean shouldUserSelectRoutingProfiles() {
        validate();
        // The routing-profile flag applies only when an auth token is present. Without one this
        // always reports false.
        if (isAuthValid(AuthenticationType.AUTH_TOKEN)) return INSTANCE.shouldSelectRoutingProfile;
        return false;
    }

    /**
     * Configures the state of the property indicating if use should choose route profiles.
     * @param hasUserSelectedRoutingProfile whether user has selected routing profile.
     */
    public static void updateShouldUserSelectRoutingProfiles(boolean hasUserSelectedRoutingProfile) {
        validate();
        // Without an auth token this update is ignored.
        if (isAuthValid(AuthenticationType.AUTH_TOKEN)) INSTANCE.shouldSelectRoutingProfile = hasUserSelectedRoutingProfile;
    }

    /**
     * Resets configuration property letting to the remote value again.
     */
    public static void resetShouldUserSelectRouteProfiles() {
        validate();
        // This restores the value last loaded from the fleet configuration. If none was loaded,
        // the current flag is kept.
        if (isAuthValid(AuthenticationType.AUTH_TOKEN) && INSTANCE.configuration != null) INSTANCE.shouldSelectRoutingProfile = INSTANCE.configuration.selectRouteProfiles();
    }

    /**
     * Returns the region being used as provided by the account.
     *
     * @return the region
     */
    public static String getRegion() {
        validate();
        return INSTANCE.account.region();
    }

    /**
     * Returns the Environment being used as provided by the account.
     *
     * @return the Environment
     */
    public static @Environment.EnvironmentType
    int getEnvironment() {
        validate();
        return INSTANCE.account.apiEnvironment();
    }

    /**
     * Synchronized like initialize, so a refresh that initialize starts reads the proxy, and the
     * shared instance, only once initialize has returned.
     */
    public static synchronized Proxy getProxy() {
        validate();
        return INSTANCE.proxy;
    }

    public static void setProxy(@Nullable Proxy proxy) {
        validate();
        INSTANCE.proxy = proxy;
    }

    /**
     * Returns the Authentication String for the given options.
     *
     * @param options Array of AuthenticationRequirements to retrieve an Authentication String
     * @return Returns a Authentication String to be used in a Services Request
     */
    public static String getAuthString(List<AuthenticationRequirement> options) {
        validate();

        // The requirements are tried in list order, and the first one whose type is currently
        // valid wins. An empty list, or no valid type, returns null.
        for (AuthenticationRequirement req : options) {
            if (INSTANCE.isAuthValid(req.authType())) {
                return String.format(req.format(), INSTANCE.getAuthOfType(req.authType()));
            }
        }

        return null;
    }

    /**
     * Returns the raw authentication value held for the Authentication Type.
     *
     * @param type represents the type of Authentication sought.
     * @return the authentication value, or null if none is available
     */
    public static String getAuthOfType(@NonNull AuthenticationType type) {
        validate();

        switch (type) {
            case API_KEY:
                return INSTANCE.account.apiKey();
            case JWT_TOKEN:
                if (INSTANCE.decodedJWT == null) return null;
                return INSTANCE.decodedJWT.getToken();
            case AUTH_TOKEN:
                return INSTANCE.receivedAuthToken;
            default:
                return null;
        }
    }

    /**
     * Indicates if the Authentication of an expected Type has been validated already
     * as being active and authorized for its set use, indicates whether the
     * Authentication is expired and/or not initialized yet.
     *
     * @param type represents the type of Authentication sought to validate.
     * @return true if the requested authentication is initialized and valid.
     */
    public static boolean isAuthValid(@NonNull AuthenticationType type) {
        validate();

        switch (type) {
            case JWT_TOKEN:
                if (INSTANCE.decodedJWT == null) {
                    return false;
                }
                // A JWT counts as valid only if it has a non-empty token and has not passed its
                // expiry.
                return (!TextUtils.isEmpty(INSTANCE.decodedJWT.getToken()) && !isExpired(INSTANCE.decodedJWT));
            case AUTH_TOKEN:
                // Any non-null auth token counts as valid. Unlike the JWT, it is not checked for
                // expiry.
                return INSTANCE.receivedAuthToken != null;
            case API_KEY:
                return !TextUtils.isEmpty(INSTANCE.account.apiKey());
            default:
                return false;
        }
    }

    /**
     * This method will re-attempt to validate the keys with the server.
     * Useful if credentials were provided after CymeVelAccountManager.initialize was called.
     */
    public static void requestRefresh() {
        validate();
        INSTANCE.refresh();
    }

    void refresh() {
        // Only one refresh is started while loading. Calls made during LOADING are dropped, not
        // queued.
        if (status == AccountStatus.LOADING) {
            // ignore repeated invocations when loading
            return;
        }
        setAccountStatus(AccountStatus.LOADING);
        final ExecutorService earlierRefresh = refreshExecutorService;
        refreshExecutorService = Executors.newSingleThreadExecutor();
        refreshExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                // An earlier refresh still running ends first, so it can't overwrite this one's
                // tokens, status and licenses. The status it left is set back to LOADING.
                if (earlierRefresh != null) {
                    try {
                        earlierRefresh.awaitTermination(Long.MAX_VALUE, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        return;
                    }
                    setAccountStatus(AccountStatus.LOADING);
                }
                syncRefresh();
            }
        });
        // Shutting down right after submit lets awaitInitialization use awaitTermination to wait
        // for this one task to finish.
        refreshExecutorService.shutdown();
    }

    public static void awaitInitialization() {
        awaitInitialization(30L);
    }

    public static void awaitInitialization(long timeout) {
        validate();
        try {
            // This blocks until the current refresh task ends or the timeout passes, whichever
            // comes first. An interruption returns at once, with the thread's interrupt flag set
            // again for the caller.
            INSTANCE.refreshExecutorService.awaitTermination(timeout, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void syncRefresh() {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                // The order matters. The license report and fleet configuration only run once the
                // asset login has produced a JWT. getConfigurations reads the fleet access token
                // from the license response that updateLicenseReport has just stored.
                updateAuthTokens();
                if (isAssetLogin() && decodedJWT != null) {
                    updateLicenseReport();
                    getConfigurations();
                }
                refreshLicenses();
            }
        });
        executorService.shutdown();
        try {
            // If the task runs longer than 45 seconds, the status below still moves to LOADED
            // while the task keeps running in the background.
            executorService.awaitTermination(45L, TimeUnit.SECONDS);
            // Any failure recorded during the task leaves the status at FAILED. Every other
            // outcome ends in LOADED, including a JWT cleared after an IOException.
            if (status != AccountStatus.FAILED) {
                setAccountStatus(AccountStatus.LOADED);
            }
        } catch (InterruptedException e) {
            // failed
        }
    }

    private void getConfigurations() {
        GetFleetConfigurations getFleetConfigurations = GetFleetConfigurations.builder()
                .withRevision(CymeVelAccountManager.getFleetAccessToken(), "")
                .environment(account.apiEnvironment())
                .proxy(getProxy())
                .build();
        try {
            Response<FleetConfigurationResponse> response = getFleetConfigurations.executeCall();
            // On an exception the configuration and routing flag are left as they were. Only an
            // unsuccessful or empty response clears them.
            if (response.isSuccessful() && response.body() != null && response.body().results() != null) {
                // Only the first configuration in the results is used. An empty results list
                // throws here, and that is caught below, leaving the previous configuration in
                // place.
                this.configuration = response.body().results().get(0);
                this.shouldSelectRoutingProfile = configuration.selectRouteProfiles();
            } else {
                this.configuration = null;
                this.shouldSelectRoutingProfile = false;
            }
        } catch (IOException e) {
            // this means there is some IOException like no network, socket timeout
            // make sure you catch this exception
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void updateLicenseReport() {
        License licenseReport = License.builder()
                .externalId(account.assetId())
                .email(account.assetId())
                .alias(account.companyId())
                .product("CoPilot")
                .partnerId(account.partnerId())
                .externalAccountId(account.externalAccountId())
                .thumbprint("")
                .environment(account.apiEnvironment())
                .proxy(getProxy())
                .build();

        // execute the request
        try {
            Response<LicenseResponse> response = licenseReport.executeCall();
            if (response.isSuccessful() && response.body() != null) {
                // On an exception the previous license response is kept. An unsuccessful response
                // clears it, which turns off the asset license and compliance checks.
                this.licenseResponse = response.body();
            } else {
                this.licenseResponse = null;
            }
        } catch (IOException e) {
            // this means there is some IOException like no network, socket timeout
            // make sure you catch this exception
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public boolean isAssetLogin() {
        // Any one of these seven identifiers being non-empty makes this an asset login.
        if (TextUtils.isEmpty(account.assetId()) && TextUtils.isEmpty(account.companyId())
                && TextUtils.isEmpty(account.externalAccountId()) && TextUtils.isEmpty(account.partnerId()) && TextUtils.isEmpty(account.vehicleId())
                && TextUtils.isEmpty(account.driverId()) && TextUtils.isEmpty(account.deviceId())) {
            return false;
        }
        return true;
    }

    public boolean isSSOLogin() {
        // Any one of email, password or product being non-empty makes this an SSO login, even if
        // the other two are missing.
        if (TextUtils.isEmpty(account.email()) && TextUtils.isEmpty(account.password()) && TextUtils.isEmpty(account.product())) {
            return false;
        }
        return true;
    }

    private void updateAuthTokens() {
        // Asset credentials take precedence over SSO credentials. An account with neither is
        // treated as API-key only.
        if (isAssetLogin()) {
            if (TextUtils.isEmpty(account.apiKey())) {
                // Missing credentials mark the account FAILED, but the request below is still sent
                // with the empty values.
                setAccountStatusFailed(AccountStatus.FAILED, "Missing credentials - API-key is empty");
            }
            if (TextUtils.isEmpty(account.assetId())) {
                setAccountStatusFailed(AccountStatus.FAILED, "Missing credentials - Asset ID is empty");
            }
            // account has asset logins, and apiKey
            try {
                NgnAuth ngnAuth = NgnAuth.builder()
                        .apiKey(account.apiKey())
                        .assetId(account.assetId())
                        .companyId(account.companyId())
                        .externalAccountId(account.externalAccountId())
                        .partnerId(account.partnerId())
                        .vehicleId(account.vehicleId())
                        .driverId(account.driverId())
                        .deviceId(account.deviceId())
                        .environment(account.apiEnvironment())
                        .proxy(getProxy())
                        .build();
                Response<NgnAuthResponse> response = ngnAuth.executeCall();
                // A JWTDecodeException from the serviceIdentity value is not caught in this
                // method. It ends the submitted task, so the license report, configurations and
                // license refresh are skipped for this run.
                if (response.isSuccessful() && response.body().success()) {
                    // this is a tokenResponse!
                    receivedAuthToken = response.body().authToken();
                    // set up JWT getting
                    decodedJWT = JWT.decode(response.body().serviceIdentity());
                } else {
                    // something went wrong :(
                    receivedAuthToken = null;
                    decodedJWT = null;
                    AuthenticationResponseErrorBody errorBody = AuthenticationResponseErrorBodyUtils.parseError(response, ngnAuth.getRetrofit());
                    String errorMessage = errorBody.errorMessage();
                    setAccountStatusFailed(AccountStatus.FAILED, errorMessage);
                }
            } catch (IOException e) {
                // this means there is some IOException like no network, socket timeout
                // make sure you catch this exception
                e.printStackTrace();
                // most likely you don't have internet connectivity if it was IOException
                // if it was ServicesException, it was from our server, look at response
                setAccountStatusFailed(AccountStatus.FAILED, e.getMessage());
            } catch (ServicesException e) {
                setAccountStatusFailed(AccountStatus.FAILED, e.getMessage());
            }
        } else if (isSSOLogin()) {
            if (TextUtils.isEmpty(account.product())) {
                setAccountStatusFailed(AccountStatus.FAILED, "Missing credentials - Product is empty");
            }
            if (TextUtils.isEmpty(account.email())) {
                setAccountStatusFailed(AccountStatus.FAILED, "Missing credentials - Username is empty");
            }
            if (TextUtils.isEmpty(account.password())) {
                setAccountStatusFailed(AccountStatus.FAILED, "Missing credentials - Password is empty");
            }
            // account has SSO credentials
            SSO ssoAuth = SSO.builder()
                    .email(account.email())
                    .password(account.password())
                    .product(account.product())
                    .environment(account.apiEnvironment())
                    .account(account.accountName() != null ? account.accountName() : "")
                    .proxy(getProxy())
                    .build();
            try {
                Response<SSOResponse> response = ssoAuth.executeCall();
                if (response.isSuccessful()) {
                    // this is a tokenResponse!
                    receivedAuthToken = response.body().authToken();
                } else {
                    // something went wrong :(
                    receivedAuthToken = null;
                }
            } catch (IOException e) {
                // this means there is some IOException like no network, socket timeout
                // make sure you catch this exception
                setAccountStatusFailed(AccountStatus.FAILED, e.getMessage());
            } catch (ServicesException e) {
                setAccountStatusFailed(AccountStatus.FAILED, e.getMessage());
            } catch (Exception e) {
                setAccountStatusFailed(AccountStatus.FAILED, e.getMessage());
            }

            // now get JWT information for the received auth token
            AuthTokenJWT authTokenJWT = AuthTokenJWT.builder()
                    .authenticationToken(receivedAuthToken)
                    .environment(account.apiEnvironment())
                    .proxy(getProxy())
                    .build();

            // This second request runs even when the SSO call failed. In that case it is sent with
            // a null auth token.
            try {
                Response<AuthTokenJWTResponse> response = authTokenJWT.executeCall();
                if (response.isSuccessful() && response.body() != null) {
                    decodedJWT = JWT.decode(response.body().token());
                } else {
                    // something went wrong :(
                    receivedAuthToken = null;
                    decodedJWT = null;
                    setAccountStatusFailed(AccountStatus.FAILED, "Empty JWT Response");
                }
            } catch (IOException e) {
                // this means there is some IOException like no network, socket timeout
                // make sure you catch this exception
                setAccountStatusFailed(AccountStatus.FAILED, e.getMessage());
            } catch (ServicesException e) {
                setAccountStatusFailed(AccountStatus.FAILED, e.getMessage());
            } catch (Exception e) {
                setAccountStatusFailed(AccountStatus.FAILED, e.getMessage());
            }
        } else {
            // otherwise account has only the api key, and no auth token of an earlier account
            receivedAuthToken = null;
            updateJwt();
        }
    }

    private void updateJwt() {
        Authentication.Builder builder = Authentication.builder()
                .environment(account.apiEnvironment());
        if (!TextUtils.isEmpty(account.apiKey())) {
            builder.apiKey(account.apiKey());
        } else {
            // With no API key the account is marked FAILED, but the authentication request is
            // still sent without a key.
            setAccountStatusFailed(AccountStatus.FAILED, "Missing credentials - API-key is empty");
        }
        builder.proxy(getProxy());
        Authentication authentication = builder.build();

        try {
            // execute the request
            Response<AuthenticationResponse> response = authentication.executeCall();
            if (response.isSuccessful()) {
                decodedJWT = JWT.decode(response.body().token());
            } else {
                decodedJWT = null;
                AuthenticationResponseErrorBody errorBody = AuthenticationResponseErrorBodyUtils.parseError(response, authentication.getRetrofit());
                String errorMessage = errorBody.status();
                setAccountStatusFailed(AccountStatus.FAILED, errorMessage);
            }
        } catch (IOException e) {
            // this means there is some IOException like no network, socket timeout
            // make sure you catch this exception
            e.printStackTrace();
            // A network error clears the JWT and fails the account, as in the other logins.
            decodedJWT = null;
            setAccountStatusFailed(AccountStatus.FAILED, e.getMessage());
        } catch (JWTDecodeException exception) {
            // this means the JWT was not valid
            // make sure you catch this exception
            exception.printStackTrace();
            // A token that cannot be decoded clears the JWT, and no failure is reported.
            decodedJWT = null;
        }
    }

    private void refreshLicenses() {
        licensedFeatures.clear();
        unlicensedFeatures.clear();

        // Asset and SSO logins are granted both SDK features unconditionally. For API-key accounts
        // the features come from the JWT audience values; with no JWT, none is licensed.
        if (isAssetLogin() || isSSOLogin()) {
            /** we have an asset login, we allow maps and nav */
            licensedFeatures.add(LicensedFeature.MAPS_SDK);
            licensedFeatures.add(LicensedFeature.NAVIGATION_SDK);
        } else if (decodedJWT != null) {
            List<String> audiences = decodedJWT.getAudience();
            // A JWT with no audience returns before checkLicense, so no licensing error is raised
            // in that case.
            if (audiences == null) {
                return;
            }

            if (audiences.contains("mobile maps sdk")) {
                licensedFeatures.add(LicensedFeature.MAPS_SDK);
            }

            if (audiences.contains("navigation sdk")) {
                licensedFeatures.add(LicensedFeature.NAVIGATION_SDK);
            }
        }

        // At the end, we check that all requested features are satisfied
        // Do it even if licensedFeatures is empty (i.e., not logged in), to have the missing features added to unLicensedFeatures

        checkLicense(account.licensedFeatures(), licensedFeatures );

    }

    public void checkLicense (List<LicensedFeature> requestedFeatures, ArrayList<LicensedFeature> licensedFeatures) {

        for (LicensedFeature item : requestedFeatures) {
            if (!licensedFeatures.contains(item)) {
                addLicenseError(item);
            }
        }

        // refreshLicenses clears unlicensedFeatures first, so listeners receive only the features
        // this refresh found unlicensed.
        if( !unlicensedFeatures.isEmpty() )
        {
            setOnLicensingError( unlicensedFeatures );
        }
    }

    public void addLicenseError(LicensedFeature unlicensedFeature) {
        unlicensedFeatures.add(unlicensedFeature);
    }

    /**
     * Returns whether the Maps SDK is licensed for this account.
     *
     * @return the whether is feature is licensed
     */
    public static boolean isLicensedForMaps() {
        validate();
        return INSTANCE.isLicensed(LicensedFeature.MAPS_SDK);
    }

    /**
     * Returns whether the Navigation SDK is licensed for this account.
     *
     * @return the whether is feature is licensed
     */
    public static boolean isLicensedForNavigation() {
        validate();
        return INSTANCE.isLicensed(LicensedFeature.NAVIGATION_SDK);
    }

    public static void validateLicense(LicensedFeature licensedFeature) {
        validate();
        // Asset logins are checked only against active asset licenses, not against individual
        // features. Other accounts must both request the feature in the account and be licensed
        // for it. An account with a null API key is not checked at all.
        if (INSTANCE.isAssetLogin()) {
            if (!isAssetLoginLicensed()) {
                throw new RuntimeException("This Asset Id is not licensed.");
            }
        } else if (INSTANCE.account.apiKey() != null){
          if (INSTANCE.account.licensedFeatures().contains(licensedFeature)) {
                if (!INSTANCE.isLicensed(licensedFeature)) {
                    throw new RuntimeException("This account is not licensed for " + licensedFeature + ".");
                }
            } else {
                throw new RuntimeException("This account is not licensed for " + licensedFeature + ".");
            }
        }
    }

    public boolean isLicensed(LicensedFeature licensedFeature) {
        // Any active asset license counts as a license for every feature.
        return isAssetLoginLicensed() || licensedFeatures.contains(licensedFeature);
    }

    private static String getPingFeatures(List<LicensedFeature> licensedFeatures){
        String features = "";
        for (LicensedFeature licenseFeature : licensedFeatures) {
            // Only ping once for a License Feature
            if (!INSTANCE.pingedFeatures.contains(licenseFeature)) {
                // Each feature is pinged at most once per manager instance. For MAPS_SDK and
                // NAVIGATION_SDK the result is "MAPS_SDK, NAVIGATION_SDK, " with the trailing
                // separator kept. A feature is marked as pinged before the request is sent, so a
                // failed ping is not retried.
                features += licenseFeature.toString() + ", ";
                INSTANCE.pingedFeatures.add(licenseFeature);
            }
        }
        return features;
    }

    public static void pingHomeIfNeeded(final List<LicensedFeature> licensedFeatures, String UniqueID) {
        validate();
        // Only a null key skips the ping. An empty key still sends one.
        if (INSTANCE.account.apiKey() == null) return; // we will not have a valid account...
        final String apiKey = INSTANCE.account.apiKey();

        String featuresToPing = getPingFeatures(licensedFeatures);
        if (!featuresToPing.isEmpty()) {
            CymeVelPingHome pinghome =
                    CymeVelPingHome.builder()
                            .deviceid(UniqueID)
                            .apiKey(apiKey)
                            .properties(Properties.builder().productType(featuresToPing).build())
                            .proxy(getProxy())
                            .build();
            pinghome.enableDebug(true);
            pinghome.enqueueCall(new Callback<PingHomeResponse>() {
                @Override
                public void onResponse(Call<PingHomeResponse> call, Response<PingHomeResponse> response) {
                }

                @Override
                public void onFailure(Call<PingHomeResponse> call, Throwable t) {
                    System.out.println(t);
                }
            });
        }
    }

    private static boolean isExpired(DecodedJWT jwt) {
        Date expiresAt = jwt.getExpiresAt();
        // A JWT with no exp claim is treated as never expiring.
        if (expiresAt == null) {
            return false;
        }
        return expiresAt.before(new Date());
    }

    /**
     * The account initialization listener is used to detect errors initializing the Trimble Maps SDKs based on account details.
     */
    public interface AccountInitializationListener {

        void onAccountStatusChanged(AccountStatus status);

        /**
         * For developers wanting feedback on account Initialization, they can listen for an error message.
         *
         * @param errorMessage describes the reason for failure
         */
        void onAccountStatusFailed(AccountStatus status, String errorMessage);

        /** When a login is not licensed this will be hit.
         *
         * @param licensedFeatures the missing licensed features
         */
        void onLicensingError(List<LicensedFeature> licensedFeatures);
    }

    /**
     * Returns current status of account.
     * @return the current status
     */
    public AccountStatus getStatus() {
        return status;
    }
}
