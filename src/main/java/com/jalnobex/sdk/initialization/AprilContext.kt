package com.jalnobex.sdk.initialization

import com.auth0.android.jwt.JWT
import com.jalnobex.sdk.internal.EnvironmentUrls
import com.google.gson.JsonObject
import java.io.Serializable

/**
 * Context for the April SDK
 *
 * @param applicationContext ApplicationContext
 * @param brandCustomization BrandCustomization
 * @param userData User Data (only used when using `authToken` or `partnerSecret` initialization methods)
 * @param challengeUser Challenge User
 * @param challengePassword Challenge Password
 *
 */
data class AprilContext(
    val applicationContext: ApplicationContext,
    val brandCustomization: BrandCustomization,
    val userData: String? = null,
    val challengeUser: String? = null,
    val challengePassword: String? = null
) : Serializable {

    /**
     * True when:
     * - an authToken is present
     * - OR no partnerSecret is present and the application is a filing application
     */
    private val userDataAllowed: Boolean
    val isUserDataAllowed: Boolean
        get() {
            return userDataAllowed
        }

    val applicationName: String?
    val partnerName: String?

    /** URLs for the SDK environment. */
    val environmentConfig: EnvironmentUrls

    /**
     * Indicates if an authentication token was provided during initialization.
     */
    val hasAuthToken: Boolean

    init {
        // User data requires either an auth token or a partner secret
        require(!(applicationContext.authToken == null && applicationContext.partnerSecret == null && userData != null)) {
            "User data is not allowed with this initialization context"
        }

        // When using authToken, decode the JWT to extract application and partner names
        if (applicationContext.authToken != null) {
            // A malformed token makes JWT construction throw, which fails the whole AprilContext.
            val jwt = JWT(applicationContext.authToken)

            val tokenClaim = jwt.getClaim("user")
            // A missing "user" claim yields null, which leaves both names null.
            val claimObject = tokenClaim.asObject(JsonObject::class.java)

            val applicationClaim = claimObject?.get("application_name")
            // A JSON null maps to null instead of reaching asString.
            this.applicationName = if (applicationClaim != null && !applicationClaim.isJsonNull) {
                applicationClaim.asString
            } else {
                null
            }

            val partnerClaim = claimObject?.get("partner_name")
            this.partnerName = if (partnerClaim != null && !partnerClaim.isJsonNull) {
                partnerClaim.asString
            } else {
                null
            }
        } else {
            // Both vals must be assigned on every path through init.
            applicationName = null
            partnerName = null
        }

        // environmentType was set by ApplicationContext's own init, so it is initialized here.
        environmentConfig = EnvironmentUrls(applicationContext.environmentType)
        hasAuthToken = applicationContext.authToken != null

        // Computed last, after the require above. authToken gives true, a partnerSecret gives
        // false, and method 3 with applicationName "filing" gives true.
        userDataAllowed = !applicationContext.authToken.isNullOrEmpty() ||
                (applicationContext.partnerSecret.isNullOrEmpty() && isFilingApplication())
    }

    /**
     * Determines whether the current application is a Filing application.
     *
     * An application is considered a Filing application if its applicationType or applicationName
     * contains the string "filing" (case-insensitive).
     *
     * @return `true` if the application is a Filing application, `false` otherwise
     */
    fun isFilingApplication(): Boolean {
        // applicationType is checked before applicationName. When both are null the result is
        // false.
        val compareString = applicationContext.applicationType?.lowercase() ?: applicationContext.applicationName?.lowercase() ?: ""

        return compareString.contains("filing")
    }
}
