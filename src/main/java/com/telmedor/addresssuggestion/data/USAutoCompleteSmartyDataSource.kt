package com.telmedor.addresssuggestion.data

import com.smartystreets.api.us_autocomplete_pro.Lookup
import com.smartystreets.api.us_autocomplete_pro.Suggestion

/**
 * Interface for getting data about US addresses from Smarty.
 */
interface USAutoCompleteSmartyDataSource {
    /**
     * This blocks until the response arrives; the caller chooses which thread it runs on.
     */
    fun sendBlocking(lookup: Lookup): List<Suggestion>
}
