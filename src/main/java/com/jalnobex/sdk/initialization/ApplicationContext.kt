package com.jalnobex.sdk.initialization

import android.util.Patterns
import com.jalnobex.sdk.environment.SDKEnvironmentType
import java.io.Serializable

/**
 * Application context for the SDK.
 *
 * Supported initialization methods are:
 *
 * 1) When using `authToken` only:
 *  - `partnerId`: must be null / not defined
 *  - `applicationIdentifier`: must be null / not defined
 *  - `applicationName`: must be null / not defined
 *  - `userId`: must be null / not defined
 *  - `taxYear`: must be null / not defined
 *  - `sdkEnvironment`: must be non-null
 * 2) When using `partnerSecret`:
 *  - `partnerId`: Must be non-null and not empty
 *  - `applicationIdentifier`: Must be non-null and not empty
 *  - `applicationType`: Must be non-null and not empty
 *  - `userId`: Must be non-null and not empty
 *  - `authToken`: must be null / not defined
 *  - `taxYear`: must be non-null
 *  - `applicationName`: must be null / not defined
 * 3) When using neither `authToken` nor `partnerSecret`:
 *  - `partnerId`: Must be non-null and not empty
 *  - `applicationName`: Must be non-null, not empty, and must be `filing`
 *  - `userId`: Must be non-null and not empty
 *  - `authToken`: must be null / not defined
 *  - `sdkEnvironment`: must be non-null
 *  - `applicationIdentifier`: must be null / not defined
 *  - `applicationType`: must be null / not defined
 *  - `partnerSecret`: must be null / not defined
 *
 */
