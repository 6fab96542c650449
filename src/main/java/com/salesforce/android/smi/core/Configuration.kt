package com.salesforce.android.smi.core

import android.content.Context
import java.net.URL
import org.json.JSONObject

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

    companion object {
        /**
         * The deployment described in the app's asset [fileName], a JSON object with Url,
         * OrganizationId and DeveloperName (and optionally UserVerificationRequired).
         */
        fun fromFile(context: Context, fileName: String = "configFile.json"): CoreConfiguration {
            val json = JSONObject(context.assets.open(fileName).bufferedReader().use { it.readText() })
            return CoreConfiguration(
                serviceAPI = URL(json.getString("Url")),
                organizationId = json.getString("OrganizationId"),
                developerName = json.getString("DeveloperName"),
                userVerificationRequired = json.optBoolean("UserVerificationRequired", false),
            )
        }
    }
}
