/*
 * Holds one immutable fleet-configuration request: the request fields, the base URL and optional
 * HTTP client settings (interceptors, event listener, proxy). The nested Builder collects values
 * in mutable fields, and autoBuild checks that noLegacyCompress and baseUrl were set before it
 * calls the private constructor. The accessors return the stored fields unchanged, and equals,
 * hashCode and toString cover all twelve properties in the same order. Values never change after
 * construction, so equal instances keep equal hash codes.
 */
package com.cymevel.api.fleetconfigurations.v1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.Proxy;

import okhttp3.EventListener;
import okhttp3.Interceptor;

final class AutoValue_GetFleetConfigurations extends GetFleetConfigurations {
    private final String jsonWebToken;
    private final String deviceId;
    private final String driverId;
    private final String revision;
    private final String requestType;
    private final String messageId;
    /**
     * Stored as a primitive here. The builder keeps it boxed so that it can tell "never set" apart
     * from false.
     */
    private final boolean noLegacyCompress;
    /**
     * Never null once an instance exists: the builder's setter rejects null and autoBuild refuses
     * to build without it.
     */
    private final String baseUrl;
    private final Interceptor interceptor;
    private final Interceptor networkInterceptor;
    private final EventListener eventListener;
    private final Proxy proxy;

    /**
     * Only Builder.autoBuild calls this, after its required-property check, so no null check is
     * repeated here.
     */
    private AutoValue_GetFleetConfigurations(
            @Nullable String jsonWebToken,
            @Nullable String deviceId,
            @Nullable String driverId,
            @Nullable String revision,
            @Nullable String requestType,
            @Nullable String messageId,
            boolean noLegacyCompress,
            String baseUrl,
            @Nullable Interceptor interceptor,
            @Nullable Interceptor networkInterceptor,
            @Nullable EventListener eventListener,
            @Nullable Proxy proxy) {
        this.jsonWebToken = jsonWebToken;
        this.deviceId = deviceId;
        this.driverId = driverId;
        this.revision = revision;
        this.requestType = requestType;
        this.messageId = messageId;
        this.noLegacyCompress = noLegacyCompress;
        this.baseUrl = baseUrl;
        this.interceptor = interceptor;
        this.networkInterceptor = networkInterceptor;
        this.eventListener = eventListener;
        this.proxy = proxy;
    }

    @Nullable
    @Override
    public String jsonWebToken() {
        return jsonWebToken;
    }

    @Nullable
    @Override
    public String deviceId() {
        return deviceId;
    }

    @Nullable
    @Override
    public String driverId() {
        return driverId;
    }

    @Nullable
    @Override
    public String revision() {
        return revision;
    }

    @Nullable
    @Override
    public String requestType() {
        return requestType;
    }

    @Nullable
    @Override
    public String messageId() {
        return messageId;
    }

    @Override
    public boolean noLegacyCompress() {
        return noLegacyCompress;
    }

    /**
     * Returns the non-null value guaranteed by the builder checks. Callers may use it without
     * testing for null.
     */
    @NonNull
    @Override
    protected String baseUrl() {
        return baseUrl;
    }

    @Nullable
    @Override
    protected Interceptor interceptor() {
        return interceptor;
    }

    @Nullable
    @Override
    protected Interceptor networkInterceptor() {
        return networkInterceptor;
    }

    @Nullable
    @Override
    protected EventListener eventListener() {
        return eventListener;
    }

    @Nullable
    @Override
    protected Proxy proxy() {
        return proxy;
    }

    @Override
    public String toString() {
        return "GetFleetConfigurations{"
                + "jsonWebToken=" + jsonWebToken + ", "
                + "deviceId=" + deviceId + ", "
                + "driverId=" + driverId + ", "
                + "revision=" + revision + ", "
                + "requestType=" + requestType + ", "
                + "messageId=" + messageId + ", "
                + "noLegacyCompress=" + noLegacyCompress + ", "
                + "baseUrl=" + baseUrl + ", "
                + "interceptor=" + interceptor + ", "
                + "networkInterceptor=" + networkInterceptor + ", "
                + "eventListener=" + eventListener + ", "
                + "proxy=" + proxy
                + "}";
    }

