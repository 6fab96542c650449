// Stand-in for the Iterable marketing SDK (com.iterable.iterableapi), which no registry here serves.
// Holds the options the app sets; the stand-in acts on none of them.
package com.iterable.iterableapi;

/**
 * Builder defaults are the US region, auto push registration on, no allowed protocols, and every
 * other option false or null. build copies each builder field into a final field, so later setter
 * calls leave a built config alone, though the protocol array is shared.
 */
public class IterableConfig {
    public final IterableDataRegion dataRegion;
    public final boolean autoPushRegistration;
    public final boolean useInMemoryStorageForInApps;
    public final String pushIntegrationName;
    public final IterableInAppHandler inAppHandler;
    public final String[] allowedProtocols;
    public final boolean enableEmbeddedMessaging;
    public final IterableAuthHandler authHandler;

    private IterableConfig(Builder b) {
        dataRegion = b.dataRegion;
        autoPushRegistration = b.autoPushRegistration;
        useInMemoryStorageForInApps = b.useInMemoryStorageForInApps;
        pushIntegrationName = b.pushIntegrationName;
        inAppHandler = b.inAppHandler;
        allowedProtocols = b.allowedProtocols;
        enableEmbeddedMessaging = b.enableEmbeddedMessaging;
        authHandler = b.authHandler;
    }

    public static class Builder {
        private IterableDataRegion dataRegion = IterableDataRegion.US;
        private boolean autoPushRegistration = true;
        private boolean useInMemoryStorageForInApps;
        private String pushIntegrationName;
        private IterableInAppHandler inAppHandler;
        private String[] allowedProtocols = new String[0];
        private boolean enableEmbeddedMessaging;
        private IterableAuthHandler authHandler;

        public Builder setDataRegion(IterableDataRegion dataRegion) { this.dataRegion = dataRegion; return this; }
        public Builder setAutoPushRegistration(boolean enabled) { this.autoPushRegistration = enabled; return this; }
        public Builder setUseInMemoryStorageForInApps(boolean enabled) { this.useInMemoryStorageForInApps = enabled; return this; }
        public Builder setPushIntegrationName(String name) { this.pushIntegrationName = name; return this; }
        public Builder setInAppHandler(IterableInAppHandler handler) { this.inAppHandler = handler; return this; }
        public Builder setAllowedProtocols(String[] protocols) { this.allowedProtocols = protocols; return this; }
        public Builder setEnableEmbeddedMessaging(boolean enabled) { this.enableEmbeddedMessaging = enabled; return this; }
        public Builder setAuthHandler(IterableAuthHandler handler) { this.authHandler = handler; return this; }
        public IterableConfig build() { return new IterableConfig(this); }
    }
}
