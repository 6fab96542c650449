package com.telmedor.addresssuggestion.data

import com.telmedor.environment.localBackendUrl
import com.smartystreets.api.ClientBuilder
import com.smartystreets.api.SharedCredentials
import com.smartystreets.api.us_autocomplete_pro.Client

/**
 * Build an autocomplete client to hit Smarty API
 */
object SmartyClientBuilder {
    /**
     * This is the license name sent with requests; the builder gets a new ArrayList copy of the
     * list it is given.
     */
    private const val LICENSE_US_AUTOCOMPLETE_PRO_CLOUD = "us-autocomplete-pro-cloud"

    /**
     * Build a smarty autocomplete client that uses cloud data (the local backend's, with that setting).
     */
    fun buildAutoCompleteClient(
        authId: String = "SMARTY_AUTH_ID_PLACEHOLDER",
        host: String = "app.example",
        licenses: List<String> = listOf(
            LICENSE_US_AUTOCOMPLETE_PRO_CLOUD
        ),
    ): Client = ClientBuilder(SharedCredentials(authId, host))
        .withLicenses(ArrayList(licenses))
        .apply { localBackendUrl()?.let { withCustomBaseUrl("$it/lookup") } }
        .buildUsAutocompleteProApiClient()
}
