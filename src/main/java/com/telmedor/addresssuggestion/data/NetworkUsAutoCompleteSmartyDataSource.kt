/*
 * Performs a Smarty autocomplete lookup synchronously through a client, by default the one
 * SmartyClientBuilder builds, and returns the suggestions as a list.
 */
package com.telmedor.addresssuggestion.data

import com.smartystreets.api.us_autocomplete_pro.Client
import com.smartystreets.api.us_autocomplete_pro.Lookup
import com.smartystreets.api.us_autocomplete_pro.Suggestion

/**
 * Fetches data directly from Smarty in a blocking fashion.
 */
class NetworkUsAutoCompleteSmartyDataSource(
    private val client: Client = SmartyClientBuilder.buildAutoCompleteClient(),
) : USAutoCompleteSmartyDataSource {

    override fun sendBlocking(lookup: Lookup): List<Suggestion> {
        // Blocks the calling thread, so NetworkSmartyRepository calls this on the IO dispatcher.
        val results: Array<Suggestion> = client.send(lookup)
        return results.toList()
    }
}
