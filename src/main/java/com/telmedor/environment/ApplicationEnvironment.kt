package com.telmedor.environment

/**
 * Interface for application environment configuration.
 */
interface ApplicationEnvironment {
    val amplitudeApiKey: String
    val salesforceUrl: String
    val salesforceDeveloperName: String
    val salesforceOrgId: String
    val optimizelyKey: String
    val optimizelyDataFileRawRes: Int
    /**
     * Each environment carries its own backend connection settings, so switching environment also
     * switches endpoints.
     */
    val networkConfig: NetworkConfiguration
    val applicationId: String
    val enforceTMXSession: Boolean
    val ocrUrl: String
    val ocrUsername: String
    val ocrApiKey: String
    val ocrClientId: String
    val datadogApiKey: String
    val snowplowTrackingUrl: String
    val dalratixKey: String
    /** The push messaging SDK's API key. */
    val iterableKey: String
    /** The id of that key, for which the backend (`mobile/iterable/jwts`) mints the user's push JWT. */
    val iterableKeyId: String
}