    /**
     * Value equality: two instances are equal when every one of the twelve properties matches.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches against the abstract type and reads the other side through its accessors. Any
        // GetFleetConfigurations with the same values therefore compares equal, not only this
        // class.
        if (o instanceof GetFleetConfigurations) {
            GetFleetConfigurations that = (GetFleetConfigurations) o;
            // Each nullable property counts as equal when both sides are null, or when this side's
            // value equals the other's. This keeps the check from calling equals on a null
            // reference.
            return (this.jsonWebToken == null ? that.jsonWebToken() == null : this.jsonWebToken.equals(that.jsonWebToken()))
                    && (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()))
                    && (this.driverId == null ? that.driverId() == null : this.driverId.equals(that.driverId()))
                    && (this.revision == null ? that.revision() == null : this.revision.equals(that.revision()))
                    && (this.requestType == null ? that.requestType() == null : this.requestType.equals(that.requestType()))
                    && (this.messageId == null ? that.messageId() == null : this.messageId.equals(that.messageId()))
                    && this.noLegacyCompress == that.noLegacyCompress()
                    && this.baseUrl.equals(that.baseUrl())
                    && (this.interceptor == null ? that.interceptor() == null : this.interceptor.equals(that.interceptor()))
                    && (this.networkInterceptor == null ? that.networkInterceptor() == null : this.networkInterceptor.equals(that.networkInterceptor()))
                    && (this.eventListener == null ? that.eventListener() == null : this.eventListener.equals(that.eventListener()))
                    && (this.proxy == null ? that.proxy() == null : this.proxy.equals(that.proxy()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor mixing in the same property order as equals, so equal instances give
        // equal hashes. Ints wrap on overflow. For example, 1 becomes 1000003 after the first
        // multiply, and with a null jsonWebToken the second multiply wraps to -721379959.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (jsonWebToken == null) ? 0 : this.jsonWebToken.hashCode();
        h$ *= 1000003;
        h$ ^= (deviceId == null) ? 0 : this.deviceId.hashCode();
        h$ *= 1000003;
        h$ ^= (driverId == null) ? 0 : this.driverId.hashCode();
        h$ *= 1000003;
        h$ ^= (revision == null) ? 0 : this.revision.hashCode();
        h$ *= 1000003;
        h$ ^= (requestType == null) ? 0 : this.requestType.hashCode();
        h$ *= 1000003;
        h$ ^= (messageId == null) ? 0 : this.messageId.hashCode();
        h$ *= 1000003;
        // Uses the values Boolean.hashCode gives: 1231 for true, 1237 for false.
        h$ ^= this.noLegacyCompress ? 1231 : 1237;
        h$ *= 1000003;
        // No null branch is needed, by the same non-null invariant that equals relies on.
        h$ ^= this.baseUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (interceptor == null) ? 0 : this.interceptor.hashCode();
        h$ *= 1000003;
        h$ ^= (networkInterceptor == null) ? 0 : this.networkInterceptor.hashCode();
        h$ *= 1000003;
        h$ ^= (eventListener == null) ? 0 : this.eventListener.hashCode();
        h$ *= 1000003;
        h$ ^= (proxy == null) ? 0 : this.proxy.hashCode();
        return h$;
    }

    /**
     * Mutable collector for every property. Each setter overwrites the previous value and returns
     * the same builder, so the last call for a property wins.
     */
    static final class Builder extends GetFleetConfigurations.Builder {
        private String jsonWebToken;
        private String deviceId;
        private String driverId;
        private String revision;
        private String requestType;
        private String messageId;
        /**
         * Boxed so that null means "not yet set", which autoBuild reports as missing.
         */
        private Boolean noLegacyCompress;
        private String baseUrl;
        private Interceptor interceptor;
        private Interceptor networkInterceptor;
        private EventListener eventListener;
        private Proxy proxy;
        /**
         * Package-private, so code outside this package gets a builder only through
         * GetFleetConfigurations.builder().
         */
        Builder() {
        }
        @Override
        public GetFleetConfigurations.Builder jsonWebToken(@Nullable String jsonWebToken) {
            this.jsonWebToken = jsonWebToken;
            return this;
        }
        @Override
        public GetFleetConfigurations.Builder deviceId(@Nullable String deviceId) {
            this.deviceId = deviceId;
            return this;
        }
        @Override
        public GetFleetConfigurations.Builder driverId(@Nullable String driverId) {
            this.driverId = driverId;
            return this;
        }
        @Override
        public GetFleetConfigurations.Builder revision(@Nullable String revision) {
            this.revision = revision;
            return this;
        }
        @Override
        public GetFleetConfigurations.Builder requestType(@Nullable String requestType) {
            this.requestType = requestType;
            return this;
        }
        @Override
        public GetFleetConfigurations.Builder messageId(@Nullable String messageId) {
            this.messageId = messageId;
            return this;
        }
        @Override
        public GetFleetConfigurations.Builder noLegacyCompress(boolean noLegacyCompress) {
            this.noLegacyCompress = noLegacyCompress;
            return this;
        }
        @Override
        public GetFleetConfigurations.Builder baseUrl(String baseUrl) {
            // Fails at the call site rather than at build time, so a null base URL is reported
            // where it was passed in.
            if (baseUrl == null) {
                throw new NullPointerException("Null baseUrl");
            }
            this.baseUrl = baseUrl;
            return this;
        }
        @Override
        public GetFleetConfigurations.Builder interceptor(@Nullable Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }
        @Override
        public GetFleetConfigurations.Builder networkInterceptor(@Nullable Interceptor networkInterceptor) {
            this.networkInterceptor = networkInterceptor;
            return this;
        }
        @Override
        public GetFleetConfigurations.Builder eventListener(@Nullable EventListener eventListener) {
            this.eventListener = eventListener;
            return this;
        }
        @Override
        public GetFleetConfigurations.Builder proxy(@Nullable Proxy proxy) {
            this.proxy = proxy;
            return this;
        }
        /**
         * Builds the instance only when both required properties are present. The nullable request
         * fields and client settings may stay null.
         */
        @Override
        GetFleetConfigurations autoBuild() {
            // Names of unset required properties are appended one by one. For example, if neither
            // was set, the message becomes "Missing required properties: noLegacyCompress
            // baseUrl".
            String missing = "";
            if (this.noLegacyCompress == null) {
                missing += " noLegacyCompress";
            }
            if (this.baseUrl == null) {
                missing += " baseUrl";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed flag is unboxed here. That is only reached after the check above has
            // confirmed it is non-null.
            return new AutoValue_GetFleetConfigurations(
                    this.jsonWebToken,
                    this.deviceId,
                    this.driverId,
                    this.revision,
                    this.requestType,
                    this.messageId,
                    this.noLegacyCompress,
                    this.baseUrl,
                    this.interceptor,
                    this.networkInterceptor,
                    this.eventListener,
                    this.proxy);
        }
    }

}