data class ApplicationContext(
    val taxYear: Int? = null,
    val applicationIdentifier: String? = null,
    val applicationType: String? = null,
    val applicationName: String? = null,
    val partnerId: String? = null,
    val userId: String? = null,
    val authToken: String? = null,
    val partnerUserId: String? = null,
    val sdkEnvironment: SDKEnvironmentType? = null,
    val partnerSecret: String? = null,
    /** Whether the SDK should exit on error. Default is true. */
    val exitOnError: Boolean = true
): Serializable {

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy. Every
     * successful construction sets it, because resolveEnvironmentType either assigns it or throws.
     * A copy() reruns init and recomputes it.
     */
    lateinit var environmentType: SDKEnvironmentType
        private set

    /**
     * Validation runs before the environment is resolved, so a bad combination fails with its
     * specific message rather than a prefix or environment error. The partner secret takes
     * precedence over authToken when choosing the branch.
     */
    init {
        // Check the initialization method

        if (partnerSecret != null) {
            // Using Partner Secret

            // Ensure that when using the partner secret method, authToken is not defined
            require(authToken == null) {
                "You must provide either partnerSecret or authToken, not both"
            }

            // Ensure that when using partnerSecret, partnerId is not empty
            require(!(partnerId.isNullOrEmpty())) {
                "partnerId must not be empty when partnerSecret is provided"
            }

            // Ensure that when using partnerSecret, applicationIdentifier is not empty
            require(!(applicationIdentifier.isNullOrEmpty())) {
                "applicationIdentifier must not be empty when partnerSecret is provided"
            }

            // Ensure that when using partnerSecret, applicationType is not empty
            require(!(applicationType.isNullOrEmpty())) {
                "applicationType must not be empty when partnerSecret is provided"
            }

            // Ensure that when using partnerSecret, userId is not empty
            require(!(userId.isNullOrEmpty())) {
                "userId must not be empty when partnerSecret is provided"
            }

            // Here userId is already known to be non-empty, which makes it a String. The whole
            // string must match Android's email pattern.
            if (!isValidEmail(userId)) {
                throw IllegalArgumentException("The provided userId ($userId) is not a valid email address.")
            }

            // Ensure that when using partnerSecret, taxYear is not empty
            require(taxYear != null) {
                "taxYear must not be empty when partnerSecret is provided"
            }

            // Ensure that when using partnerSecret, applicationName is not defined
            require(applicationName == null) {
                "applicationName is not allowed with this initialization method. Please remove it, and use 'applicationIdentifier' & 'applicationType' instead"
            }
        } else {
            // partnerUserId is never checked in any branch, so it may accompany every
            // initialization method.
            if (authToken != null) {
                // Using Auth Token

                // Ensure that when using auth token, none of the other identifying values are defined
                require(partnerId == null && applicationIdentifier == null && applicationType == null && applicationName == null && userId == null &&  taxYear == null) {
                    "When authToken is provided, partnerId, applicationIdentifier, applicationType, applicationName, userId, and taxYear are not allowed"
                }

                // Ensure that sdkEnvironment is provided when using auth token
                require(sdkEnvironment != null) {
                    "sdkEnvironment must be provided with authToken"
                }
            } else {
                // Using neither auth token nor partner secret

                // Ensure that when not using partner secret nor auth token, partnerId is provided
                require(!(partnerId.isNullOrEmpty())) {
                    "partnerId must not be empty"
                }

                // Ensure that when not using partner secret nor auth token, applicationName is provided
                require(!(applicationName.isNullOrEmpty())) {
                    "applicationName must not be empty"
                }

                // Ensure that applicationName is `filing` when not using partner secret nor auth token
                require(applicationName.lowercase() == "filing") {
                    "Invalid applicationName. This initialization method only supports 'filing' as the applicationName."
                }

                // Ensure that userId is provided when not using partner secret nor auth token
                require(!(userId.isNullOrEmpty())) {
                    "userId must not be empty"
                }

                // A malformed email fails here even when sdkEnvironment is also missing, because
                // checks run in this order.
                if (!isValidEmail(userId)) {
                    throw IllegalArgumentException("The provided userId ($userId) is not a valid email address.")
                }

                // Ensure that sdkEnvironment is provided when not using partner secret nor auth token
                require(sdkEnvironment != null) {
                    "sdkEnvironment must be provided"
                }

                // Ensure that applicationIdentifier, and applicationType are not defined when neither using partner secret nor auth token
                require(applicationIdentifier == null && applicationType == null) {
                    "applicationIdentifier & applicationType are not allowed with this initialization method. Please remove them and use 'applicationName' instead"
                }
            }
        }

        // Resolve the environment type
        resolveEnvironmentType()
    }

    /**
     * Resolves the environment type based on the provided partner secret or SDK environment.
     *
     * @throws IllegalArgumentException if the partner secret is not in the expected format or if neither partnerSecret nor sdkEnvironment is provided.
     */
    private fun resolveEnvironmentType() {
        // The partner secret prefix decides the environment, and any sdkEnvironment passed
        // alongside it is ignored.
        if (partnerSecret != null) {
            // Exactly one underscore is allowed. "sandbox_abc" gives two parts, but a secret with
            // a second underscore gives three and is rejected below.
            val parts = partnerSecret.split('_')

            require(parts.size == 2) { "partnerSecret must have an environment prefix, e.g: `sandbox_`" }

            parts[1]

            val acceptablePrefixes = SDKEnvironmentType.values().map {
                it.environmentPrefix
            }

            // The match is case-sensitive, so an upper-case prefix in the secret is rejected here
            // even though valueOf uppercases it below.
            if (!acceptablePrefixes.contains(parts[0])) {
                throw IllegalArgumentException(String.format("Illegal environment prefix: `%s`", parts[0]))
            }

            // Assumes each enum constant is named by its prefix in upper case, e.g. "sandbox"
            // gives SANDBOX. If no constant has that name, valueOf throws
            // IllegalArgumentException.
            this.environmentType = SDKEnvironmentType.valueOf(parts[0].uppercase())
        } else if (sdkEnvironment != null) {
            this.environmentType = sdkEnvironment
        } else {
            // Not reached from init, since each validation branch either has partnerSecret or has
            // already required sdkEnvironment.
            throw IllegalArgumentException("Either partnerSecret or sdkEnvironment must be provided")
        }
    }

    companion object {
        /**
         * matches() requires the entire string to be an address, so surrounding text or spaces
         * fail.
         */
        fun isValidEmail(email: String): Boolean {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
    }
}
