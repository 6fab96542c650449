package com.telmedor.cxsupport.orca

/**
 * Provides the base URL for ORCA requests.
 */
interface OrcaBaseUrlProvider {
    fun baseUrl(): String
}
