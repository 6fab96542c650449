package com.salesforce.android.smi.core

import java.net.URL

/** Where the messaging service is and which deployment of which organisation to use. */
interface Configuration {
    val serviceAPI: URL
    val organizationId: String
    val developerName: String
    val userVerificationRequired: Boolean
}

data class CoreConfiguration(
    override val serviceAPI: URL,
    override val organizationId: String,
    override val developerName: String,
    override val userVerificationRequired: Boolean = false,
) : Configuration {
    constructor(configuration: Configuration) : this(
        configuration.serviceAPI,
        configuration.organizationId,
        configuration.developerName,
        configuration.userVerificationRequired,
    )

    /** Compares the URL by its text: URL.equals would resolve host names. */
    override fun equals(other: Any?): Boolean = other is CoreConfiguration &&
        serviceAPI.toString() == other.serviceAPI.toString() &&
        organizationId == other.organizationId &&
        developerName == other.developerName &&
        userVerificationRequired == other.userVerificationRequired

    override fun hashCode(): Int =
        listOf(serviceAPI.toString(), organizationId, developerName, userVerificationRequired).hashCode()
}
